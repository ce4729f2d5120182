package com.JalnoNia.bean;

/**
 * 公司信息(supplier_detail.do 的 data)
 */
public class CompanyBean {
}
