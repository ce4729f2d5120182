/*
 * Two-button dialog: confirm opens WalletActvity from the owning activity and then closes, while
 * cancel only closes.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.activity.PlatPayOffPasswordSettingActivity;
import com.JalnoNia.activity.WalletActvity;
import com.JalnoNia.jalnonia.R;

public class PlatPayOffPasswordSettingDialog extends Dialog{
    private PlatPayOffPasswordSettingActivity activity;

    protected PlatPayOffPasswordSettingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PlatPayOffPasswordSettingDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets activity, which the confirm handler passes to
     * IntentUtils.startActivity. The context must be a PlatPayOffPasswordSettingActivity, or the
     * cast throws ClassCastException.
     */
    public PlatPayOffPasswordSettingDialog(Context context, int theme) {
        super(context, theme);
        activity = (PlatPayOffPasswordSettingActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide tv_sure and tv_cancel, because both are looked up and wired each
        // time the dialog is created.
        setContentView(R.layout.view_setting_password_dialog);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(activity,WalletActvity.class);
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
