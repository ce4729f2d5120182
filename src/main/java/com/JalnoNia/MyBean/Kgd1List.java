package com.JalnoNia.MyBean;

//kgd1供应商
public class Kgd1List{
}
