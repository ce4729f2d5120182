/*
 * Extends BaseResult with paging counters and a list of ProjectDetailBean entries, all public,
 * with no methods or checks.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * 请求项目列表返回数据实体类
 */
public class ProjectListBean extends BaseResult{
    public int eidx;
    public int sidx;

    public int rowStart;
    public int rowEnd;
    public int pageSize;


    public int curPage;

    public int pageCount;

    public int count;

    public int pageNo;

    public int limit;

    public List<ProjectDetailBean> data;

}
