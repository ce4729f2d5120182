/*
 * Request parameters carrying one supplier id, added to whatever BaseParams holds.
 */
package com.JalnoNia.net;

/**
 * 企业详情请求参数
 *
 */
public class CompanyDetailParams extends BaseParams {
	public String supplierid; //供应商id


	public String getSupplierid() {
		return supplierid;
	}

	public void setSupplierid(String supplierid) {
		this.supplierid = supplierid;
	}
}
