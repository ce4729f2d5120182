/*
 * Extends Complain with a public sourceVal string, readable directly or through its accessors.
 */
package com.JalnoNia.bean;

public class YuYue_Complain extends Complain {
    public String sourceVal;

    public String getSourceVal() {
        return sourceVal;
    }

    public void setSourceVal(String sourceVal) {
        this.sourceVal = sourceVal;
    }
}
