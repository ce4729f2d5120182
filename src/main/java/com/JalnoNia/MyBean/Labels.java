package com.JalnoNia.MyBean;

//标签
public class Labels{
}
