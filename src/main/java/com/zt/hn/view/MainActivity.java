/*
 * Hosts a two-tab home screen whose two fragments sit in one container. onCreate binds the tab
 * views, and setDefaultFragment either adds the fragments or, after recreation, looks them up,
 * then starts on tab 0. switchTo shows one fragment, hides the other and tints the status bar for
 * that tab. onClick pairs that switch with a highlight update driven by parallel arrays of tab
 * views and drawables. The back key goes through a two-press exit guarded by a static flag that a
 * timer clears.
 */
package com.zt.hn.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.BaseActivity.SystemBarTintManager;
import com.zt.hn.view.MyCenter.MyCenterFragment;
import com.zt.hn.view.MyEquipment.MyEquipment;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseStateLoadingActivity implements View.OnClickListener {

    /**
     * Shared by every instance and cleared from a Timer thread two seconds after the first back
     * press.
     */
    private static Boolean isExit = false;
    public static MainActivity instance = null;

    @InjectView(R.id.home_home_title)
    LinearLayout mHome;
    @InjectView(R.id.home_classify_title)
    LinearLayout mClassify;

    // Button
    private LinearLayout[] bt_menu = new LinearLayout[2];
    private TextView[] bt_menu_image = new TextView[2];
    private TextView[] bt_menu_text = new TextView[2];

    /**
     * Parallel arrays indexed by tab, 0 for home and 1 for classify. Each must hold as many
     * entries as bt_menu, because setDefaultFragment and onClick walk them by that length.
     */
    private int[] bt_menu_id = {R.id.home_home_title, R.id.home_classify_title};
    private int[] bt_menu_image_id = {R.id.home_home_image, R.id.home_classify_image};
    private int[] bt_menu_text_id = {R.id.home_home_text, R.id.home_classify_text};
    private int[] select_on = {R.drawable.home_down, R.drawable.classify_down};
    private int[] select_off = {R.drawable.home_up, R.drawable.classify_up};

    private MyEquipment mMyEquipment;
    private MyCenterFragment mMyCenterFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        ButterKnife.inject(this);
        mHome.setOnClickListener(this);
        mClassify.setOnClickListener(this);

        setDefaultFragment(savedInstanceState);
    }

    /**
     * On a fresh start both fragments are created and added to R.id.home_fragment under tags.
     * After recreation the fragment manager has already restored them, so they are only fetched by
     * those same tags, which must stay identical to the ones passed to add.
     */
    private void setDefaultFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        if(savedInstanceState != null) {
            mMyEquipment = (MyEquipment) getSupportFragmentManager().findFragmentByTag("MyEquipment");
            mMyCenterFragment = (MyCenterFragment) getSupportFragmentManager().findFragmentByTag("MyCenterFragment");
        } else {
            mMyEquipment = new MyEquipment();
            mMyCenterFragment = new MyCenterFragment();
            transaction.add(R.id.home_fragment, mMyEquipment, "MyEquipment");
            transaction.add(R.id.home_fragment, mMyCenterFragment, "MyCenterFragment");
        }
        // Committed even when nothing was added. The hide/show transaction from switchTo is queued
        // after this one, so on a fresh start the adds run before any fragment is shown or hidden.
        transaction.commit();
        // 坚持首页为默认，顾先切换到首页，再设置默认
        switchTo(0);
        for (int i = 0; i < bt_menu.length; i++) {
            bt_menu[i] = (LinearLayout) findViewById(bt_menu_id[i]);
            bt_menu_image[i] = (TextView) findViewById(bt_menu_image_id[i]);
            bt_menu_text[i] = (TextView) findViewById(bt_menu_text_id[i]);
            bt_menu[i].setOnClickListener(this);

        }
        bt_menu_image[0].setBackgroundResource(select_on[0]);
        bt_menu_text[0].setSelected(true);

    }

    /**
     * Both fragments stay added, and a tab change only toggles their visibility, so each keeps its
     * state. A position other than 0 or 1 begins a transaction that is never committed and leaves
     * the screen unchanged. commitAllowingStateLoss lets the switch go through even after the
     * activity's state was saved.
     */
    private void switchTo(int position) {
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.hide(mMyCenterFragment);
                transaction.show(mMyEquipment);
                transaction.commitAllowingStateLoss();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager tintManager = new SystemBarTintManager(this);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(R.color.white);
                    tintManager.setNavigationBarTintEnabled(true);
                    tintManager.setStatusBarDarkMode(true, this);
                }
                break;

            case 1:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    SystemBarTintManager tintManager = new SystemBarTintManager(this);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(R.color.hn_personal_top);
                    tintManager.setNavigationBarTintEnabled(true);
                    tintManager.setStatusBarDarkMode(true, this);
                }
                transaction.hide(mMyEquipment);
                transaction.show(mMyCenterFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
    }

    /**
     * Switches by the clicked id, then sets every tab to its off drawable and unselected label
     * before turning on the one whose id matches. For example, a click on home_classify_title
     * leaves index 0 on home_up and sets index 1 to classify_down. A view with neither id leaves
     * every tab off.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.home_home_title:
                switchTo(0);
                break;
            case R.id.home_classify_title:
                switchTo(1);
                break;
        }
        for (int i = 0; i < bt_menu_image.length; i++) {
            bt_menu_image[i].setBackgroundResource(select_off[i]);
            bt_menu_text[i].setSelected(false);
            if (v.getId() == bt_menu_id[i]) {
                bt_menu_image[i].setBackgroundResource(select_on[i]);
                bt_menu_text[i].setSelected(true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first back press sets isExit, shows a prompt and schedules a one-shot Timer that clears
     * the flag after 2000 ms. A second press inside that window ends the whole process with
     * System.exit(0) instead of finishing the activity.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast("再按一次退出程序");
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            System.exit(0);
        }
    }
}
