/*
 * Dialog that asks for the payment password in a grid input and then routes to another screen.
 * onCreate reads the stored hash from shared preferences and tracks the typed text through the
 * grid's listener. Pressing confirm hashes the typed text and compares it with the stored value.
 * The type field picks between two pairs of destinations, and cancel goes where a wrong password
 * goes.
 */
package com.JalnoNia.widget;

import GridpasswordView.GridPasswordView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.PayOffPasswordHash;
import com.JalnoNia.activity.BankCardActivity;
import com.JalnoNia.activity.BindBankCardActivity;
import com.JalnoNia.activity.RechargeInfosActivity;
import com.JalnoNia.activity.WithdrawActvity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

public class PasswordInputDialog extends Dialog implements View.OnClickListener{
    private SharedPreferences sp;
    private String stored_password;
    private String password;
    /**
     * 0 selects the recharge and withdraw screens; any other value selects the bank-card screens.
     * Only the three-argument constructor changes it.
     */
    private  int type = 0;
    private Activity IntentActivity;
    private Activity context;
    /**
     * Every constructor casts the context to Activity, so passing any other Context throws
     * ClassCastException.
     */
    public PasswordInputDialog(Context context) {
        super(context);
        this.context=(Activity) context;
    }

    public PasswordInputDialog(Context context, int theme) {
        super(context, theme);
        this.context=(Activity) context;
    }
    public PasswordInputDialog(Context context, int theme,int type) {
        super(context, theme);
        this.context=(Activity) context;
        this.type = type;

    }
    protected PasswordInputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=(Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_input_password);
        initView();

    }
    private void initView(){
        sp = BaseApplication.getSp();
        // Read once in onCreate, so a password saved after the dialog was created is not seen by
        // it. The value is null when the key was never written, and confirm then always takes the
        // mismatch branch.
        stored_password = sp.getString("payoff_password",null);
        GridPasswordView input_password = (GridPasswordView)findViewById(R.id.input_password_01);
        input_password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            // Both callbacks store the current text, so password holds the latest input, full or
            // partial, after any change.
            @Override
            public void onMaxLength(String psw) {
                password = psw;
            }

            @Override
            public void onChanged(String psw) {
                password = psw;
            }
        });
        findViewById(R.id.choice_sure).setOnClickListener(this);
        findViewById(R.id.choice_cancel).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choice_sure:
                // On a match, type 0 opens RechargeInfosActivity and any other type opens
                // BindBankCardActivity. On a mismatch, type 0 opens WithdrawActvity and any other
                // type opens BankCardActivity.
                if(stored_password != null && stored_password.equals(PayOffPasswordHash.hash(password))){
                    Toast.makeText(context,"", Toast.LENGTH_SHORT).show();
                    if (type==0) {
                        IntentUtils.startActivity(context, RechargeInfosActivity.class);
                    }else {
                        IntentUtils.startActivity(context, BindBankCardActivity.class);
                    }
                }else {
                    Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
                    if (type==0) {
                        IntentUtils.startActivity(context, WithdrawActvity.class);
                    }else {
                        IntentUtils.startActivity(context, BankCardActivity.class);
                    }
                }
                break;
            case R.id.choice_cancel:
                if (type==0) {
                    IntentUtils.startActivity(context, WithdrawActvity.class);
                }else {
                    IntentUtils.startActivity(context, BankCardActivity.class);
                }
                break;

        }
    }

}
