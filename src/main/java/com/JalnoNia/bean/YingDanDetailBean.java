package com.JalnoNia.bean;

/**
 * 应单结果 (YingDanBean.data; no member is read)
 */
public class YingDanDetailBean {
}
