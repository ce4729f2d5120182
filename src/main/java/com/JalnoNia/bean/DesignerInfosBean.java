package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * 设计师详情返回结果
 *
 */
public class DesignerInfosBean extends BaseResult {
}
