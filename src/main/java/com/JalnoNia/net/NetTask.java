/*
 * Sends a params object as a Volley POST through the queue taken from BaseApplication, and reports
 * back through overridable hooks. execute runs onPreExecute, then builds the request and queues
 * it. The response string later goes to onPostExecute, and any failure goes to onError. Each hook
 * has an empty default, so subclasses override only the ones they need.
 */
package com.JalnoNia.net;

import android.text.TextUtils;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.version.BaseApplication;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务无关的Task
 */
public abstract class NetTask <Params>{

    private RequestQueue mQueue;

    public NetTask(){
        mQueue = BaseApplication.getRequestQueue();
    }

    protected void onPreExecute(){};

    protected void onPostExecute(String result){};

    protected void onCancle(){};

    protected void onError(VolleyError error){};

    public final void cancle(){
        onCancle();
    }

    public final NetTask<Params> execute(String url,Params params){
        // onPreExecute finishes on the calling thread before the request is queued, so any setup
        // it does is in place before a reply can arrive.
        onPreExecute();
        mQueue.add(builReqest(url,params));
        return this;
    }


    private StringRequest builReqest(String stringUrl,Params mParams){

        Gson gson = new Gson();
        // The body is serialized here, once per execute call, so changing params after execute
        // does not change what is sent.
        final String jsonParams = gson.toJson(mParams);
        // relative paths are resolved against the service base address
        if (!TextUtils.isEmpty(stringUrl) && !stringUrl.startsWith("http")) {
            stringUrl = "http://backend.example/api/"+stringUrl;
        }
        LogUtils.d("当前传入的url===>"+stringUrl);
        LogUtils.d("入参报文====>"+jsonParams);
        StringRequest stringRequest =new StringRequest(Request.Method.POST,stringUrl,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onPostExecute(response);
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                onError(error);
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String, String> map =new HashMap<String, String>();
                map.put("json", jsonParams);
                return map;
            }
        };
        // 共用一个队列：同一地址的请求不互相等待，也不取别的请求缓存的回复
        stringRequest.setShouldCache(false);

        return stringRequest;
    }


    /**
     * Gives a 1000 ms timeout with one retry; Volley adds timeout × multiplier on each retry, so
     * with 1.0 the retry gets 2000 ms.
     */
    public RetryPolicy getRetryPolicy() {
        RetryPolicy retryPolicy = new DefaultRetryPolicy(1000,1,1.0f);
        return retryPolicy;
    }
}
