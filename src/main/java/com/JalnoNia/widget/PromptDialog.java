/*
 * One-button message dialog: callers set a title, message and button label, and the button only
 * dismisses. Each setter stores its text and also updates the view if onCreate has already run, so
 * values set before or after show both appear.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.JalnoNia.jalnonia.R;

public class PromptDialog extends Dialog {
    private TextView dialog_title;
    private TextView dialog_msg;
    private TextView btn_confirm;
    private Context context;
    private String title = "", msg = "", tips = "";
    protected PromptDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog(Context context, int theme) {
        super(context, theme);
        this.context =context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_getback_password_02);
        dialog_title = (TextView)findViewById(R.id.dialog_title);
        // Applies text that setters stored before the dialog was first shown; until this point the
        // view fields are null, which is why the setters check them.
        dialog_title.setText(title);
        dialog_msg = (TextView) findViewById(R.id.dialog_msg);
        dialog_msg.setText(msg);
        btn_confirm =(TextView)findViewById(R.id.dialog_confirm);
        btn_confirm.setText(tips);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    /**
     * This overload takes a String, so calls with a String argument land here. Dialog's
     * setTitle(CharSequence) and setTitle(int) stay separate and do not touch dialog_title.
     */
    public void setTitle(String title){
        this.title = title;
        if (dialog_title != null) dialog_title.setText(title);
    }
    public void setMsg(String msg){
        this.msg = msg;
        if (dialog_msg != null) dialog_msg.setText(msg);
    }
    public void setBtn(String Tips){
        this.tips = Tips;
        if (btn_confirm != null) btn_confirm.setText(Tips);
    }
}
