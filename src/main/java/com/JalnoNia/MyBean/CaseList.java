package com.JalnoNia.MyBean;

//案例
public class CaseList{
}
