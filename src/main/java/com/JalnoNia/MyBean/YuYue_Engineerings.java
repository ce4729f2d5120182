package com.JalnoNia.MyBean;

import com.JalnoNia.bean.YuYue_Complain;

/**
 * Nested appointment, complaint and supplier references stay null until assigned. Nothing links
 * the id fields to them.
 */
public class YuYue_Engineerings {
    public int id;//'id',
    public int spId;//'服务商ID',
    public int sjsId;//'设计/监理',
    public int jlId;//'监理ID',
    public YuYue_Complain complain;//'投诉',
    public float jgFund;//'监管账户来源',
    public int contractId;//'合同ID',
    public float zxFund;//'装修款来源',
    public String cateName;//'行业',
    public int status;//'状态',//前台显示
    public float toFund;//'投诉款来源',
    public int dcateId;//'二级行业ID'
    public int uid;//'用户ID'
    public String community;//'小区名',
    public float budget;//'预算',
    /**
     * This appointment is a YuYue_Appointment, not a YuYue_JLAppointment, so it does not point
     * back here.
     */
    public YuYue_Appointment appointment;//'预约',
    /**
     * Coordinates are doubles, while the money and area fields are floats.
     */
    public double pointy;//'位置y',
    public float space;//'面积',
    public String startTimeHandle;//'开工开始时间',//日期
    public int designId;//'工程ID',
    public String spName;//'服务商昵称',
    public String designerName;//'设计负责人',
    public int compId;//'投诉ID',
    public int aid;//'预约ID',
    public int appPushId;//'预约标准推送人ID',
    public String note;//'备注',
    public String jlName;//'监理昵称',
    public String endTimeHandle;//'竣工开始时间',//日期
    public int jlPushId;//'监理标准推送供应商ID',
    public String stageVal;//'当前阶段',
    public YuYue_SpSupplier spSupplier;//'服务商',
    public int zxStage;//'装修阶段',
    public String creauser;//'创建用户',
    public int method;//'经理设置付款方式',
    public double pointx;//'位置x',
    public int jlbgId;//'监理报告',
    public String createTime;//'创建时间',
    public String endTime;//'竣工开始时间',
    public String createTimeHandle;//'创建时间',//日期
    public String startTime;//'开工开始时间',
    public YuYue_JLSupplier jlSupplier;//'监理供应商'
}
