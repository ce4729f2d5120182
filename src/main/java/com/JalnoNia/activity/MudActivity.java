/*
 * Empty Activity subclass with no behaviour beyond the platform Activity.
 */
package com.JalnoNia.activity;

import android.app.Activity;

public class MudActivity extends Activity {

}
