/*
 * Holds one project's details as public fields with no methods, so code reads and writes them
 * directly. It nests an appointment, a complaint and a list of JLComplainListBean entries. It
 * mixes int ids, double coordinates and float amounts, and keeps each time as a string with a
 * separate Handle string.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * 项目详情数据实体类
 */
public class ProjectDetailBean {

    public YuYue_Appointment appointment;
    public String community;
    public Complain complain;
    public int designId;
    public String endTime;
    public String endTimeHandle;
    public int id;
    public int jlbgId;
    public int method;
    public String note;
    public double pointx;
    public double pointy;
    public float space;
    public String stageVal;
    public String startTime;
    public String startTimeHandle;
    public int uid;
    public int zxStage;
    public int sjsId;
    public int jlId;
    public String createTime;
    public String createTimeHandle;
    public int aid;
    public float budget;
    public int compId;
    public int contractId;
    public int dcateId;
    public float jgFund;
    public int spId;
    public float toFund;
    public float zxFund;
    public List<JLComplainListBean> jlcomplainList;

}
