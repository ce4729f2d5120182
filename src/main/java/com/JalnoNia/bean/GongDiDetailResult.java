package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * query_engineerings_detail.do 的结果: 工地信息
 */
public class GongDiDetailResult extends BaseResult {
	private List<SingleGongDiDetail> data;

	public List<SingleGongDiDetail> getData() {
		return data;
	}

	public void setData(List<SingleGongDiDetail> data) {
		this.data = data;
	}

	/** 一个工地 */
	public static class SingleGongDiDetail {
		private String engineerings_community;
		private String address;
		private String pointx;
		private String pointy;
		private String engineerings_budget;
		private String engineerings_space;
		private String design_cate_cate_name;
		private String engineerings_method;
		private String sutype;
		private String wholehouse;
		private String housetype;
		private String nickName;
		private String engineerings_zx_fund;
		private String engineerings_jg_fund;
		private String engineerings_start_time;
		private String engineerings_end_time;

		public String getEngineerings_community() {
			return engineerings_community;
		}

		public void setEngineerings_community(String engineerings_community) {
			this.engineerings_community = engineerings_community;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getPointx() {
			return pointx;
		}

		public void setPointx(String pointx) {
			this.pointx = pointx;
		}

		public String getPointy() {
			return pointy;
		}

		public void setPointy(String pointy) {
			this.pointy = pointy;
		}

		public String getEngineerings_budget() {
			return engineerings_budget;
		}

		public void setEngineerings_budget(String engineerings_budget) {
			this.engineerings_budget = engineerings_budget;
		}

		public String getEngineerings_space() {
			return engineerings_space;
		}

		public void setEngineerings_space(String engineerings_space) {
			this.engineerings_space = engineerings_space;
		}

		public String getDesign_cate_cate_name() {
			return design_cate_cate_name;
		}

		public void setDesign_cate_cate_name(String design_cate_cate_name) {
			this.design_cate_cate_name = design_cate_cate_name;
		}

		public String getEngineerings_method() {
			return engineerings_method;
		}

		public void setEngineerings_method(String engineerings_method) {
			this.engineerings_method = engineerings_method;
		}

		public String getSutype() {
			return sutype;
		}

		public void setSutype(String sutype) {
			this.sutype = sutype;
		}

		public String getWholehouse() {
			return wholehouse;
		}

		public void setWholehouse(String wholehouse) {
			this.wholehouse = wholehouse;
		}

		public String getHousetype() {
			return housetype;
		}

		public void setHousetype(String housetype) {
			this.housetype = housetype;
		}

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getEngineerings_zx_fund() {
			return engineerings_zx_fund;
		}

		public void setEngineerings_zx_fund(String engineerings_zx_fund) {
			this.engineerings_zx_fund = engineerings_zx_fund;
		}

		public String getEngineerings_jg_fund() {
			return engineerings_jg_fund;
		}

		public void setEngineerings_jg_fund(String engineerings_jg_fund) {
			this.engineerings_jg_fund = engineerings_jg_fund;
		}

		public String getEngineerings_start_time() {
			return engineerings_start_time;
		}

		public void setEngineerings_start_time(String engineerings_start_time) {
			this.engineerings_start_time = engineerings_start_time;
		}

		public String getEngineerings_end_time() {
			return engineerings_end_time;
		}

		public void setEngineerings_end_time(String engineerings_end_time) {
			this.engineerings_end_time = engineerings_end_time;
		}
	}
}
