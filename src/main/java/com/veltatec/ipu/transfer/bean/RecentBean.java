/*
 * Holds one record's bank account number, bank name and country, holder name, currency, trade
 * type, channel and modification time, all as Strings, together with its own, review and client
 * ids. Every getter returns the last value set or null, and setters store values without checks.
 */
package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * All instance fields are Strings, so default Java serialization handles the whole object.
 */
public class RecentBean implements Serializable {
    /**
     * The explicit value keeps older serialized instances readable after fields change.
     */
    private static final long serialVersionUID = -2921407291238405704L;
    // 主键
    private String id;
    // 审批流水号
    private String bankAccountInfoReviewId;
    // 客户编号
    private String clientId;
    // 银行账号
    private String bankAccountNo;
    // 银行名称
    private String bankName;
    // 收款人姓名
    private String userName;
    // 币种
    private String ccy;
    // 交易类型
    private String tradeType;
    // 操作日期
    private String gmtModified;

    // 汇款路线channel
    private String payorAccChannel;

    // 是从那个国家来的汇款
    private String bankCountry;

    /**
     * bankCountry is kept as free text; no country code format is checked.
     */
    public String getBankCountry() {
        return bankCountry;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankAccountInfoReviewId() {
        return bankAccountInfoReviewId;
    }

    public void setBankAccountInfoReviewId(String bankAccountInfoReviewId) {
        this.bankAccountInfoReviewId = bankAccountInfoReviewId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * gmtModified is a String, so ordering records by it depends on the producer's format; it is
     * not parsed here.
     */
    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Being static, this belongs to the class rather than any instance and simply exposes the
     * serialVersionUID constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getPayorAccChannel() {
        return payorAccChannel;
    }

    public void setPayorAccChannel(String payorAccChannel) {
        this.payorAccChannel = payorAccChannel;
    }
}
