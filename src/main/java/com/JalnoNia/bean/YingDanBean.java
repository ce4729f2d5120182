/*
 * Extends BaseResult with a single YingDanDetailBean held in data, reachable directly or through
 * getData and setData.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

public class YingDanBean extends BaseResult {

    public YingDanDetailBean data;

    public YingDanDetailBean getData() {
        return data;
    }

    public void setData(YingDanDetailBean data) {
        this.data = data;
    }
}
