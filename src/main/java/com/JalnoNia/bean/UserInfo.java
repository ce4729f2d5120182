/*
 * Holds thirteen private fields, twelve Strings and one int, reached only through accessors. It
 * implements Serializable so instances can pass through Java object serialization. Every field is
 * a String or an int, and both are serializable, so nothing more is needed for that.
 */
package com.JalnoNia.bean;

import java.io.Serializable;

/**
 * Setters are grouped first and getters after, one pair per field, and there is no constructor
 * besides the default.
 */
public class UserInfo implements Serializable {
    private String mobile;
    private String level;
    private String email;
    private String nickname;
    private String payType;
    private String receiptType;
    private String reallName;
    private String gender;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first, and text that is not a number
     * makes that parse fail.
     */
    private String costMoney;
    private String receiptTitle;
    /**
     * The only int field; it is read and written through getId and setId, not through accessors
     * named after it.
     */
    private int suppliuerId;
    private String styleVal;
    private String avatar;

    public void setGender(String gender) { this.gender = gender; }

    public void setPayType(String payType) { this.payType = payType; }

    public void setReceiptTitle(String receiptTitle) { this.receiptTitle = receiptTitle; }

    public void setReallName(String reallName) { this.reallName = reallName; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setCostMoney(String costMoney) { this.costMoney = costMoney; }

    /**
     * Stores the argument in suppliuerId, since no field called id exists.
     */
    public void setId(int id) { this.suppliuerId = id; }

    public void setEmail(String email) { this.email = email; }

    public void setReceiptType(String receiptType) { this.receiptType = receiptType; }

    public void setLevel(String level) { this.level = level; }

    public void setStyleVal(String styleVal) { this.styleVal = styleVal; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getGender() {
        return gender;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceiptTitle() {
        return receiptTitle;
    }

    public String getReallName() {
        return reallName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCostMoney() {
        return costMoney;
    }

    /**
     * Returns suppliuerId, which is 0 when setId was never called.
     */
    public int getId() {
        return suppliuerId;
    }

    public String getEmail() {
        return email;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getLevel() {
        return level;
    }

    public String getStyleVal() {
        return styleVal;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

}
