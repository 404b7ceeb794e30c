/*
 * Mutable holder for one payee's account, bank, tax, address and phone details, plus a review
 * status and a flag that have getters only. The three type fields are plain ints, so a new bean
 * starts with sourceType, contactType and accountType all at 0. Nothing here checks that a later
 * value is in range for the arrays they index.
 */
package com.veltatec.ipu.home.payee.bean;

import java.io.Serializable;

/**
 * A SEPA or SWIFT payee (sourceType 0 SWIFT, 1 SEPA; contactType and accountType index the string
 * arrays).
 */
public class SepaSwiftPayeeBean implements Serializable {

    /**
     * The fixed id keeps serialized payees readable across rebuilds while the field layout stays
     * compatible; changing a field's type breaks that.
     */
    private static final long serialVersionUID = 7160163723288795730L;
    private String id;
    /**
     * The default 0 maps to SWIFT under the mapping above, so a bean whose sourceType is never set
     * counts as SWIFT.
     */
    private int sourceType;
    /**
     * Used as an index into a string array, but the setter accepts any int, so keeping it within
     * the array's length is up to the callers.
     */
    private int contactType;
    /**
     * Same rule as contactType: it starts at 0 and is stored unchecked.
     */
    private int accountType;
    /**
     * Held apart from bankAccountSurname; the class never joins or splits the two.
     */
    private String bankAccountName;
    private String bankAccountSurname;
    private String bankAccountNo;
    private String bankCountry;
    private String bankName;
    private String swift;
    private String unionCode;
    private String ccy;
    private String nationality;
    private String taxIdNumber;
    private String country;
    private String province;
    private String city;
    private String address;
    private String postCode;
    private String countryCode;
    private String telephone;
    /**
     * Has no setter, so nothing in this class assigns it, and a bean made with new reads null
     * here.
     */
    private String reviewStatus;
    /**
     * Likewise getter-only; on a bean made with new it reads 0.
     */
    private int bcflag4bussF;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Stores any int as given; under the mapping above, passing 1 marks the payee as SEPA and
     * passing 0 marks it as SWIFT.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountSurname() {
        return bankAccountSurname;
    }

    public void setBankAccountSurname(String bankAccountSurname) {
        this.bankAccountSurname = bankAccountSurname;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSwift() {
        return swift;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    public String getUnionCode() {
        return unionCode;
    }

    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getTaxIdNumber() {
        return taxIdNumber;
    }

    public void setTaxIdNumber(String taxIdNumber) {
        this.taxIdNumber = taxIdNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getBcflag4bussF() {
        return bcflag4bussF;
    }
}
