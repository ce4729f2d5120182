package com.JalnoNia.fragment;

import android.support.v4.app.FragmentActivity;

/**
 * 碎片式Activity
 */
public class BaseFragmentActivity extends FragmentActivity {

}
