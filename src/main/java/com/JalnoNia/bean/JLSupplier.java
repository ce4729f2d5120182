/*
 * Holds one supplier record as plain values: identity and contact text, bank details, service
 * flags, rating scores, date strings, and nested lists of cases, staff, labels, topics and
 * Kgd1List entries. Every field is public, and each getter or setter only reads or writes its one
 * field, so code may use either route and both reach the same storage. No method validates,
 * converts or copies anything, and nothing links one field to another, so whatever fills an
 * instance must set each related value itself. Unset references stay null, ints stay 0 and floats
 * stay 0.0.
 */
package com.JalnoNia.bean;

import com.JalnoNia.MyBean.CaseList;
import com.JalnoNia.MyBean.Kgd1List;
import com.JalnoNia.MyBean.Labels;
import com.JalnoNia.MyBean.YuYue_StaffList;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * Java default until something sets it.
 */
public class JLSupplier {

    /**
     * Stored as a primitive int, so an id that was never set reads as 0 rather than null, and a
     * reader cannot tell an unset id from a real 0.
     */
    public int id;
    public String address;
    public int available;
    /**
     * bankCity, bankId and bankProvince are ints, while bankAccount, bankAuthor and bankFullName
     * are text; nothing here checks that the numbers agree with the text.
     */
    public String bankAccount;
    public String bankAuthor;
    public int bankCity;
    public String bankFullName;
    public int bankId;
    public int bankProvince;
    /**
     * The three baseService values and the payServince values are plain ints with no range
     * enforced here, so any meaning given to particular values rests with the code that reads
     * them.
     */
    public int baseServicePhone;
    public int baseServiceReputation;
    public int baseServiceShop;
    /**
     * Kept apart from caseList: setting the list does not update this count, and setting the count
     * does not touch the list, so the two can disagree. The same holds for kgd1Count with kgd1List
     * and for staffCount with staffList.
     */
    public int caseCount;
    public String cityDomain;
    public String contactMobile;
    public String contactUser;
    /**
     * Each time or date here (createTime, startDate, endDate) has a separate Handle string. Both
     * are free text, neither is parsed, and writing one leaves its partner unchanged.
     */
    public String createTime;
    public String createTimeHandle;
    public String domain;
    public String endDate;
    public String endDateHandle;
    public int engineeringsCount;
    /**
     * The four estimate scores and gainRate are single-precision floats, so a decimal such as 4.8
     * is held only approximately and may need rounding when shown.
     */
    public float estimateAverage;
    public float estimateDesc;
    public float estimateEfficiency;
    public float estimateService;
    public int fuWu;
    public float gainRate;
    /**
     * Text paired with gainRate; no code here derives one from the other.
     */
    public String gainRateName;
    /**
     * Declared with element type JTopics, which has no members, while the accessors getJtopics and
     * setJtopics expose it as a raw List.
     */
    public List<JTopics> jtopics;
    public int kgd1Count;
    public List<Kgd1List> kgd1List;
    public List<Labels> labels;
    public int levelId;
    /**
     * An int, so it holds whole numbers only.
     */
    public int levelMoney;
    public int miaoShu;
    public String pass;
    public int payService;
    public int payServinceDiscount;
    public int payServinceDomain;
    public int payServinceO2o;
    public int payServinceSearch;
    public int payServinceShopIndex;
    public int payServinceYunying;
    /**
     * proxyStatus has two text companions, proxyStatusHandle and proxyStatusString, and each is
     * set on its own. Likewise status pairs with statusName and type with typeVal, with no code
     * keeping them in step.
     */
    public int proxyStatus;
    public String proxyStatusHandle;
    public String proxyStatusString;
    public String spName;
    public int staffCount;
    public List<YuYue_StaffList> staffList;
    public String startDate;
    public String startDateHandle;
    public int status;
    public String statusName;
    public String subPhone;
    public int type;
    public String typeVal;
    public String username;
    public int xiaoLv;
    public int zongHe;
    public List<CaseList> caseList;

    /**
     * Every accessor pair below has this shape: the getter returns the field as it is, and the
     * setter stores its argument without checks, null included.
     */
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

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * supplier's caseList. setCaseList likewise keeps the caller's list by reference.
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

    /**
     * Returns only the stored value and computes no average from estimateDesc, estimateEfficiency
     * or estimateService. It can therefore differ from their mean, for example a stored 5.0 while
     * the three hold 4.0, 4.5 and 5.0.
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
     * Returns the field as a raw List, so the caller sees no element type and must cast elements
     * when reading them.
     */
    public List getJtopics() {
        return jtopics;
    }

    /**
     * Accepts a raw List and assigns it to the List<JTopics> field as an unchecked conversion, so
     * the compiler does not check element types. An element of another type surfaces as a
     * ClassCastException only when it is read as JTopics.
     */
    public void setJtopics(List jtopics) {
        this.jtopics = jtopics;
    }

    public int getKgd1Count() {
        return kgd1Count;
    }

    /**
     * Accepts any count, for example 3 while kgd1List holds two entries, because nothing compares
     * the two.
     */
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

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    /**
     * Gives back the same list instance passed to setStaffList, or null if none was set.
     */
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
     * Stores the number only; statusName keeps whatever text it held before.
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
     * Stores the number only; typeVal keeps whatever text it held before.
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

    public int getZongHe() {
        return zongHe;
    }

    public void setZongHe(int zongHe) {
        this.zongHe = zongHe;
    }

    /**
     * Placed after the others, but it reads the available field declared near the top, like every
     * other getter.
     */
    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

}
