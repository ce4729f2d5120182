/*
 * Carries the report header (customer, acceptance date, address) with a done code and message. All
 * of it is Serializable so it can travel in an Intent.
 */
package com.JalnoNia.bean;

import java.io.Serializable;

/**
 * acceptance_info.do 的结果: 监理报告头信息 (可随 Intent 传递)
 */
public class JianLiHeadInfoResult implements Serializable {
	private String doneCode;
	private String mess;
	private Data data;

	public String getDoneCode() {
		return doneCode;
	}

	public Data getData() {
		return data;
	}

	/** 头信息 */
	public static class Data implements Serializable {
		private String customerName;
		private String acceptanceDate;
		private String address;

		public String getCustomerName() {
			return customerName;
		}

		public String getAcceptanceDate() {
			return acceptanceDate;
		}

		public String getAddress() {
			return address;
		}
	}
}
