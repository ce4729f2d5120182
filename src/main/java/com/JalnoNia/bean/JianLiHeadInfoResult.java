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

	public void setDoneCode(String doneCode) {
		this.doneCode = doneCode;
	}

	public String getMess() {
		return mess;
	}

	public void setMess(String mess) {
		this.mess = mess;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/** 头信息 */
	public static class Data implements Serializable {
		private String customerName;
		private String acceptanceDate;
		private String address;

		public String getCustomerName() {
			return customerName;
		}

		public void setCustomerName(String customerName) {
			this.customerName = customerName;
		}

		public String getAcceptanceDate() {
			return acceptanceDate;
		}

		public void setAcceptanceDate(String acceptanceDate) {
			this.acceptanceDate = acceptanceDate;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}
	}
}
