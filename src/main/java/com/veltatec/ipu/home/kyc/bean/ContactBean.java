/*
 * Plain mutable holder for contact data: every field starts null and each setter stores its
 * argument unchecked, so any validation or trimming must happen before the values are set.
 */
package com.veltatec.ipu.home.kyc.bean;

import java.io.Serializable;

/**
 * The contact details of the questionnaire's second step.
 */
public class ContactBean implements Serializable {

    /**
     * The fixed id keeps serialized instances readable across rebuilds as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1159128936832722071L;
    private String countryCode;
    private String countryName;
    private String city;
    /**
     * Stored apart from city: setting one never changes the other, so callers keep the two in step
     * themselves.
     */
    private String cityEn;
    private String address;
    /**
     * Likewise kept apart from address, with no link maintained between the two.
     */
    private String addressEn;
    private String postcode;
    private String email;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
