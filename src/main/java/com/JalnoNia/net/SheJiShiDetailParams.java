package com.JalnoNia.net;

/**
 * 设计师详情请求参数 (sid, as SjsMoreInfosParmas)
 *
 */
public class SheJiShiDetailParams extends SjsMoreInfosParmas {
}
