package com.JalnoNia.MyBean;

/**
 * Public-field data holder with no checks or derived values.
 */
public class YuYue_JLAppointment {
    public int id;//'ID',
    public String cateName;//'行业',//设计&监理
    public String community;//'小区',//输入
    public int spId;//'监理供应商ID',
    public int dcateId;//'服务商',//选择
    public String address;//'地址',//输入
    public String houseTypeVal;//'户型',
    public String jian;//'建',
    public String ison;//'施工合同',
    public String istrue;//'效果图',
    public String lin;
    public int gcdId;//'设计工程单ID',
    public String user;//'下单使用的user',
    public String mobile;//'下单使用的mobile',
    public String die;//'吊顶',
    public String dieXia;//'吊顶项',
    public int subType;//'二级订单分类',
    public double budget;//'预算',
    public String wei;
    public String cre;
    /**
     * space and spaceVal are separate fields. Setting one leaves the other unchanged.
     */
    public float space;//'面积（合同约定）',//输入
    public String wholeHouseVal;
    public int uid;//'用户id',
    public String createTime;//'下单时间',
    public int method;
    public String methodVal;
    public String chuFa;
    public String dianLu;
    public String sto;
    public String suTypeVal;
    public String qian;//'签订报价单',
    public String qianPi;//'签',
    public int status;//'下单状态',
    public float spaceVal;//'面积',
    public String zhuangXiu;//'客户装修风格',
    public String zxTime;//'客户装修时间',
    public String content;//'备注',
    public String shuiLu;//'水路',
    public String weiXi;
    public String createTimeHandle;//'下单时间',//日期
    public String methodString;
    public String subTypeName;//'二级订单分类名称',
    /**
     * This nests a YuYue_Engineerings, which nests a YuYue_Appointment, so one instance can carry
     * a deep object tree.
     */
    public YuYue_Engineerings engineerings;//'工程',
}
