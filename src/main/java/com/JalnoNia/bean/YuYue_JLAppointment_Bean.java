/*
 * Holds one appointment record as public fields, each with a plain getter and setter that read or
 * write the field directly, with no checks, copying or derived values. A nested inner class
 * carries the engineering record tied to the appointment, which in turn links to appointment,
 * complaint, supplier and complaint-list objects. Numeric fields start at zero and object fields
 * at null until something sets them. Because the fields are public, code that writes them directly
 * and code that goes through the setters change the same storage.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * Has no constructor or logic beyond the accessors, so an instance made with new starts with every
 * int and float at zero and every String and object field null; a zero in id, spId, uid or gcdId
 * cannot be told apart from a value never filled in.
 */
public class YuYue_JLAppointment_Bean {
    public String address;//地址
    /**
     * Kept as double here, while the nested engineering record stores its budget as float, so
     * copying this value across needs an explicit narrowing cast and may lose precision.
     */
    public double budget;//预算
    public String cateName;
    public String chuFa;
    public String community;//社区
    public String content;//内容
    public String cre;
    public String createTime;//创建时间
    /**
     * A separate string from createTime; neither setter touches the other, so a caller that needs
     * both must fill both.
     */
    public String createTimeHandle;//创建时间
    public int dcateId;
    public String dianLu;
    public String die;
    public String dieXia;
    /**
     * Despite the plural name this holds a single YuYue_EngineeringBean, not a collection; it
     * stays null until set, and because that class is inner, any instance placed here has to be
     * created from some enclosing bean.
     */
    public YuYue_EngineeringBean engineerings;
    public int gcdId;
    public String houseTypeVal;
    public int id;
    public String ison;
    public String istrue;
    public String jian;
    public String lin;
    /**
     * The int code and the two strings methodString and methodVal are stored independently;
     * changing one leaves the others as they were.
     */
    public int method;
    public String methodString;
    public String methodVal;
    public String mobile;//手机
    public float payment;
    public String qian;
    public String qianPi;
    public String shuiLu;
    public int spId;
    /**
     * space and spaceVal are two separate floats, and nothing in this class keeps them in step.
     */
    public float space;//面积
    public float spaceVal;
    /**
     * setStatus does not refresh statusName, so a caller that changes the code must also set the
     * name or the two will disagree.
     */
    public int status;//状态
    public String statusName;//状态名称
    public String sto;
    public String suTypeVal;
    /**
     * Stored apart from subTypeName and suTypeVal, which nothing here derives from this int.
     */
    public int subType;
    public String subTypeName;//类型名称
    public int uid;
    public String user;//联系人
    public String wei;
    public String weiXi;
    public String wholeHouseVal;
    public String zhuangXiu;
    public String zxTime;//装修时间

    /**
     * Every accessor pair in this class returns or overwrites its field as it stands, with no null
     * handling, trimming or range checks, so any value a caller passes in is kept and handed back
     * unchanged.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getBudget() {
        return budget;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getChuFa() {
        return chuFa;
    }

    public void setChuFa(String chuFa) {
        this.chuFa = chuFa;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCre() {
        return cre;
    }

    public void setCre(String cre) {
        this.cre = cre;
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

    public int getDcateId() {
        return dcateId;
    }

    public void setDcateId(int dcateId) {
        this.dcateId = dcateId;
    }

    public String getDianLu() {
        return dianLu;
    }

    public void setDianLu(String dianLu) {
        this.dianLu = dianLu;
    }

    public String getDie() {
        return die;
    }

    public void setDie(String die) {
        this.die = die;
    }

    public String getDieXia() {
        return dieXia;
    }

    public void setDieXia(String dieXia) {
        this.dieXia = dieXia;
    }

    /**
     * Returns the stored object itself, not a copy, so edits made through the returned reference
     * show up in this bean.
     */
    public YuYue_EngineeringBean getEngineerings() {
        return engineerings;
    }

    /**
     * Replaces the reference without copying; passing null clears it, and later changes to the
     * passed object stay visible through this bean.
     */
    public void setEngineerings(YuYue_EngineeringBean engineerings) {
        this.engineerings = engineerings;
    }

    public int getGcdId() {
        return gcdId;
    }

    public void setGcdId(int gcdId) {
        this.gcdId = gcdId;
    }

    public String getHouseTypeVal() {
        return houseTypeVal;
    }

    public void setHouseTypeVal(String houseTypeVal) {
        this.houseTypeVal = houseTypeVal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIson() {
        return ison;
    }

    public void setIson(String ison) {
        this.ison = ison;
    }

    public String getIstrue() {
        return istrue;
    }

    public void setIstrue(String istrue) {
        this.istrue = istrue;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getLin() {
        return lin;
    }

    public void setLin(String lin) {
        this.lin = lin;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getMethodString() {
        return methodString;
    }

    public void setMethodString(String methodString) {
        this.methodString = methodString;
    }

    public String getMethodVal() {
        return methodVal;
    }

    public void setMethodVal(String methodVal) {
        this.methodVal = methodVal;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public float getPayment() {
        return payment;
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public String getQian() {
        return qian;
    }

    public void setQian(String qian) {
        this.qian = qian;
    }

    public String getQianPi() {
        return qianPi;
    }

    public void setQianPi(String qianPi) {
        this.qianPi = qianPi;
    }

    public String getShuiLu() {
        return shuiLu;
    }

    public void setShuiLu(String shuiLu) {
        this.shuiLu = shuiLu;
    }

    public int getSpId() {
        return spId;
    }

    public void setSpId(int spId) {
        this.spId = spId;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public float getSpaceVal() {
        return spaceVal;
    }

    public void setSpaceVal(float spaceVal) {
        this.spaceVal = spaceVal;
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

    public String getSto() {
        return sto;
    }

    public void setSto(String sto) {
        this.sto = sto;
    }

    public String getSuTypeVal() {
        return suTypeVal;
    }

    public void setSuTypeVal(String suTypeVal) {
        this.suTypeVal = suTypeVal;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getWeiXi() {
        return weiXi;
    }

    public void setWeiXi(String weiXi) {
        this.weiXi = weiXi;
    }

    public String getWholeHouseVal() {
        return wholeHouseVal;
    }

    public void setWholeHouseVal(String wholeHouseVal) {
        this.wholeHouseVal = wholeHouseVal;
    }

    public String getZhuangXiu() {
        return zhuangXiu;
    }

    public void setZhuangXiu(String zhuangXiu) {
        this.zhuangXiu = zhuangXiu;
    }

    public String getZxTime() {
        return zxTime;
    }

    public void setZxTime(String zxTime) {
        this.zxTime = zxTime;
    }

    /**
     * Declared without static, so each instance keeps a hidden reference to the
     * YuYue_JLAppointment_Bean it was created from; code outside this class must write outer.new
     * YuYue_EngineeringBean(), and the object cannot be built through a plain no-argument
     * constructor, because its only constructor takes the enclosing instance as a hidden
     * parameter.
     */
    public class YuYue_EngineeringBean {
        public int aid;
        public int vappPushId;
        /**
         * Written unqualified, so the type is this package's YuYue_Appointment subclass with the
         * bank gateway, reason, region and trade number accessors, not its parent in the MyBean
         * package.
         */
        public YuYue_Appointment appointment;
        /**
         * A float here, unlike the double budget of the outer bean, so values copied between the
         * two records must be converted explicitly.
         */
        public float budget;
        public String cateName;
        public String community;
        public int compId;
        /**
         * Refers to this package's YuYue_Complain, so sourceVal is reachable alongside whatever
         * Complain itself provides.
         */
        public YuYue_Complain complain;
        public int contractId;
        public String createTime;//创建时间
        public String createTimeHandle;//创建时间
        public String creauser;
        public int dcateId;
        public int designId;
        public String designerName;
        public String endTime;
        public String endTimeHandle;
        public int id;
        /**
         * jgFund, toFund and zxFund are three independent floats; nothing in this class adds them
         * up or checks them against each other or against budget.
         */
        public float jgFund;
        public int jlId;
        public String jlName;//监理姓名
        public int jlPushId;//监理派单id
        public JLSupplier jlSupplier;//监理供应商信息
        public int jlbgId;//监理验收表id
        /**
         * Null until set; the getter hands back this same list object, so adding or removing
         * entries through it changes the bean's list.
         */
        public List<JLComplainListBean> jlcomplainList;//监理投诉
        public int method;
        public String note;
        /**
         * Both coordinates default to 0.0, so an unset location reads the same as a real point at
         * zero.
         */
        public double pointx;
        public double pointy;
        public int sjsId;
        public int spId;//供应商ID
        public String spName;//供应商名称
        public SpSupplier spSupplier;
        public float space;//面积
        /**
         * This text stage is kept apart from the int zxStage; setting one does not update the
         * other.
         */
        public String stageVal;//阶段
        public String startTime;
        public String startTimeHandle;
        public int status;//状态
        public float toFund;
        public int uid;
        public float zxFund;
        public int zxStage;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getVappPushId() {
            return vappPushId;
        }

        public void setVappPushId(int vappPushId) {
            this.vappPushId = vappPushId;
        }

        /**
         * Returns the stored reference itself, so it is null until setAppointment runs, and edits
         * through it alter the shared appointment object.
         */
        public YuYue_Appointment getAppointment() {
            return appointment;
        }

        public void setAppointment(YuYue_Appointment appointment) {
            this.appointment = appointment;
        }

        public float getBudget() {
            return budget;
        }

        public void setBudget(float budget) {
            this.budget = budget;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public YuYue_Complain getComplain() {
            return complain;
        }

        public void setComplain(YuYue_Complain complain) {
            this.complain = complain;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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

        public String getCreauser() {
            return creauser;
        }

        public void setCreauser(String creauser) {
            this.creauser = creauser;
        }

        public int getDcateId() {
            return dcateId;
        }

        public void setDcateId(int dcateId) {
            this.dcateId = dcateId;
        }

        public int getDesignId() {
            return designId;
        }

        public void setDesignId(int designId) {
            this.designId = designId;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTimeHandle() {
            return endTimeHandle;
        }

        public void setEndTimeHandle(String endTimeHandle) {
            this.endTimeHandle = endTimeHandle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public float getJgFund() {
            return jgFund;
        }

        public void setJgFund(float jgFund) {
            this.jgFund = jgFund;
        }

        public int getJlId() {
            return jlId;
        }

        public void setJlId(int jlId) {
            this.jlId = jlId;
        }

        public String getJlName() {
            return jlName;
        }

        public void setJlName(String jlName) {
            this.jlName = jlName;
        }

        public int getJlPushId() {
            return jlPushId;
        }

        public void setJlPushId(int jlPushId) {
            this.jlPushId = jlPushId;
        }

        public JLSupplier getJlSupplier() {
            return jlSupplier;
        }

        public void setJlSupplier(JLSupplier jlSupplier) {
            this.jlSupplier = jlSupplier;
        }

        public int getJlbgId() {
            return jlbgId;
        }

        public void setJlbgId(int jlbgId) {
            this.jlbgId = jlbgId;
        }

        public List<JLComplainListBean> getJlcomplainList() {
            return jlcomplainList;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * also appear here.
         */
        public void setJlcomplainList(List<JLComplainListBean> jlcomplainList) {
            this.jlcomplainList = jlcomplainList;
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public double getPointx() {
            return pointx;
        }

        public void setPointx(double pointx) {
            this.pointx = pointx;
        }

        public double getPointy() {
            return pointy;
        }

        public void setPointy(double pointy) {
            this.pointy = pointy;
        }

        public int getSjsId() {
            return sjsId;
        }

        public void setSjsId(int sjsId) {
            this.sjsId = sjsId;
        }

        public int getSpId() {
            return spId;
        }

        public void setSpId(int spId) {
            this.spId = spId;
        }

        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }

        public SpSupplier getSpSupplier() {
            return spSupplier;
        }

        public void setSpSupplier(SpSupplier spSupplier) {
            this.spSupplier = spSupplier;
        }

        public float getSpace() {
            return space;
        }

        public void setSpace(float space) {
            this.space = space;
        }

        public String getStageVal() {
            return stageVal;
        }

        public void setStageVal(String stageVal) {
            this.stageVal = stageVal;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTimeHandle() {
            return startTimeHandle;
        }

        public void setStartTimeHandle(String startTimeHandle) {
            this.startTimeHandle = startTimeHandle;
        }

        /**
         * Status of the engineering record, held in its own field separate from the outer bean's
         * status; nothing here keeps the two aligned.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public float getToFund() {
            return toFund;
        }

        public void setToFund(float toFund) {
            this.toFund = toFund;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public float getZxFund() {
            return zxFund;
        }

        public void setZxFund(float zxFund) {
            this.zxFund = zxFund;
        }

        public int getZxStage() {
            return zxStage;
        }

        /**
         * Accepts any int, including negatives, and stageVal is not recalculated from it.
         */
        public void setZxStage(int zxStage) {
            this.zxStage = zxStage;
        }

    }

}
