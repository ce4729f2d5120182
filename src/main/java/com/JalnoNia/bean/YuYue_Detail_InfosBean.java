package com.JalnoNia.bean;

/**
 * Public fields only: unset ints read 0 and objects null, so an id of 0 also means absent.
 */
public class YuYue_Detail_InfosBean {

    public int adminId;//管理员ID
    public int aid;//预约ID
    public String amountTimeHandle;//打款时间
    public int bedroomGroundPrice;//卧室地面报价
    public int bedroomWallPrice;//卧室墙面报价
    public String createTime;//创建时间
    public String createTimeHandle;//创建时间
    public int id;
    public YuYue_JLAppointment_Bean jlappointment;
    public int parlourGroundPrice;//客厅地面报价
    public int parlourWallPrice;//客厅墙面报价
    /**
     * quote is a float, while the room prices are whole ints.
     */
    public float quote;//报价
    public String reason;//拒绝理由
    public String singleTime;//确定时间
    public String singleTimeHandle;//确定时间
    public int spId;//供应商ID
    public int status;//当前派单状态
    public YuYue_Supplier_Bean supplier;//供应商
    public String time;//指派时间
    public String zt;//当前状态
    public String statusName;
}
