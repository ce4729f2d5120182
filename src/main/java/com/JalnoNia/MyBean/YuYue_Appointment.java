package com.JalnoNia.MyBean;

/**
 * Plain data holder with public fields and no logic. Fields marked 不用传 keep their Java defaults
 * unless set: 0 for int, null for String.
 */
public class YuYue_Appointment {
    public int id;//'ID',
    public String cateName;//'行业',//设计&监理
    public int version;//'不用传，空',
    public String cityDomain;//'不用传，空',
    public String sourceName;//'不用传，空',
    public int kitchenDismantle;//'厨房拆除墙',
    public String subTypeName;//'不用传，空',
    public int toilet;//'卫生间砖',
    public int payType;//'不用传，空',
    public String bankGateway;//'不用传，空',
    public String createTime;//'下单时间',
    /**
     * Budget is a double here but a float in YuYue_Engineerings. Copying it across keeps only
     * about seven significant digits.
     */
    public double budget;//'预算',
    public int parlourGroundDismantle;//'客厅拆除地面',
    public int bedroomGround;//'卧室地面',
    public int bedroomGroundDismantle;//'卧室拆除地面',
    public String die;//'吊顶',
    /**
     * Kept as text in yyyy-MM-dd form, so plain string order matches date order. Nothing here
     * parses or checks it.
     */
    public String startWork;//'开工时间',//yyyy-MM-dd
    public String zhuangXiu;//'客户装修风格',
    public String dieXia;//'吊顶项',
    public int kitchen;//'厨房砖',
    public int method;//'下单方式',
    public String createTimeHandle;//'手动下单时间',
    public int subType;//'二级订单分类',
    public int getRoom;//'拿房开工',
    public int bedroomWallDismantle;//'卧室拆除墙',
    public String houseTypeVal;//'户型',
    public String reviewTime;//'审核时间',
    public int parlourWallDismantle;//'客厅拆除墙',
    public String shuiLu;//'水路',
    public int reviewNum;//'不用传，空',
    public String user;//'下单使用的user',
    public String mobile;//'下单使用的mobile',
    public String company;//'下单使用的company',
    public String tradeNo;//'不用传，空',
    public int parlourGround;//'客厅地面',
    public int parlourWall;//'客厅墙',
    public int bedroomWall;//'卧室墙',
    /**
     * Room counts start at 0 when unset. Nothing here checks them against houseTypeVal.
     */
    public int htLivingRoom;//'客厅数量',//户型
    public int htKitchen;//'厨房数量',//户型
    public String community;//'小区',//输入
    public String weiXi;//'不用传，空',
    public int electric;//'电',
    public String ison;//'施工合同',
    public String istrue;//'效果图',
    public String reason;//'不用传，空',
    public String wei;
    public String cre;
    public String sto;
    public int toiletDismantle;//'卫生间拆除地面',
    /**
     * Area is a float, while budget is a double.
     */
    public float space;//'面积（合同约定）',//输入
    public int water;//'水',
    public int htBedroom;//'卧室数量',//户型
    public int selectPushId;//'不用传，空',
    public int htToilet;//'卫生间数量',//户型
    public int status;//'下单状态',
    public String statusName;//'下单状态名称',
    public String chuFa;
    public int adminId;//'下单的项目经理',
    public String linkTime;//'上门日期',
    /**
     * A float cannot hold most decimal amounts exactly; 0.1 is stored as a nearby binary value.
     */
    public float payment;//'支付宝付款金额',
    public String qianPi;//'签订报价单',
    public int source;//'下单渠道',
    public String qian;//'签',
    public String content;//'内容',//填写
    public int regionid;//'不用传，空',
    public String address;//'地址',//输入
    public int dcateId;//'二级下单分类',
    public String dianLu;//'电路'
    public String lin;


}
