package com.JalnoNia.bean;

/**
 * 工程单记录: engineerings_detail.do 的 data 带有工程单的字段 (id, spId, sjsId, jlId, zxStage ...)
 */
public class BuildBean extends EngineeringBean {
}
