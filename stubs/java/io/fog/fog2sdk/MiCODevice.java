// Stand-in for the MiCO SDK's MiCODevice: Wi-Fi provisioning (EasyLink) and device search (mDNS) without the hardware.
package io.fog.fog2sdk;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import io.synevia.easylink.helper.EasyLinkCallBack;
import io.synevia.fog_mdns.helper.SearchDeviceCallBack;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Provisioning always succeeds. The devices "found" by a search are read from the JSON file named
 * by the system property mico.devices: an array of objects with the keys Name, IP and MAC. Without
 * the property no device is found. Callbacks run on the main thread.
 */
public class MiCODevice {
    /**
     * The system property that names the device file.
     */
    public static final String DEVICES_PROPERTY = "mico.devices";

    private Context mContext;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public MiCODevice(Context context) {
        mContext = context;
    }

    /**
     * The SSID of the connected Wi-Fi network, without the quotes the platform puts around it.
     */
    public String getSSID() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
    }

    public void startEasyLink(String ssid, String password, boolean runSecondTime, int easylinkTime, int sleepTime,
                              String extraData, String rc4key, final EasyLinkCallBack callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, "easylink success");
            }
        });
    }

    public void stopEasyLink(final EasyLinkCallBack callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, "stop success");
            }
        });
    }

    public void startSearchDevices(String serviceName, final SearchDeviceCallBack callback) {
        final JSONArray devices;
        try {
            devices = readDevices();
        } catch (IOException | JSONException e) {
            final String message = e.toString();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(-1, message);
                }
            });
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, "search success");
                callback.onDevicesFind(0, devices);
            }
        });
    }

    public void stopSearchDevices(final SearchDeviceCallBack callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, "stop success");
            }
        });
    }

    private JSONArray readDevices() throws IOException, JSONException {
        String path = System.getProperty(DEVICES_PROPERTY);
        if (path == null) {
            return new JSONArray();
        }
        return new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }
}
