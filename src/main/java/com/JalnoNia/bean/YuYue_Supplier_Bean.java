/*
 * Holds one supplier record as a flat set of public fields. Each field also has a matching getter
 * and setter that read or assign it directly, with no checks, conversion or side effects. Because
 * the fields are public, a field can be written directly or through its setter, and both reach the
 * same storage. Counts, status codes, dates and scores sit beside their text or list forms, but
 * nothing in the class derives one from another, so whoever fills the object must keep them
 * consistent. Unset numbers read as zero, and unset strings and lists read as null.
 */
package com.JalnoNia.bean;

import com.JalnoNia.MyBean.CaseList;
import com.JalnoNia.MyBean.Kgd1List;
import com.JalnoNia.MyBean.Labels;
import com.JalnoNia.MyBean.YuYue_StaffList;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and every field keeps
 * its Java default until a setter or a direct write fills it.
 */
public class YuYue_Supplier_Bean {
    public int id;
    public String spName;
    public String username;
    /**
     * miaoShu, xiaoLv and fuWu are ints while zongHe is a float; no code here computes zongHe from
     * the other three, so a value set on one is not reflected in the others.
     */
    public int miaoShu;
    public int xiaoLv;
    public int fuWu;
    public float zongHe;
    /**
     * gainRate and gainRateName are independent, so for example setGainRate(0.25) leaves
     * gainRateName holding whatever text it had before.
     */
    public double gainRate;
    public String gainRateName;
    /**
     * caseCount, staffCount and kgd1Count are stored apart from caseList, staffList and kgd1List
     * and are not taken from list sizes; a bean with three entries in caseList still reports
     * caseCount 0 unless caseCount is also set, and engineeringsCount has no list beside it at
     * all.
     */
    public int caseCount;
    public int staffCount;
    public int engineeringsCount;
    /**
     * The list fields hold whatever reference the setter receives and the getters hand back that
     * same list, so a change made through either reference is seen by both; an unset list is null,
     * not empty.
     */
    public List<CaseList> caseList;
    public List<YuYue_StaffList> staffList;
    public List<JTopics> jtopics;//亮点信息
    public List<Labels> labels;//标签信息
    public List<Kgd1List> kgd1List;//选材
    public int kgd1Count;

    /**
     * type and status are raw int codes, while typeVal and statusName carry text that must be set
     * separately, since no setter looks up or updates its partner field.
     */
    public int type;//供应商类型
    public int status;//状态
    public String statusName;//状态文字
    public String typeVal;//类型文字
    public int levelId;//层级

    public String subPhone;//手机号
    public String pass;//密码
    public String legalPerson;//法人
    public String contactUser;//联系人
    public String contactMobile;//联系电话
    public String address;//地址
    public String domain;//域名
    /**
     * createTime, startDate and endDate are plain strings with no parsing, so neither their format
     * nor start-before-end order is checked; the createTimeHandle, startDateHandle and
     * endDateHandle fields are independent strings filled by the caller, not computed here.
     */
    public String createTime;//创建时间
    public String createTimeHandle;//创建时间处理
    public String startDate;
    public String endDate;

    /**
     * Each service flag is an int with no range check, so any value is accepted; payService is
     * separate and is not computed from the six payServince fields, so changing one of those
     * leaves payService as it was.
     */
    public int payServinceShopIndex;//系统服务：门店首页服务
    public int payServinceDomain;//系统服务：独立域名服务
    public int payServinceYunying;//系统服务：云营运
    public int payServinceO2o;//系统服务：020体验
    public int payServinceSearch;//系统服务：网络搜索
    public int payServinceDiscount;//系统服务：优惠折扣
    public int payService;//系统服务
    public String bindMobile;//手机号

    public String businessCode;//营业执照
    /**
     * An unset bankId reads as 0, so a stored zero cannot be told apart from a missing value.
     */
    public int bankId;
    public String bankAccount;//银行账户
    /**
     * bankProvince and bankCity are plain ints with no cross-check, so a city code is accepted
     * even if it does not belong to the stored province.
     */
    public int bankProvince;//省份，eg：440000
    public int bankCity;//城市，eg：440510
    /**
     * proxyStatus is the numeric code, while proxyStatusHandle and proxyStatusString are two
     * further text fields; none of the three is derived from another, so each must be set on its
     * own.
     */
    public int proxyStatus;//代收货款状态
    public String proxyStatusHandle;//代收货款状态处理
    public String bankAuthor;//哪天认证的银行账户
    public String proxyStatusString;

    public int levelMoney;//级别钱


    public int baseServiceShop;//基本服务：让用户知道你在门店营业
    public int baseServicePhone;//基本服务：400电话
    public int baseServiceReputation;//基本服务：信誉提升，提升搜索排名
    public String bankFullName;//银行支行名称
    public String cityDomain;//二级域名
    /**
     * available is an int rather than a boolean, so setAvailable accepts any value and nothing
     * here maps it to true or false.
     */
    public int available;

    public String endDateHandle;//合同截止日期优化
    public String startDateHandle;
    /**
     * The four estimate scores are stored as given, and estimateAverage is not computed from the
     * service, efficiency and description scores; being floats, decimal values such as 4.7 are
     * held only approximately.
     */
    public float estimateAverage;// 平均综合评分
    public float estimateService;//总平均服务分
    public float estimateEfficiency;//总平均效率分
    public float estimateDesc;//总平均描述分

    /**
     * The accessors mirror the public fields one for one and are sorted by field name rather than
     * declaration order; each getter returns its field and each setter overwrites it, with no
     * validation or notification.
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

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this bean's caseList; the
     * result is null when no list was set.
     */
    public List<CaseList> getCaseList() {
        return caseList;
    }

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

    public double getGainRate() {
        return gainRate;
    }

    public void setGainRate(double gainRate) {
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

    public List<Kgd1List> getKgd1List() {
        return kgd1List;
    }

    public void setKgd1List(List<Kgd1List> kgd1List) {
        this.kgd1List = kgd1List;
    }

    public List<Labels> getLabels() {
        return labels;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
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

    /**
     * Overwrites only the count; staffList is untouched, so both must be set when the staff set
     * changes.
     */
    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public List<YuYue_StaffList> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<YuYue_StaffList> staffList) {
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

    /**
     * Changing status here leaves statusName holding the text for the old code until setStatusName
     * is also called.
     */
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

    /**
     * Leaves typeVal unchanged, so after setType the text and the code can disagree until
     * setTypeVal is called.
     */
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

    public int getXiaoLv() {
        return xiaoLv;
    }

    public void setXiaoLv(int xiaoLv) {
        this.xiaoLv = xiaoLv;
    }

    public float getZongHe() {
        return zongHe;
    }

    public void setZongHe(float zongHe) {
        this.zongHe = zongHe;
    }


}
