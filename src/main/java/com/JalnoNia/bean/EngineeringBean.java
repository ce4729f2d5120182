package com.JalnoNia.bean;

import java.util.List;

/**
 * One project record. Fields are public and also have plain accessors that reach the same value;
 * no setter checks, converts or copies its input.
 */
public class EngineeringBean {

	/** aid */
	public int aid;

	/** 预约列表 */
	public List<YuYue_Appointment> appointment;

	/** 预算金额 */
	public float budget;

	/** 小区名 */
	public String community;

	/** compId */
	public int compId;

	/** 申诉列表 */
	public List<Complain> complain;

	/** contractId */
	public int contractId;

	/** 创建时间 */
	public String createTime;

	/** 创建时间 */
	public String createTimeHandle;

	/** 装修分类id */
	public int dcateId;

	/** 设计师Id */
	public int designId;

	/** 竣工日期 */
	public String endTime;

	/** 竣工日期 */
	public String endTimeHandle;

	/** id */
	public int id;

	/** 结算金额 */
	public float jgFund;

	/** 监理id */
	public int jlId;

	/** 监理报告id */
	public int jlbgId;

	/** 监理投诉列表 */
	public List<JLComplainListBean> jlcomplainList;

	public int method;

	/** 备注 */
	public String note;

	/** x坐标 */
	public double pointx;

	/** y坐标 */
	public double pointy;

	/** 设计师id */
	public int sjsId;

	/** 供应商id */
	public int spId;

	/** 面积 */
	public float space;

	/** 阶段 */
	public String stageVal;

	/** 开工日期 */
	public String startTime;

	/** 开工日期 */
	public String startTimeHandle;

	/** 累计金额 */
	public float toFund;

	/** userId */
	public int uid;

	/** 装修总款 */
	public float zxFund;

	/** 装修阶段 */
	public int zxStage;

	/**
	 * @return aid
	 */
	public int getAid() {
		return aid;
	}

	/**
	 * @return appointment
	 */
	public List<YuYue_Appointment> getAppointment() {
		// Returns the stored list itself, not a copy; changes made through it show up in this
		// bean.
		return appointment;
	}

	/**
	 * @return budget
	 */
	public float getBudget() {
		return budget;
	}

	/**
	 * @return community
	 */
	public String getCommunity() {
		return community;
	}

	/**
	 * @return compId
	 */
	public int getCompId() {
		return compId;
	}

	/**
	 * @return complain
	 */
	public List<Complain> getComplain() {
		return complain;
	}

	/**
	 * @return contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @return createTime
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * @return createTimeHandle
	 */
	public String getCreateTimeHandle() {
		return createTimeHandle;
	}

	/**
	 * @return dcateId
	 */
	public int getDcateId() {
		return dcateId;
	}

	/**
	 * @return designId
	 */
	public int getDesignId() {
		return designId;
	}

	/**
	 * @return endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @return endTimeHandle
	 */
	public String getEndTimeHandle() {
		return endTimeHandle;
	}

	/**
	 * @return id
	 */
	public int getId() {
		// Unset int fields default to 0, so an id of 0 cannot be told apart from one never set.
		return id;
	}

	/**
	 * @return jgFund
	 */
	public float getJgFund() {
		return jgFund;
	}

	/**
	 * @return jlId
	 */
	public int getJlId() {
		return jlId;
	}

	/**
	 * @return jlbgId
	 */
	public int getJlbgId() {
		return jlbgId;
	}

	/**
	 * @return jlcomplainList
	 */
	public List<JLComplainListBean> getJlcomplainList() {
		return jlcomplainList;
	}

	/**
	 * @return method
	 */
	public int getMethod() {
		return method;
	}

	/**
	 * @return note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @return pointx
	 */
	public double getPointx() {
		return pointx;
	}

	/**
	 * @return pointy
	 */
	public double getPointy() {
		return pointy;
	}

	/**
	 * @return sjsId
	 */
	public int getSjsId() {
		return sjsId;
	}

	/**
	 * @return spId
	 */
	public int getSpId() {
		return spId;
	}

	/**
	 * @return space
	 */
	public float getSpace() {
		return space;
	}

	/**
	 * @return stageVal
	 */
	public String getStageVal() {
		return stageVal;
	}

	/**
	 * @return startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @return startTimeHandle
	 */
	public String getStartTimeHandle() {
		return startTimeHandle;
	}

	/**
	 * @return toFund
	 */
	public float getToFund() {
		return toFund;
	}

	/**
	 * @return uid
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * @return zxFund
	 */
	public float getZxFund() {
		return zxFund;
	}

	/**
	 * @return zxStage
	 */
	public int getZxStage() {
		return zxStage;
	}

	/**
	 * @param aid
	 *            セットする
	 */
	public void setAid(int aid) {
		this.aid = aid;
	}

	/**
	 * @param appointment
	 *            セットする
	 */
	public void setAppointment(List<YuYue_Appointment> appointment) {
		// Keeps the caller's list reference, so later changes to that list are seen here; null is
		// stored as given.
		this.appointment = appointment;
	}

	/**
	 * @param budget
	 *            セットする
	 */
	public void setBudget(float budget) {
		// Amounts are float, good to about seven significant digits: 12345678.9 reads back as
		// 12345679.0.
		this.budget = budget;
	}

	/**
	 * @param community
	 *            セットする
	 */
	public void setCommunity(String community) {
		this.community = community;
	}

	/**
	 * @param compId
	 *            セットする
	 */
	public void setCompId(int compId) {
		this.compId = compId;
	}

	/**
	 * @param complain
	 *            セットする
	 */
	public void setComplain(List<Complain> complain) {
		this.complain = complain;
	}

	/**
	 * @param contractId
	 *            セットする
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @param createTime
	 *            セットする
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param createTimeHandle
	 *            セットする
	 */
	public void setCreateTimeHandle(String createTimeHandle) {
		// Kept apart from createTime; setting one never updates the other, so both must be set.
		this.createTimeHandle = createTimeHandle;
	}

	/**
	 * @param dcateId
	 *            セットする
	 */
	public void setDcateId(int dcateId) {
		this.dcateId = dcateId;
	}

	/**
	 * @param designId
	 *            セットする
	 */
	public void setDesignId(int designId) {
		// designId and sjsId are separate fields though both are labelled designer id; nothing
		// here keeps them equal.
		this.designId = designId;
	}

	/**
	 * @param endTime
	 *            セットする
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @param endTimeHandle
	 *            セットする
	 */
	public void setEndTimeHandle(String endTimeHandle) {
		// Independent of endTime; neither setter touches the other field.
		this.endTimeHandle = endTimeHandle;
	}

	/**
	 * @param id
	 *            セットする
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param jgFund
	 *            セットする
	 */
	public void setJgFund(float jgFund) {
		this.jgFund = jgFund;
	}

	/**
	 * @param jlId
	 *            セットする
	 */
	public void setJlId(int jlId) {
		this.jlId = jlId;
	}

	/**
	 * @param jlbgId
	 *            セットする
	 */
	public void setJlbgId(int jlbgId) {
		this.jlbgId = jlbgId;
	}

	/**
	 * @param jlcomplainList
	 *            セットする
	 */
	public void setJlcomplainList(List<JLComplainListBean> jlcomplainList) {
		// Elements are JLComplainListBean, which declares no fields, so each entry holds no data;
		// the list reference is kept as given.
		this.jlcomplainList = jlcomplainList;
	}

	/**
	 * @param method
	 *            セットする
	 */
	public void setMethod(int method) {
		this.method = method;
	}

	/**
	 * @param note
	 *            セットする
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @param pointx
	 *            セットする
	 */
	public void setPointx(double pointx) {
		// Coordinates are double, unlike the float amounts; an unset coordinate reads 0.0, the
		// same as a real zero.
		this.pointx = pointx;
	}

	/**
	 * @param pointy
	 *            セットする
	 */
	public void setPointy(double pointy) {
		this.pointy = pointy;
	}

	/**
	 * @param sjsId
	 *            セットする
	 */
	public void setSjsId(int sjsId) {
		this.sjsId = sjsId;
	}

	/**
	 * @param spId
	 *            セットする
	 */
	public void setSpId(int spId) {
		this.spId = spId;
	}

	/**
	 * @param space
	 *            セットする
	 */
	public void setSpace(float space) {
		this.space = space;
	}

	/**
	 * @param stageVal
	 *            セットする
	 */
	public void setStageVal(String stageVal) {
		this.stageVal = stageVal;
	}

	/**
	 * @param startTime
	 *            セットする
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param startTimeHandle
	 *            セットする
	 */
	public void setStartTimeHandle(String startTimeHandle) {
		// Independent of startTime; neither setter touches the other field.
		this.startTimeHandle = startTimeHandle;
	}

	/**
	 * @param toFund
	 *            セットする
	 */
	public void setToFund(float toFund) {
		// toFund is never recomputed from jgFund or zxFund; each amount holds whatever was last
		// set.
		this.toFund = toFund;
	}

	/**
	 * @param uid
	 *            セットする
	 */
	public void setUid(int uid) {
		this.uid = uid;
	}

	/**
	 * @param zxFund
	 *            セットする
	 */
	public void setZxFund(float zxFund) {
		this.zxFund = zxFund;
	}

	/**
	 * @param zxStage
	 *            セットする
	 */
	public void setZxStage(int zxStage) {
		// zxStage is an int and stageVal a String, set separately; nothing here keeps them
		// consistent.
		this.zxStage = zxStage;
	}

}
