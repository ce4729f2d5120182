/*
 * Extends BaseResult with paging counters and a raw List data, so element types are unchecked and
 * reads need casts.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

public class ReResponseBean extends BaseResult{

    public int eidx;
    public int sidx;

    public int rowStart;
    public int rowEnd;
    public int pageSize;
    public int curPage;
    public int pageCount;
    public int count;
    public List data;
    public int pageNo;
    public int limit;

}
