/*
 * Serializable holder for a user record made of fifty String properties, each with one getter and
 * one setter. Each setter stores its argument unchanged, including null, and returns this, so
 * calls chain on one instance, as in new UserBean().setUserid(a).setUserName(b). No method
 * validates, parses or converts a value, so date, flag and status properties stay exactly as the
 * strings given. Beyond storage, the only member is a static accessor for the serialization
 * constant.
 */
package com.dalnotra.tools.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Fixed so Java serialization still accepts streams written before fields change; with a
     * matching UID, fields absent from the stream stay null and unknown ones are skipped.
     */
    private static final long serialVersionUID = 7560439158712680349L;

    /**
     * Every field is a String and stays null until its setter runs; default serialization writes
     * each field by name, so renaming one loses its value when reading older streams.
     */
    private String address;
    private String adminFlag;
    private String areaCounty;
    private String bchid;
    private String brandRefcode;
    /**
     * Date properties such as this one, createDate, lastModDate, lastlogindate and pwdExpirydate
     * are plain text; the caller's format is kept as given, and any comparison must first parse
     * them.
     */
    private String chgpwdDate;
    /**
     * Flag and status properties are free strings with no allowed set enforced here, so checks
     * must compare against the exact strings the data carries.
     */
    private String chgpwdFlag;
    private String clientManager;
    private String companyCertType;
    private String companyCode;
    private String companyCreditCode;
    private String companyname;
    private String createDate;
    private String createUser;
    private String dataStatus;
    private String delFlag;
    private String deptid;
    private String edtid;
    private String email;
    /**
     * The property keeps the spelling emailVaildStatus, and so do its accessors, so any lookup by
     * name must use that spelling as written.
     */
    private String emailVaildStatus;
    private String entityId;
    private String extno;
    private String ismanagemember;
    private String jobposition;
    private String lastModDate;
    private String lastModUser;
    private String lastloginaddress;
    private String lastlogindate;
    private String legalPerson;
    private String levelcode;
    private String linkman;
    private String lockFlag;
    private String mobileVaildStatus;
    private String mobilphone;
    private String orgRefcode;
    /**
     * An ordinary field like the rest, so default serialization writes it out together with the
     * other properties.
     */
    private String password;
    private String position;
    private String provinceCode;
    private String pwdExpirydate;
    private String registerBrandRefcode;
    private String remark;
    private String salFlag;
    private String tel;
    private String userAppStatus;
    private String userName;
    private String userid;
    /**
     * validDay and warningDay are Strings; any numeric use must parse them, which fails on null or
     * non-numeric text.
     */
    private String validDay;
    private String warningDay;
    private String webUserStatus;
    private String webUserType;

    /**
     * Returns the stored reference as is, or null if the setter was never called.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returning this instead of void is what makes chained calls possible; the new value simply
     * replaces the old one.
     */
    public UserBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAdminFlag() {
        return adminFlag;
    }

    public UserBean setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
        return this;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public UserBean setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
        return this;
    }

    public String getBchid() {
        return bchid;
    }

    public UserBean setBchid(String bchid) {
        this.bchid = bchid;
        return this;
    }

    public String getBrandRefcode() {
        return brandRefcode;
    }

    public UserBean setBrandRefcode(String brandRefcode) {
        this.brandRefcode = brandRefcode;
        return this;
    }

    public String getChgpwdDate() {
        return chgpwdDate;
    }

    public UserBean setChgpwdDate(String chgpwdDate) {
        this.chgpwdDate = chgpwdDate;
        return this;
    }

    public String getChgpwdFlag() {
        return chgpwdFlag;
    }

    public UserBean setChgpwdFlag(String chgpwdFlag) {
        this.chgpwdFlag = chgpwdFlag;
        return this;
    }

    public String getClientManager() {
        return clientManager;
    }

    public UserBean setClientManager(String clientManager) {
        this.clientManager = clientManager;
        return this;
    }

    public String getCompanyCertType() {
        return companyCertType;
    }

    public UserBean setCompanyCertType(String companyCertType) {
        this.companyCertType = companyCertType;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public UserBean setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyCreditCode() {
        return companyCreditCode;
    }

    public UserBean setCompanyCreditCode(String companyCreditCode) {
        this.companyCreditCode = companyCreditCode;
        return this;
    }

    public String getCompanyname() {
        return companyname;
    }

    public UserBean setCompanyname(String companyname) {
        this.companyname = companyname;
        return this;
    }

    public String getCreateDate() {
        return createDate;
    }

    public UserBean setCreateDate(String createDate) {
        this.createDate = createDate;
        return this;
    }

    public String getCreateUser() {
        return createUser;
    }

    public UserBean setCreateUser(String createUser) {
        this.createUser = createUser;
        return this;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public UserBean setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
        return this;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public UserBean setDelFlag(String delFlag) {
        this.delFlag = delFlag;
        return this;
    }

    public String getDeptid() {
        return deptid;
    }

    public UserBean setDeptid(String deptid) {
        this.deptid = deptid;
        return this;
    }

    public String getEdtid() {
        return edtid;
    }

    public UserBean setEdtid(String edtid) {
        this.edtid = edtid;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmailVaildStatus() {
        return emailVaildStatus;
    }

    public UserBean setEmailVaildStatus(String emailVaildStatus) {
        this.emailVaildStatus = emailVaildStatus;
        return this;
    }

    public String getEntityId() {
        return entityId;
    }

    public UserBean setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public String getExtno() {
        return extno;
    }

    public UserBean setExtno(String extno) {
        this.extno = extno;
        return this;
    }

    public String getIsmanagemember() {
        return ismanagemember;
    }

    public UserBean setIsmanagemember(String ismanagemember) {
        this.ismanagemember = ismanagemember;
        return this;
    }

    public String getJobposition() {
        return jobposition;
    }

    public UserBean setJobposition(String jobposition) {
        this.jobposition = jobposition;
        return this;
    }

    public String getLastModDate() {
        return lastModDate;
    }

    public UserBean setLastModDate(String lastModDate) {
        this.lastModDate = lastModDate;
        return this;
    }

    public String getLastModUser() {
        return lastModUser;
    }

    public UserBean setLastModUser(String lastModUser) {
        this.lastModUser = lastModUser;
        return this;
    }

    public String getLastloginaddress() {
        return lastloginaddress;
    }

    public UserBean setLastloginaddress(String lastloginaddress) {
        this.lastloginaddress = lastloginaddress;
        return this;
    }

    public String getLastlogindate() {
        return lastlogindate;
    }

    public UserBean setLastlogindate(String lastlogindate) {
        this.lastlogindate = lastlogindate;
        return this;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public UserBean setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
        return this;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public UserBean setLevelcode(String levelcode) {
        this.levelcode = levelcode;
        return this;
    }

    public String getLinkman() {
        return linkman;
    }

    public UserBean setLinkman(String linkman) {
        this.linkman = linkman;
        return this;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public UserBean setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
        return this;
    }

    public String getMobileVaildStatus() {
        return mobileVaildStatus;
    }

    public UserBean setMobileVaildStatus(String mobileVaildStatus) {
        this.mobileVaildStatus = mobileVaildStatus;
        return this;
    }

    public String getMobilphone() {
        return mobilphone;
    }

    public UserBean setMobilphone(String mobilphone) {
        this.mobilphone = mobilphone;
        return this;
    }

    public String getOrgRefcode() {
        return orgRefcode;
    }

    public UserBean setOrgRefcode(String orgRefcode) {
        this.orgRefcode = orgRefcode;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public UserBean setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public UserBean setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public UserBean setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getPwdExpirydate() {
        return pwdExpirydate;
    }

    public UserBean setPwdExpirydate(String pwdExpirydate) {
        this.pwdExpirydate = pwdExpirydate;
        return this;
    }

    public String getRegisterBrandRefcode() {
        return registerBrandRefcode;
    }

    public UserBean setRegisterBrandRefcode(String registerBrandRefcode) {
        this.registerBrandRefcode = registerBrandRefcode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public UserBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSalFlag() {
        return salFlag;
    }

    public UserBean setSalFlag(String salFlag) {
        this.salFlag = salFlag;
        return this;
    }

    public String getTel() {
        return tel;
    }

    public UserBean setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public String getUserAppStatus() {
        return userAppStatus;
    }

    public UserBean setUserAppStatus(String userAppStatus) {
        this.userAppStatus = userAppStatus;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserBean setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserid() {
        return userid;
    }

    public UserBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public String getValidDay() {
        return validDay;
    }

    public UserBean setValidDay(String validDay) {
        this.validDay = validDay;
        return this;
    }

    public String getWarningDay() {
        return warningDay;
    }

    public UserBean setWarningDay(String warningDay) {
        this.warningDay = warningDay;
        return this;
    }

    public String getWebUserStatus() {
        return webUserStatus;
    }

    public UserBean setWebUserStatus(String webUserStatus) {
        this.webUserStatus = webUserStatus;
        return this;
    }

    public String getWebUserType() {
        return webUserType;
    }

    public UserBean setWebUserType(String webUserType) {
        this.webUserType = webUserType;
        return this;
    }

    /**
     * Static, so it needs no instance and gives the same constant for every bean.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
