/*
 * Tracks the signed-in user through an ACache entry under the key "user_ info". Saving writes both
 * the cache and a field, and logout clears both. A cached object counts as logged in; when it is
 * absent, checkLogin shows a toast and opens the login screen. A static list also collects login
 * and register activities so they can be finished together once that flow ends.
 */
package com.JalnoNia.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.JalnoNia.Utils.ACache;
import com.JalnoNia.activity.LoginActivity;
import com.JalnoNia.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class Globle {

    /**
     * 跳转登录的请求码
     */
    public static final int REQ_CODE_LOGIN = 0;

    private Context mContext;
    private ACache mACache;
    private UserInfo mUerInfo;
    /**
     * Static, so it is shared by all Globle instances, while the user field belongs to each
     * instance.
     */
    private static List<Activity> mLoginRegisterStack;

    public Globle(Context context) {
        mContext = context;
        mACache = ACache.get(mContext);
    }

    /**
     * 是否已经登录过了
     */
    public boolean isLogin(){
        // Reloading on every call also refreshes mUerInfo, so a later getUserInfo sees the same
        // cached object.
        mUerInfo = (UserInfo) mACache.getAsObject("user_ info");
        if(mUerInfo == null){
            return false;
        }
        return true;
    }

    /**
     * 检查是否登录了,如果登录了直接返回true,如果未登录，直接跳转到登录界面
     */
    public boolean checkLogin(){
        boolean islogin = isLogin();
        if(!islogin){
            Toast.makeText(mContext,"\u7487\u98ce\u6ae5\u8930\ufffd",Toast.LENGTH_SHORT).show();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
        return islogin;
    }


    /**
     * 获取用户的信息
     */
    public UserInfo getUserInfo(){
        // Reads the cache only while the field is null; logout() clears both.
        if(mUerInfo == null){
            mUerInfo = (UserInfo) mACache.getAsObject("user_ info");
        }
        return mUerInfo;
    }


    /**
     * 获取用户的Id
     */
    public int getUserId(){
        UserInfo userInfo = this.getUserInfo();
        // -1 stands for no user, since a missing cache entry yields null.
        return  userInfo == null ? -1 : userInfo.getId();
    }


    /**
     * 将用户信息保存到cache中
     * @param userInfo
     */
   public void saveUserInfo(UserInfo userInfo){

       this.mUerInfo = userInfo;
       mACache.put("user_ info",userInfo);
   }


    public void logout(){
        mUerInfo = null;
        mACache.remove("user_ info");
    }


    /**
     * 跳转登录UI
     */
    public void gotoLogin(Activity context){
        Intent intent = new Intent(context,LoginActivity.class);
        // Uses REQ_CODE_LOGIN (0) so the calling activity can recognize the login result in
        // onActivityResult.
        context.startActivityForResult(intent,REQ_CODE_LOGIN);
    }


    /**
     * 添加登录或者注册的界面
     */
    public static void addLoginRegisterUI(Activity act){
        if(mLoginRegisterStack == null){
            mLoginRegisterStack = new ArrayList<Activity>();
        }
        mLoginRegisterStack.add(act);
    }


    /**
     * 结束登录或者注册的界面
     */
    public static void finishLoginRegister(){
        if(mLoginRegisterStack != null){
            // Finishes from the newest added activity back to the oldest; the list keeps its
            // entries, so call clearLoginRegister afterwards to drop them.
            for(int i=mLoginRegisterStack.size()-1;i>=0;i--){
                Activity act = mLoginRegisterStack.get(i);
                act.finish();
            }
        }
    }


    /**
     * 清空登录注册的activity集合
     */
    public static void clearLoginRegister(){
        if(mLoginRegisterStack != null){
            mLoginRegisterStack.clear();
        }
    }


}
