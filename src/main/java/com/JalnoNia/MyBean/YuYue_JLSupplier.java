/*
 * Carries one supplier record as plain data: scalar profile, bank, switch and rating fields, lists
 * of CaseList, Kgd1List, Labels and JTopics, and one YuYue_StaffList. A match-list row reaches it
 * through YuYue_List_Infos_Bean.jlappointment, then YuYue_JLAppointment.engineerings, then
 * YuYue_Engineerings.jlSupplier. The fields are public, and each getter and setter reads or writes
 * that same field with no check, so direct field access and accessor calls share one state.
 * Nothing here computes, converts or keeps two fields in step, so whatever fills the object
 * decides every value.
 */
package com.JalnoNia.MyBean;

import java.util.List;

public class YuYue_JLSupplier {
    /**
     * Kept as an int rather than a boolean and never range-checked, so any value the source
     * supplies is stored as is; the payService and payServince* switches below behave the same
     * way.
     */
    public int available;//'是否可用',
    public String bankAccount;//'收款账号',
    public String bankAuthor;//'帐户名',
    public String bankFullName;//'开户行全称',
    /**
     * bankCity, bankProvince and bankId are plain integer ids, and this class holds no name for
     * them.
     */
    public int bankCity;//'开户行所在城市ID',
    public String cityDomain;//'城市领域',
    public String contactMobile;//'联系人手机 input',
    public String contactUser;//'联系人姓名 input',
    /**
     * Kept as one raw string. The setter neither splits on commas nor trims, so a caller that
     * needs the separate entries must split the text itself.
     */
    public String domain;//'领域，逗号分隔.',
    public int fuWu;//'服务能力',
    /**
     * gainRate and gainRateName are stored independently, so changing the rate leaves the name
     * text unchanged until it is set too.
     */
    public float gainRate;//'创业佣金比例',
    public String gainRateName;//'创业佣金比例',
    public int id;//'ID',
    public int levelId;//'会员级别',
    public String pass;
    public int payService;//'是否启用服务商账户',
    public int payServinceDiscount;//'是否启用折扣',
    public int payServinceDomain;//'是否启用经营明细',
    public int payServinceO2o;//'是否启用产品入口',
    public int payServinceSearch;//'是否启用搜索',
    public int payServinceShopIndex;//'是否启用店招',
    public int payServinceYunying;//'是否启用多规格',
    /**
     * Any int is accepted here. proxyStatusHandle and proxyStatusString are separate text fields
     * that are not computed from this code, so they can disagree with it when only one of them is
     * set.
     */
    public int proxyStatus;//'0:未代理，1未审核，2已支付，3代理过期，4，已停用',
    public String proxyStatusHandle;
    public String proxyStatusString;//'代理订单状态',
    public String spName;//'服务商名称',
    /**
     * startDate, endDate and their *Handle twins are all plain strings. Nothing here parses or
     * formats them, so a Handle field differs from its raw field only if the source filled it with
     * different text.
     */
    public String startDate;//'开始日期',
    public String endDate;//'结束日期',
    public String startDateHandle;//'开始日期',
    public String endDateHandle;//'结束日期',
    /**
     * status and statusName are independent, as are type and typeVal below: setting the code never
     * updates its name.
     */
    public int status;//'状态 1开启',
    public String statusName;//'状态',
    public String subPhone;//'电话 input',
    public int type;//'供应商类型',
    public String typeVal;//'供应商类型名称',
    public String username;//'注册名',
    public int xiaoLv;//'效率',
    public int zongHe;//'综合',
    public int levelMoney;
    public int engineeringsCount;//'项目数量',
    /**
     * caseList has no initializer, so it stays null until set, and a caller that iterates it needs
     * a null check. caseCount is a separate field and is never taken from caseList.size(): a list
     * of 3 cases can sit beside a caseCount of 0.
     */
    public List<CaseList> caseList;
    /**
     * The four estimate scores default to 0.0f. estimateAverage is stored as given and is not
     * computed from the other three, so desc 4, service 5 and efficiency 3 do not by themselves
     * make it 4.
     */
    public float estimateDesc;
    public float estimateService;
    public float estimateEfficiency;
    public float estimateAverage;
    public String address;//'地址',
    public int bankProvince;//'开户行所在地省ID',
    public int caseCount;
    /**
     * kgd1List and kgd1Count follow the same rule as caseList and caseCount: the count is never
     * derived from the list, and the list is null until set.
     */
    public List<Kgd1List> kgd1List;
    public int kgd1Count;
    public List<Labels> labels;
    public List<JTopics> jtopics;//'服务类型',
    /**
     * staffCount is not derived from staffList, which is a single object here.
     */
    public int staffCount;
    /**
     * Holds one YuYue_StaffList object, not a List, so it carries the fields of one staff entry
     * only (id, spId, job, name, avatar, sid, createTime).
     */
    public YuYue_StaffList staffList;
    public int bankId;//'所属银行',
    public String createTime;//'创建时间',
    public String createTimeHandle;//'创建时间',//日期
    /**
     * miaoShu and the three baseService* fields are ints like the switches above, stored without
     * any check.
     */
    public int miaoShu;//'认证描述',
    public int baseServicePhone;//'手机认证',
    public int baseServiceReputation;//'资信认证',
    public int baseServiceShop;//'实体店认证',

    /**
     * Returns the field as is, which is null when it was never set; the other String getters
     * behave the same way.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAuthor() {
        return bankAuthor;
    }

    public void setBankAuthor(String bankAuthor) {
        this.bankAuthor = bankAuthor;
    }

    public int getBankCity() {
        return bankCity;
    }

    public void setBankCity(int bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public void setBankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public int getBankProvince() {
        return bankProvince;
    }

    public void setBankProvince(int bankProvince) {
        this.bankProvince = bankProvince;
    }

    public int getBaseServicePhone() {
        return baseServicePhone;
    }

    public void setBaseServicePhone(int baseServicePhone) {
        this.baseServicePhone = baseServicePhone;
    }

    public int getBaseServiceReputation() {
        return baseServiceReputation;
    }

    public void setBaseServiceReputation(int baseServiceReputation) {
        this.baseServiceReputation = baseServiceReputation;
    }

    public int getBaseServiceShop() {
        return baseServiceShop;
    }

    public void setBaseServiceShop(int baseServiceShop) {
        this.baseServiceShop = baseServiceShop;
    }

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to the
     * returned list show up in this object.
     */
    public List<CaseList> getCaseList() {
        return caseList;
    }

    /**
     * Keeps the caller's list reference without copying it and accepts null. Later changes the
     * caller makes to that list are seen here, and caseCount is left untouched.
     */
    public void setCaseList(List<CaseList> caseList) {
        this.caseList = caseList;
    }

    public String getCityDomain() {
        return cityDomain;
    }

    public void setCityDomain(String cityDomain) {
        this.cityDomain = cityDomain;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeHandle() {
        return createTimeHandle;
    }

    public void setCreateTimeHandle(String createTimeHandle) {
        this.createTimeHandle = createTimeHandle;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDateHandle() {
        return endDateHandle;
    }

    public void setEndDateHandle(String endDateHandle) {
        this.endDateHandle = endDateHandle;
    }

    public int getEngineeringsCount() {
        return engineeringsCount;
    }

    public void setEngineeringsCount(int engineeringsCount) {
        this.engineeringsCount = engineeringsCount;
    }

    public float getEstimateAverage() {
        return estimateAverage;
    }

    public void setEstimateAverage(float estimateAverage) {
        this.estimateAverage = estimateAverage;
    }

    public float getEstimateDesc() {
        return estimateDesc;
    }

    public void setEstimateDesc(float estimateDesc) {
        this.estimateDesc = estimateDesc;
    }

    public float getEstimateEfficiency() {
        return estimateEfficiency;
    }

    public void setEstimateEfficiency(float estimateEfficiency) {
        this.estimateEfficiency = estimateEfficiency;
    }

    public float getEstimateService() {
        return estimateService;
    }

    public void setEstimateService(float estimateService) {
        this.estimateService = estimateService;
    }

    public int getFuWu() {
        return fuWu;
    }

    public void setFuWu(int fuWu) {
        this.fuWu = fuWu;
    }

    public float getGainRate() {
        return gainRate;
    }

    public void setGainRate(float gainRate) {
        this.gainRate = gainRate;
    }

    public String getGainRateName() {
        return gainRateName;
    }

    public void setGainRateName(String gainRateName) {
        this.gainRateName = gainRateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like getCaseList, this returns the live jtopics reference, which may be null.
     */
    public List<JTopics> getJtopics() {
        return jtopics;
    }

    public void setJtopics(List<JTopics> jtopics) {
        this.jtopics = jtopics;
    }

    public int getKgd1Count() {
        return kgd1Count;
    }

    public void setKgd1Count(int kgd1Count) {
        this.kgd1Count = kgd1Count;
    }

    /**
     * Returns the live kgd1List reference; kgd1Count is not consulted.
     */
    public List<Kgd1List> getKgd1List() {
        return kgd1List;
    }

    public void setKgd1List(List<Kgd1List> kgd1List) {
        this.kgd1List = kgd1List;
    }

    /**
     * Returns the live labels reference, null until setLabels is called.
     */
    public List<Labels> getLabels() {
        return labels;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getLevelMoney() {
        return levelMoney;
    }

    public void setLevelMoney(int levelMoney) {
        this.levelMoney = levelMoney;
    }

    public int getMiaoShu() {
        return miaoShu;
    }

    public void setMiaoShu(int miaoShu) {
        this.miaoShu = miaoShu;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getPayService() {
        return payService;
    }

    public void setPayService(int payService) {
        this.payService = payService;
    }

    public int getPayServinceDiscount() {
        return payServinceDiscount;
    }

    public void setPayServinceDiscount(int payServinceDiscount) {
        this.payServinceDiscount = payServinceDiscount;
    }

    public int getPayServinceDomain() {
        return payServinceDomain;
    }

    public void setPayServinceDomain(int payServinceDomain) {
        this.payServinceDomain = payServinceDomain;
    }

    public int getPayServinceO2o() {
        return payServinceO2o;
    }

    public void setPayServinceO2o(int payServinceO2o) {
        this.payServinceO2o = payServinceO2o;
    }

    public int getPayServinceSearch() {
        return payServinceSearch;
    }

    public void setPayServinceSearch(int payServinceSearch) {
        this.payServinceSearch = payServinceSearch;
    }

    public int getPayServinceShopIndex() {
        return payServinceShopIndex;
    }

    public void setPayServinceShopIndex(int payServinceShopIndex) {
        this.payServinceShopIndex = payServinceShopIndex;
    }

    public int getPayServinceYunying() {
        return payServinceYunying;
    }

    public void setPayServinceYunying(int payServinceYunying) {
        this.payServinceYunying = payServinceYunying;
    }

    /**
     * Returns the raw code with no mapping to proxyStatusString.
     */
    public int getProxyStatus() {
        return proxyStatus;
    }

    public void setProxyStatus(int proxyStatus) {
        this.proxyStatus = proxyStatus;
    }

    public String getProxyStatusHandle() {
        return proxyStatusHandle;
    }

    public void setProxyStatusHandle(String proxyStatusHandle) {
        this.proxyStatusHandle = proxyStatusHandle;
    }

    public String getProxyStatusString() {
        return proxyStatusString;
    }

    public void setProxyStatusString(String proxyStatusString) {
        this.proxyStatusString = proxyStatusString;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    /**
     * Returns the same YuYue_StaffList instance that is held here, so changing its public fields
     * changes this supplier's staff data.
     */
    public YuYue_StaffList getStaffList() {
        return staffList;
    }

    /**
     * Stores the given object as is, null included, and does not update staffCount.
     */
    public void setStaffList(YuYue_StaffList staffList) {
        this.staffList = staffList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDateHandle() {
        return startDateHandle;
    }

    public void setStartDateHandle(String startDateHandle) {
        this.startDateHandle = startDateHandle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getSubPhone() {
        return subPhone;
    }

    public void setSubPhone(String subPhone) {
        this.subPhone = subPhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeVal() {
        return typeVal;
    }

    public void setTypeVal(String typeVal) {
        this.typeVal = typeVal;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * xiaoLv and zongHe are raw ints set by the source and are not computed from the estimate*
     * float scores.
     */
    public int getXiaoLv() {
        return xiaoLv;
    }

    public void setXiaoLv(int xiaoLv) {
        this.xiaoLv = xiaoLv;
    }

    public int getZongHe() {
        return zongHe;
    }

    public void setZongHe(int zongHe) {
        this.zongHe = zongHe;
    }
}
