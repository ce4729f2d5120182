/*
 * Models a response that carries four string header fields and one nested SingleZXFangAn payload
 * in data, all private and reached only through getters and setters that store and return values
 * unchanged. The nested class holds one design plan's details as strings and string lists. Its
 * accessor names match the field names exactly, underscores included. Nothing here checks or
 * converts a value, so any field that was never set reads as null.
 */
package com.JalnoNia.bean;

import java.util.List;

public class ZXFangAnDetailResult {
    private String os;
    /**
     * doneCode is a String, so comparing it needs equals rather than ==, and no code value is
     * interpreted here.
     */
    private String doneCode;
    private String mess;
    private String ver;
    /**
     * data is null until setData is called, so callers must check it before reading the nested
     * fields.
     */
    private SingleZXFangAn data;

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDoneCode() {
        return doneCode;
    }

    public void setDoneCode(String doneCode) {
        this.doneCode = doneCode;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public SingleZXFangAn getData() {
        return data;
    }

    public void setData(SingleZXFangAn data) {
        this.data = data;
    }

    /**
     * SingleZXFangAn is a non-static inner class, so Java code can create one only through an
     * enclosing ZXFangAnDetailResult instance, as in outer.new SingleZXFangAn(), and each instance
     * keeps a hidden reference to that outer object.
     */
    public class SingleZXFangAn {
        /**
         * designId and designerid are separate fields with no link between them; quote, completion
         * and expectedDuration are plain strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String designId;
        /**
         * designerHeadimg is a list although the other designer fields are single strings; like
         * desimg and locimg, it stores and returns the caller's reference, so nothing here copies
         * or empties it.
         */
        private List<String> designerHeadimg;
        private String designername;
        private String completion;
        private String designerJob;
        private String desstyle;
        private String quote;
        private String desspace;
        private String desmethod;
        private String desrooms;
        private String acommunity;
        private String desremark;
        private String companyname;
        /**
         * The underscored fields keep their exact names in their accessors (getWork_time,
         * setWork_time); under JavaBeans naming the property name comes from the accessor, so a
         * field and its accessors should be renamed together.
         */
        private String work_time;
        private List<String> desimg;
        private List<String> locimg;
        private String expectedDuration;
        private String companyimg;
        private String su_type;
        private String tile_wood;
        private String agreementid;
        private String designerid;
        private String start_work;
        private String white_fuel;

        /**
         * The accessors follow no particular order; each getter returns its field and each setter
         * overwrites it with no checks.
         */
        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getAcommunity() {
            return acommunity;
        }

        public void setAcommunity(String acommunity) {
            this.acommunity = acommunity;
        }

        public String getCompanyimg() {
            return companyimg;
        }

        public void setCompanyimg(String companyimg) {
            this.companyimg = companyimg;
        }

        public List<String> getDesignerHeadimg() {
            return designerHeadimg;
        }

        public void setDesignerHeadimg(List<String> designerHeadimg) {
            this.designerHeadimg = designerHeadimg;
        }

        public String getDesignerJob() {
            return designerJob;
        }

        public void setDesignerJob(String designerJob) {
            this.designerJob = designerJob;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }

        public String getSu_type() {
            return su_type;
        }

        public void setSu_type(String su_type) {
            this.su_type = su_type;
        }

        public String getDesignId() {
            return designId;
        }

        public void setDesignId(String designId) {
            this.designId = designId;
        }

        public String getAgreementid() {
            return agreementid;
        }

        public void setAgreementid(String agreementid) {
            this.agreementid = agreementid;
        }

        public String getStart_work() {
            return start_work;
        }

        public void setStart_work(String start_work) {
            this.start_work = start_work;
        }

        public String getWhite_fuel() {
            return white_fuel;
        }

        public void setWhite_fuel(String white_fuel) {
            this.white_fuel = white_fuel;
        }

        public String getTile_wood() {
            return tile_wood;
        }

        public void setTile_wood(String tile_wood) {
            this.tile_wood = tile_wood;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getExpectedDuration() {
            return expectedDuration;
        }

        public void setExpectedDuration(String expectedDuration) {
            this.expectedDuration = expectedDuration;
        }

        public String getDesrooms() {
            return desrooms;
        }

        public void setDesrooms(String desrooms) {
            this.desrooms = desrooms;
        }

        public String getDesstyle() {
            return desstyle;
        }

        public void setDesstyle(String desstyle) {
            this.desstyle = desstyle;
        }

        public String getDesmethod() {
            return desmethod;
        }

        public void setDesmethod(String desmethod) {
            this.desmethod = desmethod;
        }

        public String getDesspace() {
            return desspace;
        }

        public void setDesspace(String desspace) {
            this.desspace = desspace;
        }

        public String getQuote() {
            return quote;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public String getDesignerid() {
            return designerid;
        }

        public void setDesignerid(String designerid) {
            this.designerid = designerid;
        }

        public String getDesignername() {
            return designername;
        }

        public void setDesignername(String designername) {
            this.designername = designername;
        }

        public String getDesremark() {
            return desremark;
        }

        public void setDesremark(String desremark) {
            this.desremark = desremark;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through the result change this
         * object's desimg.
         */
        public List<String> getDesimg() {
            return desimg;
        }

        public void setDesimg(List<String> desimg) {
            this.desimg = desimg;
        }

        public List<String> getLocimg() {
            return locimg;
        }

        public void setLocimg(List<String> locimg) {
            this.locimg = locimg;
        }
    }
}
