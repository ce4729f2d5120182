/*
 * Holds the site-information response as a list of SingleGongDiDetail records. Each record is a
 * flat set of read-only string fields for one site, and callers take entries from getData() and
 * show or parse the values themselves.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * query_engineerings_detail.do 的结果: 工地信息
 */
public class GongDiDetailResult extends BaseResult {
	/**
	 * This is a list even when one site is queried, so a caller wanting one site should check its
	 * size before reading an entry.
	 */
	private List<SingleGongDiDetail> data;

	public List<SingleGongDiDetail> getData() {
		return data;
	}

	/** 一个工地 */
	public static class SingleGongDiDetail {
		private String engineerings_community;
		private String address;
		/**
		 * Coordinates arrive as text, not numbers, so they can be passed on as string extras but
		 * must be parsed before any arithmetic.
		 */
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
		/**
		 * Amounts are strings too. Parsing them with Double.parseDouble throws
		 * NumberFormatException on empty or non-numeric text.
		 */
		private String engineerings_zx_fund;
		private String engineerings_jg_fund;
		/**
		 * Start and end times stay in the text form the response gives; no date parsing happens
		 * here.
		 */
		private String engineerings_start_time;
		private String engineerings_end_time;

		public String getEngineerings_community() {
			return engineerings_community;
		}

		public String getAddress() {
			return address;
		}

		public String getPointx() {
			return pointx;
		}

		public String getPointy() {
			return pointy;
		}

		public String getEngineerings_budget() {
			return engineerings_budget;
		}

		public String getEngineerings_space() {
			return engineerings_space;
		}

		public String getDesign_cate_cate_name() {
			return design_cate_cate_name;
		}

		public String getEngineerings_method() {
			return engineerings_method;
		}

		public String getSutype() {
			return sutype;
		}

		public String getWholehouse() {
			return wholehouse;
		}

		public String getHousetype() {
			return housetype;
		}

		public String getNickName() {
			return nickName;
		}

		public String getEngineerings_zx_fund() {
			return engineerings_zx_fund;
		}

		public String getEngineerings_jg_fund() {
			return engineerings_jg_fund;
		}

		public String getEngineerings_start_time() {
			return engineerings_start_time;
		}

		public String getEngineerings_end_time() {
			return engineerings_end_time;
		}
	}
}
