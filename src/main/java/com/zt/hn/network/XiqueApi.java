/*
 * Maps each server operation to a POST through RequestHelper, with a fixed Volley tag and the
 * model class that the response is parsed into. Every request method passes extendJson false, so
 * FSRequest parses the body with fastjson straight into that class. Callers supply the URL and the
 * parameter map. The callback then gets onSuccess with the model, or one of the two error
 * callbacks. A pending request can be cancelled on the queue by its exact tag string.
 */
package com.zt.hn.network;

import com.zt.hn.model.AddEquipmentModel;
import com.zt.hn.model.AddFamilyModel;
import com.zt.hn.model.ChangJingListDeleteModel;
import com.zt.hn.model.ChangJingListModel;
import com.zt.hn.model.ChangeJingSetDetailsModel;
import com.zt.hn.model.ChangeJingSetModel;
import com.zt.hn.model.ChangePasswordModel;
import com.zt.hn.model.CloseSheBeiModel;
import com.zt.hn.model.DeleteFamilyModel;
import com.zt.hn.model.EditEquipmentDeleteModel;
import com.zt.hn.model.EditEquipmentDetailsModel;
import com.zt.hn.model.EditEquipmentSaveModel;
import com.zt.hn.model.EquipmentDetailsModel;
import com.zt.hn.model.FamilySendMessageModel;
import com.zt.hn.model.FeedBackModel;
import com.zt.hn.model.JienengMoshiModel;
import com.zt.hn.model.LoginModel;
import com.zt.hn.model.MoshiChooseModel;
import com.zt.hn.model.MyEquipModel;
import com.zt.hn.model.MyFamilyDetailsModel;
import com.zt.hn.model.MyFamilyListModel;
import com.zt.hn.model.MyGuzhangModel;
import com.zt.hn.model.MyHuodongModel;
import com.zt.hn.model.MyXiaoxiModel;
import com.zt.hn.model.NengHaoModel;
import com.zt.hn.model.OpenSheBeiModel;
import com.zt.hn.model.PersonalIntoModel;
import com.zt.hn.model.QingjinNewDetailsModel;
import com.zt.hn.model.RegisterModel;
import com.zt.hn.model.SavePersonalInfoModel;
import com.zt.hn.model.SendMessageModel;
import com.zt.hn.model.SetWenDuModel;
import com.zt.hn.model.ShouDongMoshiDetailsModel;
import com.zt.hn.model.ShouDongMoshiSubmitModel;
import com.zt.hn.model.UpdateModel;
import com.zt.hn.model.UploadHeadModel;

import java.util.Map;

/**
 * des：XiqueApi 网络请求配置
 */
public class XiqueApi {

    public static void newGet(String url, String tag, Class clazz, boolean cache, boolean extendJson, boolean isHomeJson, IFSResponse callback) {
        // A null callback means no request is built at all, so nothing is sent and no one is
        // notified.
        if (callback != null) {
            // Class and callback are raw types here, so nothing checks that the callback expects
            // the type clazz parses into.
            RequestHelper.newGetRequest(url, tag, clazz, callback, cache, extendJson, isHomeJson);
        }
    }

    public static void newPost(String url, String tag, Class clazz, Map<String, String> params, IFSResponse callback, boolean extendJson) {
        // Same null rule as newGet: without a callback the POST is skipped silently.
        if (callback != null) {
            // The map is passed on as is; RequestHelper reads it only when Volley builds the body.
            RequestHelper.newPostRequest(url, tag, clazz, callback, params, extendJson);
        }
    }

    //登录接口
    public static void requestLoginJson(String url, Map<String, String> params, IFSResponse callback) {
        // This tag is lower-case, unlike the TAG_ prefix used elsewhere, so cancelling by tag must
        // match it exactly.
        newPost(url, "tag_login", LoginModel.class, params, callback, false);
    }

    //注册接口
    public static void requestRegisterJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parses into RegisterModel, the same class the forgot-password call below uses.
        newPost(url, "TAG_Register", RegisterModel.class, params, callback, false);
    }


    //发送验证码
    public static void requestSendMessageJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parsed into SendMessageModel; family invitations use a separate call and model.
        newPost(url, "TAG_SendMessage", SendMessageModel.class, params, callback, false);
    }

    //忘记密码
    public static void requestForgetPassJson(String url, Map<String, String> params, IFSResponse callback) {
        // Shares RegisterModel with registration, so a field change there affects both responses.
        newPost(url, "TAG_ForgetPass", RegisterModel.class, params, callback, false);
    }

    //情景模式设置
    public static void requestChangeJingSetJson(String url, Map<String, String> params, IFSResponse callback) {
        // The save result uses ChangeJingSetModel; the detail fetch below uses a different class.
        newPost(url, "TAG_ChangeJingSet", ChangeJingSetModel.class, params, callback, false);
    }

    //情景列表
    public static void requestChangJingListJson(String url, Map<String, String> params, IFSResponse callback) {
        // The list maps to ChangJingListModel; deletion has its own model.
        newPost(url, "TAG_ChangJingList", ChangJingListModel.class, params, callback, false);
    }

    //情景模式设置详情
    public static void requestChangeJingSetDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The detail shape is ChangeJingSetDetailsModel, separate from the save response.
        newPost(url, "TAG_ChangeJingSetDetails", ChangeJingSetDetailsModel.class, params, callback, false);
    }

    //情景列表删除
    public static void requestChangJingListDeleteJson(String url, Map<String, String> params, IFSResponse callback) {
        // Only the deletion result comes back; this call does not reload the list.
        newPost(url, "TAG_ChangJingListDelete", ChangJingListDeleteModel.class, params, callback, false);
    }

    //意见反馈
    public static void requestFeedBackJson(String url, Map<String, String> params, IFSResponse callback) {
        // Feedback fields are posted as a plain form body.
        newPost(url, "TAG_FeedBack", FeedBackModel.class, params, callback, false);
    }

    //上传图片
    public static void requestUploadHeadJson(String url, Map<String, String> params, IFSResponse callback) {
        // The image goes as string form fields, since only a Map<String, String> is posted;
        // UploadHeadPresenter calls this.
        newPost(url, "TAG_UploadHead", UploadHeadModel.class, params, callback, false);
    }

    //个人详细资料
    public static void requestPersonalIntoJson(String url, Map<String, String> params, IFSResponse callback) {
        // Details are fetched into PersonalIntoModel; saving uses SavePersonalInfoModel.
        newPost(url, "TAG_PersonalInto", PersonalIntoModel.class, params, callback, false);
    }

    //个人资料保存
    public static void requestSavePersonalInfoJson(String url, Map<String, String> params, IFSResponse callback) {
        // The save result is parsed apart from the detail fetch above.
        newPost(url, "TAG_SavePersonalInfo", SavePersonalInfoModel.class, params, callback, false);
    }

    //我的家庭列表
    public static void requestMyFamilyListJson(String url, Map<String, String> params, IFSResponse callback) {
        // The family list parses into MyFamilyListModel; details come from
        // requestMyFamilyDetailsJson.
        newPost(url, "TAG_MyFamilyList", MyFamilyListModel.class, params, callback, false);
    }

    //删除家庭
    public static void requestDeleteFamilyJson(String url, Map<String, String> params, IFSResponse callback) {
        // Caching is off, as for every POST, so the result is never served from Volley's cache.
        newPost(url, "TAG_DeleteFamily", DeleteFamilyModel.class, params, callback, false);
    }

    //邀请家人发送验证
    public static void requestFamilySendMessageJson(String url, Map<String, String> params, IFSResponse callback) {
        // Has its own tag and model, separate from the login and register code call.
        newPost(url, "TAG_FamilySendMessage", FamilySendMessageModel.class, params, callback, false);
    }

    //添加家人
    public static void requestAddFamilyJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parsed into AddFamilyModel; as with every POST, nothing is retried on timeout.
        newPost(url, "TAG_AddFamily", AddFamilyModel.class, params, callback, false);
    }

    //添加设备
    public static void requestAddEquipmentJson(String url, Map<String, String> params, IFSResponse callback) {
        // The device-add result parses into AddEquipmentModel.
        newPost(url, "TAG_AddEquipment", AddEquipmentModel.class, params, callback, false);
    }

    //我的设备列表
    public static void requestMyEquipJson(String url, Map<String, String> params, IFSResponse callback) {
        // The device list parses into MyEquipModel.
        newPost(url, "TAG_MyEquip", MyEquipModel.class, params, callback, false);
    }

    //我的家庭信息详情
    public static void requestMyFamilyDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The family detail parses into MyFamilyDetailsModel.
        newPost(url, "TAG_MyFamilyDetails", MyFamilyDetailsModel.class, params, callback, false);
    }

    //设备编辑-设备详情
    public static void requestEditEquipmentDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The edit screen uses EditEquipmentDetailsModel, not the EquipmentDetailsModel of
        // requestEquipmentDetailsJson.
        newPost(url, "TAG_EditEquipmentDetails", EditEquipmentDetailsModel.class, params, callback, false);
    }

    //设备编辑-设备保存
    public static void requestEditEquipmentSaveJson(String url, Map<String, String> params, IFSResponse callback) {
        // The save result parses into EditEquipmentSaveModel.
        newPost(url, "TAG_EditEquipmentSave", EditEquipmentSaveModel.class, params, callback, false);
    }

    //请求设备详情
    public static void requestEquipmentDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The general device detail parses into EquipmentDetailsModel.
        newPost(url, "TAG_EquipmentDetails", EquipmentDetailsModel.class, params, callback, false);
    }

    //设置温度
    public static void requestSetWenDuJson(String url, Map<String, String> params, IFSResponse callback) {
        // The temperature change result parses into SetWenDuModel.
        newPost(url, "TAG_SetWenDu", SetWenDuModel.class, params, callback, false);

    }

    //关停设备
    public static void requestCloseSheBeiJson(String url, Map<String, String> params, IFSResponse callback) {
        // The shut-down result parses into CloseSheBeiModel; start-up uses OpenSheBeiModel.
        newPost(url, "TAG_CloseSheBei", CloseSheBeiModel.class, params, callback, false);
    }

    //设备编辑-删除设备
    public static void requestEditEquipmentDeleteJson(String url, Map<String, String> params, IFSResponse callback) {
        // The delete result parses into EditEquipmentDeleteModel.
        newPost(url, "TAG_EditEquipmentDelete", EditEquipmentDeleteModel.class, params, callback, false);

    }

    //能耗
    public static void requestNengHaoJson(String url, Map<String, String> params, IFSResponse callback) {
        // Energy data parses into NengHaoModel.
        newPost(url, "TAG_NengHao", NengHaoModel.class, params, callback, false);
    }

    //启动设备
    public static void requestOpenSheBeiJson(String url, Map<String, String> params, IFSResponse callback) {
        // The start-up result parses into OpenSheBeiModel.
        newPost(url, "TAG_OpenSheBei", OpenSheBeiModel.class, params, callback, false);
    }

    //节能模式切换
    public static void requestJienengMoshiJson(String url, Map<String, String> params, IFSResponse callback) {
        // The switch result parses into JienengMoshiModel.
        newPost(url, "TAG_JienengMoshi", JienengMoshiModel.class, params, callback, false);
    }


    //手动模式详情
    public static void requestShouDongMoshiDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The manual-mode detail parses into ShouDongMoshiDetailsModel.
        newPost(url, "TAG_ShouDongMoshiDetails", ShouDongMoshiDetailsModel.class, params, callback, false);
    }

    //手动模式提交保存
    public static void requestShouDongMoshiSubmitJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parsed into ShouDongMoshiSubmitModel, which the Qingjin submit call also uses.
        newPost(url, "TAG_ShouDongMoshiSubmit", ShouDongMoshiSubmitModel.class, params, callback, false);
    }

    //请进模式详情页
    public static void requestQingjinNewDetailsJson(String url, Map<String, String> params, IFSResponse callback) {
        // The detail parses into QingjinNewDetailsModel.
        newPost(url, "TAG_QingjinNewDetails", QingjinNewDetailsModel.class, params, callback, false);
    }

    //请进模式提交保存
    public static void requestQingjinNewSubmitJson(String url, Map<String, String> params, IFSResponse callback) {
        // Reuses ShouDongMoshiSubmitModel, so both submit responses must keep its shape.
        newPost(url, "TAG_QingjinNewSubmit", ShouDongMoshiSubmitModel.class, params, callback, false);
    }

    //模式选择
    public static void requestMoshiChooseJson(String url, Map<String, String> params, IFSResponse callback) {
        // The choice result parses into MoshiChooseModel.
        newPost(url, "TAG_MoshiChoose", MoshiChooseModel.class, params, callback, false);
    }


    //更新
    public static void requestUpdateJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parsed into UpdateModel; UpdatePresenter calls this and forwards a BaseData result to
        // its view.
        newPost(url, "TAG_Update", UpdateModel.class, params, callback, false);
    }


    //我的消息
    public static void requestMyXiaoxiJson(String url, Map<String, String> params, IFSResponse callback) {
        // The message list parses into MyXiaoxiModel.
        newPost(url, "TAG_MyXiaoxi", MyXiaoxiModel.class, params, callback, false);
    }

    //我的活动
    public static void requestMyHuodongJson(String url, Map<String, String> params, IFSResponse callback) {
        // The activity list parses into MyHuodongModel.
        newPost(url, "TAG_MyHuodong", MyHuodongModel.class, params, callback, false);
    }

    //我的故障
    public static void requestMyGuzhangJson(String url, Map<String, String> params, IFSResponse callback) {
        // The fault list parses into MyGuzhangModel.
        newPost(url, "TAG_MyGuzhang", MyGuzhangModel.class, params, callback, false);
    }

    //修改密码
    public static void requestChangePasswordJson(String url, Map<String, String> params, IFSResponse callback) {
        // Parsed into ChangePasswordModel; RequestHelper logs only the parameter keys, never their
        // values.
        newPost(url, "TAG_ChangePassword", ChangePasswordModel.class, params, callback, false);
    }
}
