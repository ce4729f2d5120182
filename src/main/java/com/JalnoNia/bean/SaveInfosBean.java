/*
 * Bundles a reason string with a map of photo entries keyed and valued by strings; the accessors
 * read or write both fields unchanged.
 */
package com.JalnoNia.bean;

import java.util.Map;

/**
 * 结果提交参数bean
 */
public class SaveInfosBean {

    public Map<String,String> photo_list;
    public String reason;

    public Map<String,String> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(Map<String,String> photo_list) {
        this.photo_list = photo_list;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
