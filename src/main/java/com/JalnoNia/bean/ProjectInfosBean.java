/*
 * Carries project fields in which every value, ids and space included, is a String, with a getter
 * and setter per field that read or write it unchanged. Nothing converts the text, so an id such
 * as "12" stays text and any number parsing is left to the caller.
 */
package com.JalnoNia.bean;

public class ProjectInfosBean {

    public String community;
    public String designId;
    public String engineerId;
    public String sjsId;
    /**
     * Held as text rather than a number, unlike the float space in ProjectDetailBean, so a value
     * like "85.5" is kept as those characters.
     */
    public String space;
    public String supplierId;
    public String user;
    public String zxStage;

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public String getSjsId() {
        return sjsId;
    }

    public void setSjsId(String sjsId) {
        this.sjsId = sjsId;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getZxStage() {
        return zxStage;
    }

    public void setZxStage(String zxStage) {
        this.zxStage = zxStage;
    }
}
