/*
 * Gives getter and setter access to four values held in the parent class, returning and storing
 * them unchanged.
 */
package com.JalnoNia.bean;

/**
 * The parent shares this simple name, so it is named in full; inside this package the bare name
 * means this subclass.
 */
public class YuYue_Appointment extends com.JalnoNia.MyBean.YuYue_Appointment {

    public String getBankGateway() {
        return bankGateway;
    }

    public void setBankGateway(String bankGateway) {
        this.bankGateway = bankGateway;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRegionid() {
        return regionid;
    }

    public void setRegionid(int regionid) {
        this.regionid = regionid;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
