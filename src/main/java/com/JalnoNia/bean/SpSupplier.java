/*
 * Holds one supplier record as public fields, each of which also has a getter and setter pair, so
 * code can read or write either way and both reach the same storage. Besides plain values it
 * carries five lists of related beans (jtopics, staffList, labels, caseList, kgd1List) and several
 * count fields. No method derives one field from another. Raw values and their companion strings
 * are set independently, and so are the counts and the lists beside them, so whoever fills the
 * bean decides whether they agree.
 */
package com.JalnoNia.bean;

import com.JalnoNia.MyBean.CaseList;
import com.JalnoNia.MyBean.Kgd1List;
import com.JalnoNia.MyBean.Labels;
import com.JalnoNia.MyBean.YuYue_StaffList;

import java.util.List;

/**
 * No constructor is declared, so the default one applies: int and float fields start at 0,
 * gainRate at 0.0, and String and List fields at null until something sets them.
 */
public class SpSupplier {

    /**
     * An id that was never set reads as 0, the int default.
     */
    public int id;
    /**
     * Kept apart from createTimeHandle; setting one leaves the other as it was.
     */
    public String createTime;
    /**
     * Stored beside statusName, but nothing in this class checks that the two agree.
     */
    public int status;
    public String endDateHandle;
    /**
     * A plain number with no list next to it in this class, so nothing here can check it.
     */
    public int engineeringsCount;
    /**
     * Declared double here, while Supplier stores gainRate as float. Moving a value into Supplier
     * needs a narrowing cast, for example 0.123456789 becomes 0.12345679.
     */
    public double gainRate;
    /**
     * Stored next to typeVal, which setType does not touch.
     */
    public int type;
    public String cityDomain;
    public int jkbFlag;
    public int payServinceSearch;
    public float estimateAverage;
    /**
     * Independent of caseList: giving setCaseList three entries leaves caseCount at its earlier
     * value, or 0 if it was never set.
     */
    public int caseCount;
    public int bankId;
    /**
     * Not taken from staffList.size(); the two agree only if the caller sets both.
     */
    public int staffCount;
    /**
     * Set separately from kgd1List, so the count and the list length can differ.
     */
    public int kgd1Count;
    public int bankCity;
    public int levelMoney;
    public int payServinceShopIndex;
    public String subPhone;
    public float estimateService;
    public int payServinceYunying;
    /**
     * endDate and endDateHandle are two separate strings, and neither setter writes the other.
     */
    public String endDate;
    public String username;
    public String domain;
    public String contactUser;
    public float estimateEfficiency;
    public String bindMobile;
    public String spName;
    public int baseServicePhone;
    public int xiaoLv;
    public int payService;
    /**
     * One of three proxy fields (proxyStatus, proxyStatusHandle, proxyStatusString) that are
     * stored independently of each other.
     */
    public String proxyStatusHandle;
    public String statusName;
    public String typeVal;
    public String bankAccount;
    public int zongHe;
    public int levelId;
    public int payServinceO2o;
    public int baseServiceShop;
    public float estimateDesc;
    public float fuWu;
    public int baseServiceReputation;
    public int bankProvince;
    public String createTimeHandle;
    public String bankFullName;
    public String pass;
    public String legalPerson;
    public String abbreviation;
    public int miaoShu;
    public String bankAuthor;
    public String proxyStatusString;
    public int payServinceDomain;
    public String startDate;
    public String contactMobile;
    public String primaryBusiness;
    public String gainRateName;
    public String address;
    public int payServinceDiscount;
    public int proxyStatus;
    public String startDateHandle;
    /**
     * Null until setJtopics or a direct assignment gives it a list; getJtopics then returns that
     * same list object.
     */
    public List<JTopics> jtopics;
    public List<YuYue_StaffList> staffList;
    public List<Labels> labels;
    public List<CaseList> caseList;
    /**
     * Each of the five list fields holds whatever List reference it is given. A caller that keeps
     * its own reference and edits that list changes what this bean returns.
     */
    public List<Kgd1List> kgd1List;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * Returns the number as it was stored, not the size of caseList.
     */
    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    /**
     * Returns the stored reference, or null when nothing was set, so callers looping over it need
     * to handle the null case.
     */
    public List<CaseList> getCaseList() {
        return caseList;
    }

    /**
     * Stores the caller's list object without copying it; passing null puts the field back to its
     * default.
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

    /**
     * Does not refresh createTimeHandle, so set that as well when the two should agree.
     */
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

    /**
     * Writes endDate only; endDateHandle keeps its old text.
     */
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

    /**
     * Returns the float as stored; nothing here computes it from estimateDesc, estimateService or
     * estimateEfficiency.
     */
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

    public float getFuWu() {
        return fuWu;
    }

    public void setFuWu(float fuWu) {
        this.fuWu = fuWu;
    }

    /**
     * Returns the double field; gainRateName is a separate String that this getter does not read.
     */
    public double getGainRate() {
        return gainRate;
    }

    /**
     * Accepts any double with no range check and leaves gainRateName unchanged.
     */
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

    public int getJkbFlag() {
        return jkbFlag;
    }

    public void setJkbFlag(int jkbFlag) {
        this.jkbFlag = jkbFlag;
    }

    public List<JTopics> getJtopics() {
        return jtopics;
    }

    /**
     * Keeps the passed list itself, so later adds or removes on that list show through getJtopics.
     */
    public void setJtopics(List<JTopics> jtopics) {
        this.jtopics = jtopics;
    }

    public int getKgd1Count() {
        return kgd1Count;
    }

    /**
     * Does not look at kgd1List: a value of 5 stays 5 even if kgd1List holds two entries.
     */
    public void setKgd1Count(int kgd1Count) {
        this.kgd1Count = kgd1Count;
    }

    public List<Kgd1List> getKgd1List() {
        return kgd1List;
    }

    /**
     * Replaces the list reference and leaves kgd1Count untouched.
     */
    public void setKgd1List(List<Kgd1List> kgd1List) {
        this.kgd1List = kgd1List;
    }

    public List<Labels> getLabels() {
        return labels;
    }

    /**
     * Stores the reference exactly as given, including null.
     */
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

    public String getPrimaryBusiness() {
        return primaryBusiness;
    }

    public void setPrimaryBusiness(String primaryBusiness) {
        this.primaryBusiness = primaryBusiness;
    }

    public int getProxyStatus() {
        return proxyStatus;
    }

    /**
     * Changes only the int; proxyStatusHandle and proxyStatusString keep whatever text they held.
     */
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
     * Stored as given, with no check against the length of staffList.
     */
    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public List<YuYue_StaffList> getStaffList() {
        return staffList;
    }

    /**
     * Takes the caller's list without copying it and does not update staffCount.
     */
    public void setStaffList(List<YuYue_StaffList> staffList) {
        this.staffList = staffList;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Leaves startDateHandle as it was, because the two strings are written by separate setters.
     */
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
     * Accepts any int; statusName is neither looked up nor changed.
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
     * Updates only the int; typeVal keeps its earlier string.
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

    /**
     * Returns the stored int; nothing in this class computes it from other fields.
     */
    public int getZongHe() {
        return zongHe;
    }

    public void setZongHe(int zongHe) {
        this.zongHe = zongHe;
    }
}
