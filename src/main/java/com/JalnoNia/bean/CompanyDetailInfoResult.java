/*
 * Carries the supplier's name and image in Data as strings that can only be read, not set.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * 企业基本信息返回结果
 *
 */
public class CompanyDetailInfoResult extends BaseResult {

	public static class Data {
		private String suppliername; //供应商名称
		private String supplierimg; //供应商图片

		public String getSuppliername() {
			return suppliername;
		}

		public String getSupplierimg() {
			return supplierimg;
		}
	}
}
