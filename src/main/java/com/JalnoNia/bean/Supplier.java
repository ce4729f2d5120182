/*
 * Holds a supplier record with many of SpSupplier's plain fields but none of its lists or count
 * fields, as public fields that also have getter and setter pairs. Neither class has a method that
 * converts to the other, so moving data between them means copying field by field. Watch three
 * differences when doing so: gainRate is float here, typeHandle appears where SpSupplier has
 * typeVal, and estimateEfficiency has no accessors.
 */
package com.JalnoNia.bean;

/**
 * The default constructor applies, so numeric fields begin at 0 and String fields at null.
 */
public class Supplier {

    public String cityDomain;
    /**
     * A float rather than SpSupplier's double, so it keeps about seven significant digits;
     * 0.123456789 is held as 0.12345679.
     */
    public float gainRate;
    public int type;
    public int id;
    public float estimateDesc;
    public int levelMoney;
    public int bankId;
    public float estimateAverage;
    public int levelId;
    public String statusName;
    public float estimateService;
    public int payService;
    public String proxyStatusString;
    public int bankProvince;
    public String startDateHandle;
    public int baseServiceReputation;
    public int payServinceO2o;
    public String proxyStatusHandle;
    /**
     * Unlike SpSupplier, this class has no createTimeHandle companion for createTime.
     */
    public String createTime;
    public String contactUser;
    public String spName;
    public int baseServicePhone;
    /**
     * status and statusName are stored separately, and setStatus leaves the name alone.
     */
    public int status;
    /**
     * SpSupplier has no typeHandle field; the string it keeps next to type is typeVal, so a
     * field-by-field copy must map one name to the other.
     */
    public String typeHandle;
    public String address;
    public String contactMobile;
    public String endDateHandle;
    public int payServinceYunying;
    public String username;
    public String endDate;
    public int bankCity;
    public int payServinceDiscount;
    public String startDate;
    public int baseServiceShop;
    public String gainRateName;
    public int payServinceDomain;
    public String pass;
    public int payServinceShopIndex;
    /**
     * proxyStatus and its two String companions are independent fields that no setter keeps in
     * step.
     */
    public int proxyStatus;
    public int payServinceSearch;
    /**
     * Has no getter or setter, unlike the other fields, so it is reachable only as the public
     * field. Code that works through accessors alone will never see it.
     */
    public float estimateEfficiency;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBankCity() {
        return bankCity;
    }

    public void setBankCity(int bankCity) {
        this.bankCity = bankCity;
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

    public float getEstimateService() {
        return estimateService;
    }

    public void setEstimateService(float estimateService) {
        this.estimateService = estimateService;
    }

    /**
     * Returns a float, which widens to double on its own when read into a double, so callers of
     * SpSupplier.getGainRate's double still compile here.
     */
    public float getGainRate() {
        return gainRate;
    }

    /**
     * A double argument needs an explicit (float) cast, which rounds it as described on the field.
     */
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

    public String getStartDate() {
        return startDate;
    }

    /**
     * Does not touch startDateHandle, which has its own setter.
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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getType() {
        return type;
    }

    /**
     * typeHandle is not refreshed when type changes.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns only the stored string; it is not built from type.
     */
    public String getTypeHandle() {
        return typeHandle;
    }

    public void setTypeHandle(String typeHandle) {
        this.typeHandle = typeHandle;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
