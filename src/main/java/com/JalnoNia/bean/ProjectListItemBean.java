/*
 * Extends BaseResult with a list of ProjectListItemDataBean entries, each a set of public String
 * fields.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * 请求项目列表详情返回数据实体类
 */

public class ProjectListItemBean extends BaseResult{

    /**
     * Package-private with no accessor, so only classes in com.JalnoNia.bean can read data
     * directly.
     */
    List<ProjectListItemDataBean> data;

    /**
     * An inner, non-static class, so each instance needs an enclosing ProjectListItemBean, and
     * code outside must create one as outer.new ProjectListItemDataBean().
     */
    public class ProjectListItemDataBean {
        public String budget;
        public String cateName;
        public String community;
        public String compId;
        public String contraceId;
        public String designId;
        public String engineerId;
        public String jlId;
        public String jlbgId;
        public String method;
        public String sjsId;
        public String space;
        public String startTime;
        public String supplierId;
        public String user;
        public String zxStage;
    }
}
