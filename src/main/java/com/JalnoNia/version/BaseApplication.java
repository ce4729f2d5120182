/*
 * Holds process-wide state for the app. onCreate fills static fields with the Volley request
 * queue, an image loader with an in-memory bitmap cache, shared preferences, main-thread handles,
 * fragment lists and tag lists, and the static getters hand these out. Every getter returns null
 * until onCreate has run, which Android does once per process before any activity starts. The
 * lists and maps are returned directly, so a caller that changes them changes the shared state for
 * everyone.
 */
package com.JalnoNia.version;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.LruCache;

import com.JalnoNia.activity.HydropowerActivity;
import com.JalnoNia.activity.StartProjectActivity;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application{
    private static String TAG = BaseApplication.class.getCanonicalName();
    public static String testUrl;
    private RequestQueue queue;
    public boolean m_bKeyRight = false;

    private static Handler mMainThreadHandler;//创建handler

    private static long mMainThreadId;//主线程的ID

    private static Looper mMainThreadLooper;//主线程消息循环

    private static BaseApplication mApp;//申明具有初始化意义的单例模式

    private static Thread mMainThread;//主线程对象

    private static ImageLoader mImageLoader;

    private static SharedPreferences sp;

    private static RequestQueue mRequestQueue;//volley请求队列

    private  static Context mContext;

    private static List <Fragment> list;
    private static List <Fragment> mFragment;

    private static Map<String, Activity> jlReportActivity;

    /**
     * 项目分类标签
     */
    private static List<String> tabs_list;

    private static List<String> checked_tags_list;

    public static int sWidthPix;

    public static Bitmap bitmap;

    /**
     * Returns the instance stored in onCreate, or null if called earlier.
     */
    public static BaseApplication getInstance() {
        return mApp;
    }

    public Context getAppContext(){
        return mContext;
    }

    @Override
    public void onCreate() {

        // Screen width in pixels, read once at start-up, so it reflects the orientation at that
        // moment.
        sWidthPix=getResources().getDisplayMetrics().widthPixels;

        mContext=this;
        mApp=this;
        // Captured here because onCreate runs on the main thread, so this is the thread object
        // that getMainThread returns.
        mMainThread = Thread.currentThread();
        queue = Volley.newRequestQueue(mContext);
        // The same queue object is kept both as an instance field and as the static one that
        // getRequestQueue returns.
        mRequestQueue = queue;
        list=new ArrayList ();
        mFragment=new ArrayList<>();
        jlReportActivity = new HashMap<String, Activity>();
        // Maps the report keys "1" and "2" to activity objects, which getReportActivity returns as
        // they are.
        jlReportActivity.put("1", new StartProjectActivity());
        jlReportActivity.put("2",new HydropowerActivity());

        //主线程ID
        mMainThreadId = mMainThread.getId();
        android.os.Process.myPid();
        android.os.Process.myUid();
        mMainThreadId=android.os.Process.myTid();
        //创建Handler
        mMainThreadHandler = new Handler();
        //获得消息循环
        mMainThreadLooper = this.getMainLooper();
        // Private preferences file named "app_name"; getSp returns this one instance.
        sp = getSharedPreferences("app_name",MODE_PRIVATE);

        //volley框架的设置封装
        LruCache<String,Bitmap> mImageCache = new LruCache<String,Bitmap>(20);
        // Adapts the LruCache to Volley's ImageCache interface. Because sizeOf is not overridden,
        // the cache counts entries, so it keeps at most 20 bitmaps and drops the least recently
        // used first, whatever their byte size.
        ImageLoader.ImageCache imageCache = new ImageLoader.ImageCache() {

            @Override
            public void putBitmap(String key, Bitmap value) {
                mImageCache.put(key, value);
            }

            @Override
            public Bitmap getBitmap(String key) {
                return mImageCache.get(key);
            }
        };

       /*
        * imageloader加载网络图片，使用LruCache做内存缓存
        */
        mImageLoader = new ImageLoader(mRequestQueue,imageCache);

        // The checked list starts empty, while the tab list gets six preset labels in a fixed
        // order.
        checked_tags_list = new ArrayList<String>();
        tabs_list = new ArrayList<String>();
        tabs_list.add("高执行");
        tabs_list.add("相当牛逼");
        tabs_list.add("谨慎");
        tabs_list.add("好人");
        tabs_list.add("职业");
        tabs_list.add("自定义");
    }

    public static Map<String, Activity> getReportActivity(){
        return jlReportActivity;
    }

    /**
     * 返回所有标签
     */
    public static List<String> getTabsList() {
        return tabs_list;
    }

    /**
     * 返回已经被选中的标签列表
     */
    public static List<String> getCheckedTabsList() {
        return checked_tags_list;
    }

    /**
     * 检查网络是否存在
     */

    public static boolean isConnectingToInternet(Context context){
        // Returns true as soon as any network reports CONNECTED; a missing service, a null info
        // array or no connected network all give false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
        } return false;
    }

    public static SharedPreferences getSp(){
        return sp;
    }

    public static RequestQueue getRequestQueue(){
        return mRequestQueue;
    }
    public static Context getContext(){
        return mContext;
    }

    /**
     * 获得主线程对象
     */
    public static Thread getMainThread() {
        return mMainThread;
    }
    public static long getMainThreadId() {
        return mMainThreadId;
    }
    /**
     * 获得主线程的Handler
     */
    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }

    /**
     * 获得主线程的消息循环
     */
    public static Looper getMainThreadLooper() {
        return mMainThreadLooper;
    }

    /**
     * 返回ImageLoader，使用LRU内存缓存
     */
    public static ImageLoader getImageLoader(){
        return mImageLoader;
    }

    /**
     * Both fragment lists start empty in onCreate; this one is returned as the shared, mutable
     * instance.
     */
    public static List<Fragment> getProjectList()
    {
        return list;
    }

    public static List<Fragment> getMainFragment()
    {
        return mFragment;
    }
}
