package com.JalnoNia.bean;

import java.util.List;

/**
 * Fields only, no accessors. Holds a single Appointment, whereas EngineeringBean holds a list of
 * them.
 */
public class Engineerings {

	/** ID */
	public int id;

	/** 预算 */
	public float budget;

	/** 小区名 */
	public String community;

	/** 设计师ID */
	public int designId;

	public int sjsId;

	/** 结算金额 */
	public float jgFund;

	/** 累计金额 */
	public float toFund;

	/** 经度 */
	public double pointx;

	/** 纬度 */
	public double pointy;

	/** 面积 */
	public float space;

	/** 阶段 */
	public String stageVal;

	/** 装修阶段 */
	public int zxStage;

	/** 装修总款 */
	public float zxFund;

	/** 监理申诉集合 */
	public List<JLComplainListBean> jlcomplainList;

	/** 监理Id */
	public int jlId;

	/** 监理预约信息 */
	public YuYue_Appointment appointment;

	public int aid;

}
