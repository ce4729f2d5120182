package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * 设计师列表返回结果
 *
 */
public class DesingerListBean extends BaseResult {
}
