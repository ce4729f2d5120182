package com.JalnoNia.bean;

/**
 * Appointment record that holds its project as a nested Engineerings object; public fields with
 * accessors.
 */
public class JLAppointment {
	
	public String cre;
	
	public String createTime;
	
	public String createTimeHandle;

	public Engineerings engineerings;
	
	public int gcdId;
	
	public int id;

	public int status;
	
	public String statusName;
	
	public int uid;

	
	/**
	 * @return cre
	 */
	public String getCre() {
		return cre;
	}

	
	/**
	 * @param cre セットする
	 */
	public void setCre(String cre) {
		this.cre = cre;
	}

	
	/**
	 * @return createTime
	 */
	public String getCreateTime() {
		return createTime;
	}

	
	/**
	 * @param createTime セットする
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	
	/**
	 * @return createTimeHandle
	 */
	public String getCreateTimeHandle() {
		return createTimeHandle;
	}

	
	/**
	 * @param createTimeHandle セットする
	 */
	public void setCreateTimeHandle(String createTimeHandle) {
		// createTimeHandle is stored apart from createTime; neither setter touches the other
		// field.
		this.createTimeHandle = createTimeHandle;
	}

	
	/**
	 * @return engineerings
	 */
	public Engineerings getEngineerings() {
		return engineerings;
	}

	
	/**
	 * @param engineerings セットする
	 */
	public void setEngineerings(Engineerings engineerings) {
		// Keeps the given Engineerings reference rather than a copy, so edits to it show here.
		this.engineerings = engineerings;
	}

	
	/**
	 * @return gcdId
	 */
	public int getGcdId() {
		return gcdId;
	}

	
	/**
	 * @param gcdId セットする
	 */
	public void setGcdId(int gcdId) {
		this.gcdId = gcdId;
	}

	
	/**
	 * @return id
	 */
	public int getId() {
		return id;
	}

	
	/**
	 * @param id セットする
	 */
	public void setId(int id) {
		this.id = id;
	}

	
	/**
	 * @return status
	 */
	public int getStatus() {
		return status;
	}

	
	/**
	 * @param status セットする
	 */
	public void setStatus(int status) {
		// status is an int and statusName a separate String; setting one does not update the
		// other.
		this.status = status;
	}

	
	/**
	 * @return statusName
	 */
	public String getStatusName() {
		return statusName;
	}

	
	/**
	 * @param statusName セットする
	 */
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	
	/**
	 * @return uid
	 */
	public int getUid() {
		return uid;
	}

	
	/**
	 * @param uid セットする
	 */
	public void setUid(int uid) {
		this.uid = uid;
	}


	
	
	
	
}
