/*
 * Holds one public-official entry: two KycEnumBean choices plus free-text name, unit and country,
 * each read and replaced through its own getter and setter pair.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * A person with a public office named in the questionnaire (Q10_1, Q10_2, Q10_3, Q10_4, Q10_6).
 */
public class KycPublicOfficialBean implements Serializable {

    /**
     * The fixed id keeps serialized instances readable across rebuilds; change it only when the
     * stored field layout is meant to break compatibility.
     */
    private static final long serialVersionUID = 2804107827424460567L;
    private KycEnumBean enum1;
    private KycEnumBean enum2;
    private String name;
    private String unit;
    private String country;

    /**
     * Leaves every field null, so callers fill the entry through the setters before reading it
     * back.
     */
    public KycPublicOfficialBean() {
    }

    public KycPublicOfficialBean(KycEnumBean enum1, KycEnumBean enum2, String name, String unit, String country) {
        this.enum1 = enum1;
        this.enum2 = enum2;
        this.name = name;
        this.unit = unit;
        this.country = country;
    }

    public KycEnumBean getEnum1() {
        return enum1;
    }

    public void setEnum1(KycEnumBean enum1) {
        this.enum1 = enum1;
    }

    public KycEnumBean getEnum2() {
        return enum2;
    }

    public void setEnum2(KycEnumBean enum2) {
        this.enum2 = enum2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
