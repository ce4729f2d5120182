package com.JalnoNia.MyBean;

/**
 * Holds a single staff member's fields, not a list.
 */
public class YuYue_StaffList{
    public int id;//'ID',
    public int spId;//'供应商ID',
    public String job;//'职位',
    public String name;//'姓名',
    public String avatar;//'头像',
    public int sid;
    public String createTime;//'创建时间',
}
