/*
 * Confirmation dialog showing a message. On confirm it sends a cancel request for the id kept in
 * shared preferences, opens HomeActivity and closes; on cancel it only closes. The request is
 * asynchronous, so the navigation goes ahead without waiting for the server's answer. CancelBill
 * is static and needs no dialog instance.
 */
package com.JalnoNia.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.activity.HomeActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.ReResponseParams;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class GiveUpBillDialog extends AlertDialog {
    private TextView title;
    private  Activity activity ;
    private String content;
    protected GiveUpBillDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public GiveUpBillDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets activity and content, which onCreate and the confirm handler use.
     * The context must be an Activity, since any other Context makes the cast throw
     * ClassCastException.
     */
    public GiveUpBillDialog(Context context,  int theme,String content) {
        super(context, theme);

        activity = (Activity) context;
        this.content = content;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_giveup_dialog);
        title = (TextView)findViewById(R.id.dialog_title);
        title.setText(content);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelBill();
                Intent intent = new Intent(activity, HomeActivity.class);
                // The extra is stored as the String "999", not an int, so HomeActivity has to read
                // it with getStringExtra.
                intent.putExtra("code","999");
                activity.startActivity(intent);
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

    public static void CancelBill(){
        NetTask<ReResponseParams> netTask = new NetTask<ReResponseParams>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Map<String, Object> rstList=new HashMap<String, Object>();
                ParaseJson.JsonToHashMap(response, rstList);
                String doneCode = (String) rstList.get("doneCode");
                // A doneCode of "0000" counts as success. A missing doneCode or any other value
                // means nothing further is done with the response, and request errors only reach
                // the base onError.
                if (doneCode!=null && doneCode.equals("0000")){
                    Toast.makeText(BaseApplication.getContext(),"",Toast.LENGTH_SHORT).show();
                    Map<String,Object> data = (Map<String, Object>) rstList.get("data");
                    data.remove("");
                }

            }

            @Override
            protected void onError(VolleyError error) {
                super.onError(error);
            }
        };
        // The id comes from the "cancel_id" preference and is null when that key was never
        // written; it is passed to the request as is.
        String id = BaseApplication.getSp().getString("cancel_id",null);
        ReResponseParams params = new ReResponseParams();
        params.setId(id);
        params.setLogin_user("test");
        netTask.execute("jlappointmentpush_qidan.do", params);
    }
}
