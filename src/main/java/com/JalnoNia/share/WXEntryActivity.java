/*
 * Serves as the WeChat callback entry point in this package, with all behavior inherited from
 * WXCallbackActivity.
 */
package com.JalnoNia.share;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
