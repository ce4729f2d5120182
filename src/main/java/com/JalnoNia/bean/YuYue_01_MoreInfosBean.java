package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * Adds one YuYue_Detail_InfosBean in data to BaseResult, whereas YuYueList_01 carries a list of
 * them.
 */
public class YuYue_01_MoreInfosBean extends BaseResult {

    public YuYue_Detail_InfosBean data;

    public YuYue_Detail_InfosBean getData() {
        return data;
    }

    public void setData(YuYue_Detail_InfosBean data) {
        this.data = data;
    }
}
