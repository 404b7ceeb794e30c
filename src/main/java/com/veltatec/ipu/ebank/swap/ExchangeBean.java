/*
 * Holds one exchange record, parsed by Gson from a list reply and passed whole to the detail
 * screen as a Serializable Intent extra. Every field is a String with a plain getter and setter,
 * so amounts, rates and dates stay as the text received and nothing is converted or checked here.
 */
package com.veltatec.ipu.ebank.swap;

import java.io.Serializable;

/**
 * Implementing Serializable is what lets the list screens put a record into an Intent extra.
 */
public class ExchangeBean implements Serializable {

    /**
     * Gson fills fields by matching JSON keys to these names exactly. A key the reply leaves out
     * leaves its field null, so any getter may return null.
     */
    private String id;
    private String buyCurrency;
    private String sellCurrency;
    /**
     * receiveAmount and showReceiveAmount are separate keys, like the send and rate pairs below;
     * nothing here derives one from the other.
     */
    private String receiveAmount;
    private String sendAmount;
    private String showReceiveAmount;
    private String showSendAmount;
    private String rate;
    private String showRate;
    private String floatRate;
    private String currencyDirection;
    private String feeCurrency;
    /**
     * expireTime and expiresAt are two separate keys, each read and written on its own.
     */
    private String expireTime;
    private String expiresAt;
    private String valueDate;
    private String settlementDate;
    private String signature;
    /**
     * Kept as the text received and never parsed here.
     */
    private String status;
    private String gmtCreate;
    private String gmtModified;
    private String direction;
    private String reviewComment;

    /**
     * Like every field here, a new one is filled by Gson as long as its name matches its JSON key.
     */
    private String operator;
    private String transactionNo;

    /**
     * Getters and setters do no checking, so any string, including null, is stored and returned as
     * given.
     */
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyCurrency() {
        return buyCurrency;
    }

    public void setBuyCurrency(String buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public String getSellCurrency() {
        return sellCurrency;
    }

    public void setSellCurrency(String sellCurrency) {
        this.sellCurrency = sellCurrency;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getShowReceiveAmount() {
        return showReceiveAmount;
    }

    public void setShowReceiveAmount(String showReceiveAmount) {
        this.showReceiveAmount = showReceiveAmount;
    }

    public String getShowSendAmount() {
        return showSendAmount;
    }

    public void setShowSendAmount(String showSendAmount) {
        this.showSendAmount = showSendAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getShowRate() {
        return showRate;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }

    public String getFloatRate() {
        return floatRate;
    }

    public void setFloatRate(String floatRate) {
        this.floatRate = floatRate;
    }

    public String getCurrencyDirection() {
        return currencyDirection;
    }

    public void setCurrencyDirection(String currencyDirection) {
        this.currencyDirection = currencyDirection;
    }

    public String getFeeCurrency() {
        return feeCurrency;
    }

    public void setFeeCurrency(String feeCurrency) {
        this.feeCurrency = feeCurrency;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    /**
     * Returns the fixed class version used by Java serialization.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Serialized records can only be read back while this value stays the same; changing it makes
     * earlier serialized instances unreadable as this class.
     */
    private static final long serialVersionUID = 3855511892250032707L;
}
