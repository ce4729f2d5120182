/*
 * Hosts a WebView in this screen. Installing a plain WebViewClient makes link navigation load
 * inside the view rather than being handed to an external browser.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JalnoNia.jalnonia.R;

/**
 * 官网：网页在本界面内打开
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		WebView webview = (WebView) findViewById(R.id.webview);
		webview.setWebViewClient(new WebViewClient());
	}
}
