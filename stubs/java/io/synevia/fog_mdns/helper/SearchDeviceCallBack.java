// Stand-in for the MiCO SDK's SearchDeviceCallBack: told the result of the device search and the devices found.
package io.synevia.fog_mdns.helper;

import org.json.JSONArray;

/**
 * A class rather than an interface: callers override only what they need.
 */
public class SearchDeviceCallBack {

    public void onSuccess(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    /**
     * Each element is an object with the keys Name, IP and MAC.
     */
    public void onDevicesFind(int code, JSONArray deviceStatus) {
    }
}
