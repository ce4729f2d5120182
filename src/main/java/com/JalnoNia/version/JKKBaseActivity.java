package com.JalnoNia.version;

/**
 * 监理报告类页面的基类
 */
public class JKKBaseActivity extends BaseActivity {
}
