/*
 * Holds a list of YuYue_Detail_InfosBean entries in data, together with a Pagination object and
 * integer counters. All are public fields without accessors, and the class does not extend
 * BaseResult.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.Pagination;

import java.util.List;

public class YuYueList_01 {

    public String os;
    public int sidx;
    public String mess;
    public int eidx;
    public String doneCode;
    public int rowStart;
    public Pagination pagination;
    public int pageSize;
    public int count;
    public int pageNo;
    public int pageCount;
    public int limit;
    public int curPage;
    public int rowEnd;
    public List<YuYue_Detail_InfosBean> data;


}
