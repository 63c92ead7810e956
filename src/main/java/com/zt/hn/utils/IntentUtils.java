/*
 * Launches the app's screens from a Context: each public method builds an explicit Intent for one
 * fixed Activity class, optionally attaches string extras, and hands it to the private
 * startActivity helper. The extra keys ("type", "id", "Member_id", "scene_id", "eq_code") are a
 * contract with the receiving screens, which must read the exact same spelling and case; a
 * mismatch makes the value read as absent rather than failing. The class holds no state, so
 * methods can be called in any order.
 */
package com.zt.hn.utils;

import android.content.Context;
import android.content.Intent;

import com.zt.hn.view.Login.LoginActivity;
import com.zt.hn.view.Login.RegisterActivity;
import com.zt.hn.view.Login.WebViewActivity;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.Moshi.JienengMoshiActivity;
import com.zt.hn.view.Moshi.MoshiChooseActivity;
import com.zt.hn.view.Moshi.QingJinMoshiActivity;
import com.zt.hn.view.Moshi.ShoudongMoshiActivity;
import com.zt.hn.view.MyCenter.APPeizhiActivity;
import com.zt.hn.view.MyCenter.AboutJyyActivity;
import com.zt.hn.view.MyCenter.AddFamilyActivity;
import com.zt.hn.view.MyCenter.ChangePasswordActivity;
import com.zt.hn.view.MyCenter.FeedBackActivity;
import com.zt.hn.view.MyCenter.HuodongDetailsActivity;
import com.zt.hn.view.MyCenter.MyFamilyActivity;
import com.zt.hn.view.MyCenter.MyFamilyDetailsActivity;
import com.zt.hn.view.MyCenter.MyGuzhangActivity;
import com.zt.hn.view.MyCenter.MyInfoActivity;
import com.zt.hn.view.MyCenter.MyXiaoxiActivity;
import com.zt.hn.view.MyCenter.MyhuodongActivity;
import com.zt.hn.view.MyCenter.NengHaoActivity;
import com.zt.hn.view.MyCenter.RuleDescriptionActivity;
import com.zt.hn.view.MyCenter.SheBeiActivity;
import com.zt.hn.view.MyCenter.SystemSetActivity;
import com.zt.hn.view.MyEquipment.AddEquipment;
import com.zt.hn.view.MyEquipment.ChangJingSetActivity;
import com.zt.hn.view.MyEquipment.EditEquipmentActivity;
import com.zt.hn.view.MyEquipment.EquipmentDetailsActivity;
import com.zt.hn.view.TestActivity;

public class IntentUtils {

    /**
     * Every public method ends here, so a change such as adding Intent flags applies to all
     * screens at once.
     */
    private static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * MainActivity
     * @param context
     */
    public static void startMainActivity(Context context) {
        // Explicit Intent naming the class, so the system starts this activity directly without
        // resolving intent filters.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(context, intent);
    }

    /**
     * 关于页面
     */
    public static void startAboutJyyActivity(Context context) {
        Intent intent = new Intent(context, AboutJyyActivity.class);
        startActivity(context, intent);
    }

    /**
     * 系统设置
     */
    public static void startSystemSetActivity(Context context) {
        Intent intent = new Intent(context, SystemSetActivity.class);
        startActivity(context, intent);
    }

    /**
     * 登录界面
     */
    public static void startLoginActivity(Context context) {
        // No flags are set, so screens already open stay on the back stack beneath the login
        // screen.
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(context, intent);
    }

    /**
     * 我的信息
     */
    public static void startMyInfoActivity(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        startActivity(context, intent);
    }
    /**
     * 意见反馈
     */
    public static void startFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        startActivity(context, intent);
    }
    /**
     * 修改密码
     */
    public static void startChangePasswordActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        startActivity(context, intent);
    }
    /**
     * 规则说明
     */
    public static void startRuleDescriptionActivity(Context context) {
        Intent intent = new Intent(context, RuleDescriptionActivity.class);
        startActivity(context, intent);
    }

    /**
     * 注册界面
     * @param type 注册方式
     */
    public static void startRegisterActivity(Context context,String type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // The receiver reads the registration mode under "type"; passing null stores a null extra,
        // which reads back as null.
        intent.putExtra("type", type);
        startActivity(context, intent);
    }

    /**
     * 设备详情
     * @param id
     * @param Member_id
     */
    public static void startEquipmentDetailsActivity(Context context,String id,String Member_id) {
        Intent intent = new Intent(context, EquipmentDetailsActivity.class);
        // Two keys, "id" and "Member_id" with a capital M; the edit screen and the family details
        // screen reuse the same spellings.
        intent.putExtra("id", id);
        intent.putExtra("Member_id", Member_id);
        startActivity(context, intent);
    }

    /**
     * 编辑设备
     * @param id
     * @param Member_id
     * @param scene_id
     */
    public static void startEditEquipmentActivity(Context context,String id,String Member_id,String scene_id) {
        Intent intent = new Intent(context, EditEquipmentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("Member_id", Member_id);
        // Adds "scene_id" to the same pair used for the details screen, so a caller holding those
        // two values only needs the scene in addition.
        intent.putExtra("scene_id", scene_id);
        startActivity(context, intent);
    }

    /**
     * 场景设置
     * @param type add新增 其它编辑
     * @param id 场景id
     */
    public static void startChangJingSetActivity(Context context,String type,String id) {
        Intent intent = new Intent(context, ChangJingSetActivity.class);
        intent.putExtra("type", type);
        // Both extras are attached whatever type is, so a null id is still stored under "id" and
        // reads back as null.
        intent.putExtra("id", id);
        startActivity(context, intent);
    }

    /**
     * 我的家人
     */
    public static void startMyFamilyActivity(Context context) {
        Intent intent = new Intent(context, MyFamilyActivity.class);
        startActivity(context, intent);
    }

    /**
     * 新增家人
     */
    public static void startAddFamilyActivity(Context context) {
        Intent intent = new Intent(context, AddFamilyActivity.class);
        startActivity(context, intent);
    }
    /**
     * 家人详情
     */
    public static void startMyFamilyDetailsActivity(Context context,String Member_id) {
        Intent intent = new Intent(context, MyFamilyDetailsActivity.class);
        // Same "Member_id" key as the equipment screens, so one member id value can be passed to
        // either.
        intent.putExtra("Member_id", Member_id);
        startActivity(context, intent);
    }

    /**
     * 设备
     */
    public static void startSheBeiActivity(Context context) {
        Intent intent = new Intent(context, SheBeiActivity.class);
        startActivity(context, intent);
    }

    /**
     * APP配置
     */
    public static void startAPPeizhiActivity(Context context) {
        Intent intent = new Intent(context, APPeizhiActivity.class);
        startActivity(context, intent);
    }

    /**
     * 添加设备
     */
    public static void startAddEquipment(Context context) {
        // No extras, unlike the edit and details screens, so the add screen starts without any
        // device or member id.
        Intent intent = new Intent(context, AddEquipment.class);
        startActivity(context, intent);
    }

    /**
     * 电能
     */
    public static void startNengHaoActivity(Context context) {
        // Takes no device code, unlike the mode screens, so the energy screen receives no device
        // selection from here.
        Intent intent = new Intent(context, NengHaoActivity.class);
        startActivity(context, intent);
    }

    /**
     * 节能模式
     */
    public static void startJienengMoshiActivity(Context context) {
        // Unlike the other two mode launchers, no "eq_code" is passed here.
        Intent intent = new Intent(context, JienengMoshiActivity.class);
        startActivity(context, intent);
    }

    /**
     * 清净模式
     */
    public static void startQingJinMoshiActivity(Context context,String eq_code) {
        Intent intent = new Intent(context, QingJinMoshiActivity.class);
        // Device code under "eq_code", the same key the manual-mode launcher below uses.
        intent.putExtra("eq_code",eq_code);
        startActivity(context, intent);
    }
    /**
     * 手动模式
     */
    public static void startShoudongMoshiActivity(Context context,String eq_code) {
        Intent intent = new Intent(context, ShoudongMoshiActivity.class);
        // Same "eq_code" key as the QingJinMoshiActivity launcher above.
        intent.putExtra("eq_code",eq_code);
        startActivity(context, intent);
    }

    /**
     * 运行模式选择
     * @param scene_id 场景id
     * @param id
     */
    public static void startMoshiChooseActivity(Context context,String scene_id,String id) {
        Intent intent = new Intent(context, MoshiChooseActivity.class);
        // "scene_id" and "id" use the spelling of startEditEquipmentActivity, so values read there
        // can be forwarded unchanged.
        intent.putExtra("scene_id",scene_id);
        intent.putExtra("id",id);
        startActivity(context, intent);
    }

    /**
     * 我的活动
     */
    public static void startMyhuodongActivity(Context context) {
        Intent intent = new Intent(context, MyhuodongActivity.class);
        startActivity(context, intent);
    }
    /**
     * 我的故障
     */
    public static void startMyGuzhangActivity(Context context) {
        Intent intent = new Intent(context, MyGuzhangActivity.class);
        startActivity(context, intent);
    }

    /**
     * 我的消息
     */
    public static void startMyXiaoxiActivity(Context context) {
        Intent intent = new Intent(context, MyXiaoxiActivity.class);
        startActivity(context, intent);
    }
    /**
     * 活动详情
     */
    public static void startHuodongDetailsActivity(Context context,String id) {
        Intent intent = new Intent(context, HuodongDetailsActivity.class);
        // The event id goes under the plain "id" key, the same key other launchers use for device
        // and scene ids, so the receiving screen alone gives it meaning.
        intent.putExtra("id",id);
        startActivity(context, intent);
    }

    /**
     * 开发测试
     * @param context
     */
    public static void startTestActivity(Context context) {
        // Nothing here checks BuildConfig.DEBUG; whether this screen is reachable depends only on
        // the callers.
        Intent intent = new Intent(context, TestActivity.class);
        startActivity(context, intent);
    }

    /**
     * 网页展示
     */
    public static void startWebViewActivity(Context context) {
        // No URL or title extra is attached, so WebViewActivity gets nothing from this Intent
        // about what to show.
        Intent intent = new Intent(context, WebViewActivity.class);
        startActivity(context, intent);
    }

}
