/*
 * Holds one match-list row: ids, int area prices, a float quote, status and time strings, and
 * nested supplier and appointment objects. No method here reads or checks them.
 */
package com.JalnoNia.MyBean;

public class YuYue_List_Infos_Bean {
    public int id ;
    public int aid;
    /**
     * The four area prices are ints, while quote is a float and is not summed from them.
     */
    public int bedroomGroundPrice;
    public int bedroomWallPrice;
    public float quote;
    public int status;
    public int spId;
    public int parlourGroundPrice;
    public int adminId;
    public String createTime;//'下单时间',
    public String amountTimeHandle;
    public String singleTimeHandle;
    public String statusName;
    public String zt;
    public String time;
    public String reason;
    public String singleTime;
    public String createTimeHandle;
    public int parlourWallPrice;

    public YuYue_Supplier supplier ;//供应商信息
    public YuYue_JLAppointment jlappointment ;
}
