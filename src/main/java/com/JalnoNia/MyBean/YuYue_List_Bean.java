/*
 * Holds one page of matching rows in data, plus paging counters and page-size settings, on top of
 * BaseResult.
 */
package com.JalnoNia.MyBean;

import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.Pagination;

import java.util.List;

//下单匹配
public class YuYue_List_Bean extends BaseResult {
    public int rowStart;
    public int rowEnd;
    public int count;
    public int curPage;
    public int pageCount;
    public int sidx;
    public int eidx;
    public List<YuYue_List_Infos_Bean> data;

    public int pageSize;//'每页条数',
    public int pageNo;//'第几页',
    public int limit;//'每次限制条数',
    /**
     * transient makes default Java serialization skip this field.
     */
    public transient Pagination pagination;//'分页信息',
}
