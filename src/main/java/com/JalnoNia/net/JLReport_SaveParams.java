/*
 * Request parameters for saving a report: supervisor, stage and project ids, a date held as a
 * string, and a list of FirstBean entries.
 */
package com.JalnoNia.net;

import com.JalnoNia.bean.FirstBean;

import java.util.List;

public class JLReport_SaveParams extends BaseParams {
	private String supervisorId;  
	private String stageId;  
	/**
	 * Held as a plain string, so its date format is whatever the caller supplies.
	 */
	private String accepanceDate;  
	private String projectId; 
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show up in
	 * anything serialized from this object afterwards.
	 */
	private List<FirstBean> data;
	public List<FirstBean> getData() {
		return data;
	}
	public void setData(List<FirstBean> data) {
		this.data = data;
	}
	public String getAccepanceDate() {
		return accepanceDate;
	}
	public void setAccepanceDate(String accepanceDate) {
		this.accepanceDate = accepanceDate;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getStageId() {
		return stageId;
	}
	public void setStageId(String stageId) {
		this.stageId = stageId;
	}
	public String getSupervisorId() {
		return supervisorId;
	}
	public void setSupervisorId(String supervisorId) {
		this.supervisorId = supervisorId;
	}
	

	 
	
}
