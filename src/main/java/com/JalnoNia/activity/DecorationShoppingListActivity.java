/*
 * Shows the shopping-list layout; onCreate calls loadData, whose body is empty, before initView
 * sets the content view.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.os.Bundle;

import com.JalnoNia.jalnonia.R;

public class DecorationShoppingListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_shop_list);
    }

    private void loadData() {

    }

}
