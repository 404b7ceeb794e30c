/*
 * Holds one country or region with its ISO code, name, order value, phone code, risk level, Europe
 * flag and first character, plus a selected flag. Every value except selected is kept as a string,
 * isEurope included. The seven-argument constructor leaves selected false, and the eight-argument
 * one sets it.
 */
package com.veltatec.ipu.user.bean;

import java.io.Serializable;

/**
 * A country or region with its phone code.
 */
public class PhoneAreaBean implements Serializable {

    private static final long serialVersionUID = 6209823893306402503L;
    private String isocode;
    private String name;
    private String seq;
    private String regionCode;
    private String riskLevel;
    private String isEurope;
    private String firstChar;
    /**
     * A primitive, so it defaults to false and is never null. Only the eight-argument constructor
     * and setSelected change it.
     */
    private boolean selected;

    /**
     * Leaves every string null. Afterwards, setters exist only for isocode, name and firstChar, so
     * seq, regionCode, riskLevel and isEurope stay null on this path.
     */
    public PhoneAreaBean() {
    }

    public PhoneAreaBean(String isocode, String name, String seq, String regionCode, String riskLevel, String isEurope, String firstChar) {
        this.isocode = isocode;
        this.name = name;
        this.seq = seq;
        this.regionCode = regionCode;
        this.riskLevel = riskLevel;
        this.isEurope = isEurope;
        this.firstChar = firstChar;
    }

    public PhoneAreaBean(String isocode, String name, String seq, String regionCode, String riskLevel, String isEurope, String firstChar, boolean selected) {
        this.isocode = isocode;
        this.name = name;
        this.seq = seq;
        this.regionCode = regionCode;
        this.riskLevel = riskLevel;
        this.isEurope = isEurope;
        this.firstChar = firstChar;
        this.selected = selected;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeq() {
        return seq;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getIsEurope() {
        return isEurope;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
