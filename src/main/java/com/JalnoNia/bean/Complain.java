package com.JalnoNia.bean;

/**
 * 投诉 (no member is read; YuYue_Complain adds sourceVal)
 */
public class Complain {
}
