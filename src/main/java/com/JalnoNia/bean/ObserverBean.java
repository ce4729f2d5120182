/*
 * Holds one record of ids, time strings and a list of EngineeringBean entries, with a getter and
 * setter for each field that only read or write it. Each time (begin, check, end) has a separate
 * Handle string; the two are set independently and neither is parsed.
 */
package com.JalnoNia.bean;

import java.util.List;

public class ObserverBean {

    public String beginTime;
    public String beginTimeHandle;
    public String checkTime;
    public String checkTimeHandle;
    public String endTime;
    public String endTimeHandle;
    /**
     * gcdId, id, instId and stageId are primitive ints, so an unset one reads 0, not null.
     */
    public int gcdId;
    public int id;
    public int instId;
    public int stageId;
    public List<EngineeringBean> engineerings;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeHandle() {
        return beginTimeHandle;
    }

    public void setBeginTimeHandle(String beginTimeHandle) {
        this.beginTimeHandle = beginTimeHandle;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckTimeHandle() {
        return checkTimeHandle;
    }

    public void setCheckTimeHandle(String checkTimeHandle) {
        this.checkTimeHandle = checkTimeHandle;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeHandle() {
        return endTimeHandle;
    }

    public void setEndTimeHandle(String endTimeHandle) {
        this.endTimeHandle = endTimeHandle;
    }

    public int getGcdId() {
        return gcdId;
    }

    public void setGcdId(int gcdId) {
        this.gcdId = gcdId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstId() {
        return instId;
    }

    public void setInstId(int instId) {
        this.instId = instId;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    /**
     * Returns the stored list by reference, so changes made through it show in this bean. It is
     * null until setEngineerings is called.
     */
    public List<EngineeringBean> getEngineerings() {
        return engineerings;
    }

    public void setEngineerings(List<EngineeringBean> engineerings) {
        this.engineerings = engineerings;
    }


}
