/*
 * Distinct string labels, one per server operation, for tagging network requests. Every value is
 * the constant's own name except TAG_LOGIN, and no two values are equal, so a tag compared with
 * equals identifies exactly one operation.
 */
package com.zt.hn.utils;

/**
 * 网络请求Tag标志
 */
public class Tag {

    public static final String TAG_Register = "TAG_Register";//注册
    /**
     * The one value that differs from its constant name: it is lowercase "tag_login", so any
     * comparison with a literal must use that spelling.
     */
    public static final String TAG_LOGIN = "tag_login";//登录
    public static final String TAG_ForgetPass = "TAG_ForgetPass";//忘记密码
    public static final String TAG_PersonalInto = "TAG_PersonalInto";//获取个人信息
    public static final String TAG_SavePersonalInfo = "TAG_SavePersonalInfo";//保存个人信息
    public static final String TAG_FeedBack = "TAG_FeedBack";//意见反馈
    public static final String TAG_Update = "TAG_Update";//更新
    public static final String TAG_UploadHead = "TAG_UploadHead";//上传头像
    /**
     * The equipment tags split viewing, loading for edit, saving and deleting, so replies to each
     * step carry a different label.
     */
    public static final String TAG_EquipmentDetails = "TAG_EquipmentDetails";//设备详情
    public static final String TAG_EditEquipmentDetails = "TAG_EditEquipmentDetails";//编辑设备详情
    public static final String TAG_EditEquipmentSave = "TAG_EditEquipmentSave";//编辑设备保存
    public static final String TAG_EditEquipmentDelete = "TAG_EditEquipmentDelete";//编辑设备删除
    /**
     * Scene tags: listing, loading one scene's settings, saving and deleting each have their own
     * label.
     */
    public static final String TAG_ChangJingList = "TAG_ChangJingList";//场景进入获取场景列表
    public static final String TAG_ChangeJingSetDetails = "TAG_ChangeJingSetDetails";//场景设置详情
    public static final String TAG_ChangeJingSet = "TAG_ChangeJingSet";//场景设置
    public static final String TAG_ChangJingListDelete = "TAG_ChangJingListDelete";//删除场景设置
    public static final String TAG_MoshiChoose = "TAG_MoshiChoose";//模式选择
    public static final String TAG_AddFamily = "TAG_AddFamily";//添加家人
    public static final String TAG_MyFamilyList = "TAG_MyFamilyList";//获取家人列表
    /**
     * Device control tags: setting temperature, switching on and switching off are separate
     * operations.
     */
    public static final String TAG_SetWenDu = "TAG_SetWenDu";//设定温度
    public static final String TAG_OpenSheBei = "TAG_OpenSheBei";//打开设备
    public static final String TAG_CloseSheBei = "TAG_CloseSheBei";//结束设备
    public static final String TAG_NengHao = "TAG_NengHao";//能耗
    public static final String TAG_AddEquipment = "TAG_AddEquipment";//添加设备
    public static final String TAG_MyGuzhang = "TAG_MyGuzhang";//我的故障
    public static final String TAG_MyHuodong = "TAG_MyHuodong";//我的活动
    public static final String TAG_MyXiaoxi = "TAG_MyXiaoxi";//我的消息
    /**
     * Mode screens use a submit and a details tag each, so a load and a later save never share a
     * label.
     */
    public static final String TAG_QingjinNewSubmit = "TAG_QingjinNewSubmit";//清净新风提交
    public static final String TAG_QingjinNewDetails = "TAG_QingjinNewDetails";//清净新风详情
    public static final String TAG_ShouDongMoshiSubmit = "TAG_ShouDongMoshiSubmit";//手动模式提交
    public static final String TAG_ShouDongMoshiDetails = "TAG_ShouDongMoshiDetails";//手动模式详情
    public static final String TAG_JienengMoshi = "TAG_JienengMoshi";//节能模式
    /**
     * Distinct from TAG_FamilySendMessage at the end, so sending from the two places can be told
     * apart.
     */
    public static final String TAG_SendMessage = "TAG_SendMessage";//发送消息
    public static final String TAG_MyEquip = "TAG_MyEquip";//我的设备
    public static final String TAG_DeleteFamily = "TAG_DeleteFamily";//删除家人
    public static final String TAG_MyFamilyDetails = "TAG_MyFamilyDetails";//我的家人详情
    public static final String TAG_FamilySendMessage = "TAG_FamilySendMessage";//家人发送消息
}
