package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * appointment_detail.do 的结果 (工地详情)
 */
public class BuildDetailsBean extends BaseResult {
}
