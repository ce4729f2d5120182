package com.JalnoNia.MyBean;

//jl服务类型
public class JTopics{
}
