/*
 * Extends BaseResult with one data field holding a YanZhengXXBean, whose public fields carry
 * several Strings and three lists of Strings. Each field, in both the outer and the inner class,
 * also has a getter and setter that only read or store the reference.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

public class YanZhengInfosBean extends BaseResult {

    public YanZhengXXBean data;

    public YanZhengXXBean getData() {
        return data;
    }

    public void setData(YanZhengXXBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing YanZhengInfosBean and is
     * created from outside with outer.new YanZhengXXBean(), not plain new.
     */
    public class YanZhengXXBean{

        public String suppliername;
        /**
         * The three lists stay null until set and are stored without copying, so edits to a
         * passed-in list show through the getters.
         */
        public List<String>  pracList;
        public List<String>  qualList;
        public List<String>  shijingList;
        public String supplierbusiness;
        public String supplierimg;
        public String supplierjkbflag;

        public List<String> getShijingList() {
            return shijingList;
        }

        public void setShijingList(List<String> shijingList) {
            this.shijingList = shijingList;
        }

        public List<String> getPracList() {
            return pracList;
        }

        public void setPracList(List<String> pracList) {
            this.pracList = pracList;
        }

        public List<String> getQualList() {
            return qualList;
        }

        public void setQualList(List<String> qualList) {
            this.qualList = qualList;
        }

        public String getSupplierbusiness() {
            return supplierbusiness;
        }

        public void setSupplierbusiness(String supplierbusiness) {
            this.supplierbusiness = supplierbusiness;
        }

        public String getSupplierimg() {
            return supplierimg;
        }

        public void setSupplierimg(String supplierimg) {
            this.supplierimg = supplierimg;
        }

        public String getSupplierjkbflag() {
            return supplierjkbflag;
        }

        public void setSupplierjkbflag(String supplierjkbflag) {
            this.supplierjkbflag = supplierjkbflag;
        }

        public String getSuppliername() {
            return suppliername;
        }

        public void setSuppliername(String suppliername) {
            this.suppliername = suppliername;
        }
    }

}
