package com.JalnoNia.MyBean;

//服务商
public class YuYue_SpSupplier{
}
