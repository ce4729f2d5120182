/*
 * Holds one supplier record as a plain data bean: banking and contact details, ratings, fee
 * standards, contract dates and status, plus nested case, staff, channel, label and list data.
 * Every field is public and also has a getter and setter that read or assign it directly, so both
 * routes share the same state with no validation, conversion or copying. Numeric fields start at 0
 * and object fields at null until a setter or direct assignment fills them, and all dates and
 * times are kept as raw strings.
 */
package com.JalnoNia.MyBean;

import java.util.List;

public class YuYue_Supplier {
	// 供应商地址
	public String address;
	// 工长可用金额
	public int available;
	// 银行帐号
	public String bankAccount;
	// 银行开户人
	public String bankAuthor;
	// 银行所属市
	public int bankCity;
	// 银行全称
	public String bankFullName;
	// 银行ID
	public int bankId;
	// 银行所属省
	public int bankProvince;
	// 施工态度评价
	public int baseServicePhone;
	// 配合度评价
	public int baseServiceReputation;
	// 施工效率评价
	public int baseServiceShop;
	// 绑定手机
	public String bindMobile;
	// 营业执照code
	public String businessCode;
	// 已完成案例数量
	public int caseCount;
	// 已完成案例列表
	public CaseList caseList;
	// 工长二级域名
	public String cityDomain;
	// 联系人手机号
	public String contactMobile;
	// 联系人
	public String contactUser;
	// 创建时间
	public String createTime;
	// 开通服务时间
	public String createTimeHandle;
	// 站点域名
	public String domain;
	// 竞标店铺代理结束时间
	public String endDate;
	// 开通工长结束时间
	public String endDateHandle;
	// 预约的工程数量
	public int engineeringsCount;
	// 施工评分
	public float estimateAverage;
	// 描述相符评分
	public float estimateDesc;
	// 工作效率评分
	public float estimateEfficiency;
	// 服务态度评分
	public float estimateService;
	// 可用赋服务币
	public int fuWu;
	// 提成比例
	public double gainRate;
	// 提成名称
	public String gainRateName;
	// ID
	public int id;
	// 接单频道
	public List<JTopics> jtopics;
	// 已服务过几个工长
	public int kgd1Count;
	// 服务过的工长列表
	public List<Kgd1List> kgd1List;
	// 故事标签
	public List<Labels> labels;
	// 工长法人
	public String legalPerson;
	// 服务币等级ID
	public int levelId;
	// 服务币等级
	public int levelMoney;
	// 店铺描述
	public int miaoShu;
	// 店铺通过时间
	public String pass;
	// 签约服务费标准
	public int payService;
	// 签约店铺装修获获取优惠
	public int payServinceDiscount;
	// 购买一级域名费用标准
	public int payServinceDomain;
	// 支付o2o系统费用标准
	public int payServinceO2o;
	// 支付筛位置费用标准
	public int payServinceSearch;
	// 屏蔽店铺首页费用标准
	public int payServinceShopIndex;
	// 代缴工程款费用标准
	public int payServinceYunying;
	// 代理名称
	public int proxyStatus;
	// 代理开起时间
	public String proxyStatusHandle;
	// 代理状态
	public String proxyStatusString;
	// 签约经理
	public String spName;
	// 员工数量
	public int staffCount;
	// 员工列表
	public YuYue_StaffList staffList;
	// 开始时间
	public String startDate;
	// 签约时间
	public String startDateHandle;
	// 签约状态
	public int status;
	// 状态名称
	public String statusName;
	// 业务联系电话
	public String subPhone;
	// 工长类别ID
	public int type;
	// 工长类别名称
	public String typeVal;
	// 工长用户名
	public String username;
	// 效率评价
	public int xiaoLv;
	// 综合评分
	public float zongHe;

	/**
	 * Returns the stored reference as is; it is null until an address is set, so callers must
	 * check for null before calling string methods on it.
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Accepts any value including null or empty with no trimming or checks, and the public field
	 * can also be assigned directly, bypassing this setter.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Reads 0 when never set, which callers cannot tell apart from a real zero amount.
	 */
	public int getAvailable() {
		return available;
	}

	public void setAvailable(int available) {
		this.available = available;
	}

	/**
	 * The account number is held as a String, so leading zeros and long digit runs survive
	 * unchanged through the getter and setter.
	 */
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

	/**
	 * bankCity and bankProvince are int codes, not names, and both read 0 when unset.
	 */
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

	/**
	 * bankId is stored apart from bankFullName and nothing here keeps the two consistent, so
	 * update them together.
	 */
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

	/**
	 * The three baseService values are plain ints with no range check; any integer set is returned
	 * exactly as given.
	 */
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

	/**
	 * caseCount is stored independently of caseList and is never recomputed from it, so setting
	 * one does not change the other.
	 */
	public int getCaseCount() {
		return caseCount;
	}

	public void setCaseCount(int caseCount) {
		this.caseCount = caseCount;
	}

	/**
	 * Returns the same CaseList object this bean holds, so changes made through it are visible to
	 * every holder of this supplier.
	 */
	public CaseList getCaseList() {
		return caseList;
	}

	public void setCaseList(CaseList caseList) {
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

	/**
	 * endDate and endDateHandle are unparsed strings with no ordering check against startDate, so
	 * any text, including an empty one, is accepted.
	 */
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
	 * The four estimate scores are floats, so a value such as 4.5 keeps its fraction; an unset
	 * score reads as 0.0.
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

	/**
	 * gainRate is a double with no range limit and no scale imposed here, so a value like 0.05 or
	 * 5 is stored as given and must match what the data source sends.
	 */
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

	/**
	 * id defaults to 0, so a bean created before data arrives reports id 0.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns the live list reference, possibly null, without copying; adding to it alters this
	 * bean's state.
	 */
	public List<JTopics> getJtopics() {
		return jtopics;
	}

	public void setJtopics(List<JTopics> jtopics) {
		this.jtopics = jtopics;
	}

	/**
	 * kgd1Count, like the other counts, is kept apart from its list, so a count of 3 can sit
	 * beside a null or empty kgd1List.
	 */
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

	/**
	 * labels is null when never set, which differs from an empty list, so check for null before
	 * iterating.
	 */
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

	/**
	 * levelMoney and levelId are independent ints; nothing in this class links one to the other.
	 */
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

	/**
	 * The payService and payServince fee fields are all ints, so fractional amounts cannot be held
	 * and must be converted before setting.
	 */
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
	 * proxyStatus is an int while proxyStatusString and proxyStatusHandle are strings; setting the
	 * code does not update the text forms, so set them together.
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

	/**
	 * staffCount is not derived from staffList; keep the two in step when changing either.
	 */
	public int getStaffCount() {
		return staffCount;
	}

	public void setStaffCount(int staffCount) {
		this.staffCount = staffCount;
	}

	/**
	 * Returns the stored YuYue_StaffList object itself, so edits made through it change this
	 * supplier's data.
	 */
	public YuYue_StaffList getStaffList() {
		return staffList;
	}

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

	/**
	 * status is an int code and statusName a separate text; neither setter updates the other.
	 */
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

	/**
	 * type and typeVal follow the same split, an int code and a separate string that must be set
	 * together.
	 */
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

	public int getXiaoLv() {
		return xiaoLv;
	}

	public void setXiaoLv(int xiaoLv) {
		this.xiaoLv = xiaoLv;
	}

	/**
	 * zongHe is a float held apart from the estimate fields and is not computed from them here, so
	 * it matches them only if set consistently.
	 */
	public float getZongHe() {
		return zongHe;
	}

	public void setZongHe(float zongHe) {
		this.zongHe = zongHe;
	}

}
