/*
 * Holds the string constants the app shares: a base address for network requests, names used in
 * requests and stored data, and a request path. Fields of an interface are implicitly public
 * static final, so callers read them as Constants.NAME.
 */
package com.JalnoNia.Utils;

/**
 * 常量类
 *
 */
public interface Constants {

    /**
     * =======网络请求地址=======
     */
    String HOST = "http://www.service-host.example/apiInter/";

    /**
     * =======网络请求参数=======
     */
    String BILLINFOS_TYPE = "titile_tv_right";
    String PAYOFF_PASSWORD = "payoff_password";
    String YINGDAN = "yingdan";
    String PASSWORD = "password";
    String USER_INFO = "user_ info";
    String RECHARGE_MONEY = "recharge_money";
    String REFUND = "refund";
    /**
     * The company, designer, designer-list and finished-project-list keys name the
     * SharedPreferences entries that the fetch utilities write. Three of those utilities spell the
     * key as a literal, so a rename here must be repeated there.
     */
    String COMPANY_INFOS_DATA = "company_infos_data";
    String DESIGNER_INFOS_DATA = "designer_infos_data";
    String DESIGNER_GONGDI_DETAILE_DATA = "designer_gongdi_detaile_data";
    String TAG = "TAG";
    String NEW_TABS = "new_tabs";
    String PROJECT_TYPE = "project_type";
    String AUTO_LOGIN = "auto_login";
    String REGISTER_PHONE = "register_phone";
    String REGISTER_CODE = "register_code";
    String CANCEL_YINGDAN = "cancel_yingdan";
    String BANKCARD_LIST = "bankcard_list";
    String YANSHOU_REQUEST = "yanshou_request";
    String BANKCARD_PHONE = "bankcard_phone";
    String YUYUE_01 = "yuyue_01";
    String YUYUE_02 = "yuyue_02";
    String YUYUE_DETAIL = "yuyue_detail";
    String ISFIRST_SETTING_PAYOFF_PASSWORD = "isfirst_setting_payoff_password";
    String FIRST_WITHDRAW = "first_withdraw";
    String DESIGNER_LIST_INFOS_DATA = "designer_list_infos_data";
    String YUYUE_RECHOOSE_INFOS_DATA = "yuyue_rechoose_infos_data";
    String GONGCHENGDAN_DETAIL_INFOS = "gongchengdan_detail_infos";
    String JL_ID = "jl_id";
    String JL_NAME = "jl_name";
    /**
     * Unlike its neighbours, this value ends in .do, the form the utilities pass to
     * NetTask.execute as a request path.
     */
    String JLAPPOINTMENTPUSH_DETAIL = "jlappointmentpush_detail.do";
    /**====工程单列表数据存储参数====*/
    String PROJECT_LIST_PRE_DATA = "project_list_pre_data";
    String PROJECT_LIST_STARTING_DATA = "project_list_starting_data";
    String PROJECT_LIST_FINISH_DATA = "project_list_finish_data";
    String PROJECT_LIST_ITEM_DATA = "project_list_item_data";
    /**
     * =======共用参数=======
     */
    String SPNAME = "app_name";
    String PHONENUMBER = "phoneNumber";
}
