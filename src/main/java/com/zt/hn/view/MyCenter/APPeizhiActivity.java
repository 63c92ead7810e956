/*
 * Lets the user send WiFi credentials to nearby devices and pick a found device to register with
 * the server. Pressing the button in its "start" state hands the SSID and password to MiCODevice's
 * EasyLink and also starts an mDNS search. Each SDK callback becomes a Message posted to
 * EasyHandler, so view work runs on the thread that created the handler in onCreate. Tapping a
 * listed device copies its MAC and name into fields, and loadData sends them with the stored token
 * through AddEquipmentPresenter, whose reply arrives in onRequestComplete.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.AddEquipmentModel;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.EquipModel;
import com.zt.hn.mvp.presenter.AddEquipmentPresenter;
import com.alibaba.fastjson.JSON;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.adapter.EquipModelAdapter;

import io.fog.fog2sdk.MiCODevice;
import io.synevia.easylink.helper.EasyLinkCallBack;
import io.synevia.fog_mdns.helper.SearchDeviceCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class APPeizhiActivity extends BaseStateLoadingActivity {

    /**
     * Replaced with a new adapter each time a device list arrives.
     */
    private EquipModelAdapter adapter;
    /**
     * Created in onCreate and used for the SSID, EasyLink and the device search; both operations
     * are stopped again in onDestroy.
     */
    private MiCODevice micodev;
    private String token;
    /**
     * Receives every SDK callback as a Message; it is created in onCreate before initClick wires
     * the button, so it exists before any callback can fire.
     */
    EasyHandler myhandle;
    /**
     * This "what" code marks a routine status message. EasyHandler also handles _STOPEASY, which resets
     * the button, and _DEVLIST, which carries the device list.
     */
    private static final int _UPDATEVIEW = 2;
    /**
     * Prefix for log output; some callbacks append a short label to it.
     */
    private String TAG = "---EasyLink---";
    @InjectView(R.id.listview)
    ListView listview;
    private String username = "";
    private String password = "";
    LayoutInflater inflater = null;

    @InjectView(R.id.usernameWrapper)
    TextInputLayout usernameWrapper;
    @InjectView(R.id.et_yzm)
    EditText etYzm;
    @InjectView(R.id.yzmWrapper)
    TextInputLayout yzmWrapper;
    @InjectView(R.id.easylink_btn)
    Button easylink_btn;
    @InjectView(R.id.et_username)
    EditText et_username;
    @InjectView(R.id.showmdns)
    LinearLayout showmdns;
    /**
     * Filled from the tapped row in updateDeviceList. These start empty, so a request sent before
     * any tap carries empty eq_code and eq_name.
     */
    private String devmac = "";
    private String devip = "";
    private String devname = "";
    /**
     * Built lazily on the first loadData and reused for later requests.
     */
    private AddEquipmentPresenter mAddEquipmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_peizhi);
        // Must follow setContentView so the ids resolve, and must precede initClick, which uses
        // easylink_btn.
        ButterKnife.inject(this);
        setBrandTitle("AP配置");
        usernameWrapper.setHint("输入WiFi名称");
        yzmWrapper.setHint("输入WiFi密码");
        // Has to exist before the SSID is read into et_username below.
        micodev = new MiCODevice(getContext());
        myhandle = new EasyHandler();
        inflater = LayoutInflater.from(getContext());
        initClick();
        // Concatenating with an empty string turns the stored Object into the String sent as the
        // token parameter.
        token = SPUtils.get(getContext(), "token", "") + "";
        // Prefills the WiFi name with the SSID that MiCODevice reports.
        et_username.setText(micodev.getSSID());
    }

    @Override
    protected void loadData() {
        if (mAddEquipmentPresenter == null){
            mAddEquipmentPresenter = new AddEquipmentPresenter(this);
        }
        mAddEquipmentPresenter.loadData(getParams_2());
    }

    /**
     * Maps token, eq_code from the device MAC and eq_name from the device name.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("eq_code", devmac);
        params.put("eq_name", devname);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof AddEquipmentModel){
            if (data.getCode() == XqStatic.RESULT_CODE){
                ToastUtil.showToast(getContext(), "添加设备成功");
                finish();
            }else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }else {
            ToastUtil.showToast(getContext(), data.getMessage());
        }
    }

    /**
     * The button toggles on its tag, not its text: a trimmed tag of "start" begins pairing and
     * search, and anything else stops both.
     */
    private void initClick() {
        easylink_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTag().toString() needs the button to carry a tag before the first click.
                if ("start".equals(easylink_btn.getTag().toString().trim())) {
                    ToastUtil.showToast(getContext(), "开始搜索设备");
                    easylink_btn.setTag("stop");
                    easylink_btn.setText("停止搜索");
                    String ssid = usernameWrapper.getEditText().getText().toString().trim();
                    String password = yzmWrapper.getEditText().getText().toString().trim();
                    // Credentials are read at click time. Every EasyLink result, success or
                    // failure, is forwarded to myhandle as a Message.
                    micodev.startEasyLink(ssid, password, true, 40000, 20, "", "", new EasyLinkCallBack() {
                        @Override
                        public void onSuccess(int code, String message) {
                            Log.d(TAG + "配网成功", message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            // Only the exact reply "stop success" is routed as _STOPEASY so the
                            // handler resets the button; other messages are routine updates.
                            if ("stop success".equals(message)) {
                                msg.what = EasyHandler._STOPEASY;
                            }
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            Log.d(TAG, message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }
                    });

                    // Standard mDNS service type that the search listens for.
                    String serviceName = "_easylink._tcp.local.";
                    micodev.startSearchDevices(serviceName, new SearchDeviceCallBack() {
                        @Override
                        public void onSuccess(int code, String message) {
                            Log.d(TAG + "搜索设备成功", message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            Log.d(TAG + "搜索设备失败", message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }

                        @Override
                        public void onDevicesFind(int code, JSONArray deviceStatus) {
                            Log.d(TAG + "当设备发现", deviceStatus.toString());
                            Message msg = new Message();
                            msg.what = EasyHandler._DEVLIST;
                            msg.obj = deviceStatus.toString();
                            myhandle.sendMessage(msg);
                        }
                    });

                } else {
                    // The tag is reset right away, before the stop callbacks return, so the next
                    // click starts again even if stopping fails.
                    easylink_btn.setTag("start");
                    easylink_btn.setText("开始搜索");
                    micodev.stopEasyLink(new EasyLinkCallBack() {
                        @Override
                        public void onSuccess(int code, String message) {
                            Log.d(TAG, message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            Log.d(TAG, message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }
                    });

                    micodev.stopSearchDevices(new SearchDeviceCallBack() {
                        @Override
                        public void onSuccess(int code, String message) {
                            Log.d(TAG, message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            Log.d(TAG, message);
                            Message msg = new Message();
                            msg.what = _UPDATEVIEW;
                            msg.obj = message;
                            myhandle.sendMessage(msg);

                        }
                    });
                }

            }
        });
    }

    /**
     * index runs through a fixed cycle. From 1, each _UPDATEVIEW adds one up to 11; at 11 the
     * check sets it to 1 and the increment makes it 2. The values are therefore 2 through 11.
     */
    class EasyHandler extends Handler {
        private int index = 1;
        private static final int _STOPEASY = 3;
        private static final int _DEVLIST = 4;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case _UPDATEVIEW:
                    if (index > 10) {
                        index = 1;
                    }
                    index++;
                    break;
                case _STOPEASY:
                    // Sets the tag back to "start" so the next click begins a new run.
                    easylink_btn.setTag("start");
                    easylink_btn.setText("搜索设备");
                    break;
                case _DEVLIST:
                    // For _DEVLIST, msg.obj holds the device array as a JSON string.
                    updateDeviceList(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * fastjson parses the string into an EquipModel list and a new adapter is set. The click
     * listener captures this same list, so position always indexes the rows currently shown.
     */
    private void updateDeviceList(String message) {
        final List<EquipModel> mlist = JSON.parseArray(message, EquipModel.class);
        adapter = new EquipModelAdapter(getContext(), mlist);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped device's IP, MAC and name into the fields that getParams_2
                // reads, then sends the add request.
                devip = mlist.get(position).getIP();
                devmac = mlist.get(position).getMAC();
                devname = mlist.get(position).getName();
                loadData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the search and EasyLink when the screen goes away; neither callback here posts to
        // myhandle.
        micodev.stopSearchDevices(new SearchDeviceCallBack() {
            @Override
            public void onSuccess(int code, String message) {
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });

        micodev.stopEasyLink(new EasyLinkCallBack() {
            @Override
            public void onSuccess(int code, String message) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

}
