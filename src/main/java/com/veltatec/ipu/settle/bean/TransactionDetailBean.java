/*
 * Carries one transaction detail line as a serializable bean that can only be built through its
 * single constructor, which takes every field as a String in declaration order. Each field also
 * has a plain getter and setter for later changes. Unlike RestoreBean, the amount here stays as
 * text, so any numeric conversion is left to the caller.
 */
package com.veltatec.ipu.settle.bean;

import java.io.Serializable;

/**
 * 交易明细
 *
 */
public class TransactionDetailBean implements Serializable {

    /**
     * Fixed serialization identifier. Changing it makes streams written under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7461706476581109722L;

    private String tradeDirection;   //交易方向
    private String detailTradeType;   //交易明细类型
    private String paymentType;  //支付类型
    private String balanceOfPayments; //国际收支交易编码
    private String tradeTarget; //交易标的物
    private String tradeName; //交易名称
    private String tradeNameNo; //交易名称标准码
    private String orderNo; //交易订单号
    private String tradeDate;   //交易申报日期
    private String ccy;//交易币种
    /**
     * The amount is a String here, not a double as in RestoreBean, so it keeps whatever text the
     * caller passed, such as "100.00", with its formatting intact.
     */
    private String paymentAmt; //申报金额
    private String paymentNo; //交易跟踪号
    private String despatchMode; //交付方式
    private String logisticsNo; //物流/物业编号
    /**
     * The platform name appears in this bean only; RestoreBean has no matching field.
     */
    private String platformName;    //交易平台名称

    /**
     * Every argument is positional and of type String, so swapping two of them, say orderNo and
     * paymentNo, still compiles and silently stores each value in the wrong field. Keep call sites
     * in this exact order. Null arguments are stored unchanged. Declaring this constructor means
     * the class has no no-argument constructor.
     */
    public TransactionDetailBean(String tradeDirection, String detailTradeType, String paymentType, String balanceOfPayments, String tradeTarget, String tradeName, String tradeNameNo, String orderNo, String tradeDate, String ccy, String paymentAmt, String paymentNo, String despatchMode, String logisticsNo, String platformName) {
        this.tradeDirection = tradeDirection;
        this.detailTradeType = detailTradeType;
        this.paymentType = paymentType;
        this.balanceOfPayments = balanceOfPayments;
        this.tradeTarget = tradeTarget;
        this.tradeName = tradeName;
        this.tradeNameNo = tradeNameNo;
        this.orderNo = orderNo;
        this.tradeDate = tradeDate;
        this.ccy = ccy;
        this.paymentAmt = paymentAmt;
        this.paymentNo = paymentNo;
        this.despatchMode = despatchMode;
        this.logisticsNo = logisticsNo;
        this.platformName = platformName;
    }

    public String getBalanceOfPayments() {
        return balanceOfPayments;
    }

    public void setBalanceOfPayments(String balanceOfPayments) {
        this.balanceOfPayments = balanceOfPayments;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeNameNo() {
        return tradeNameNo;
    }

    public void setTradeNameNo(String tradeNameNo) {
        this.tradeNameNo = tradeNameNo;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getPaymentAmt() {
        return paymentAmt;
    }

    public void setPaymentAmt(String paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public String getDespatchMode() {
        return despatchMode;
    }

    public void setDespatchMode(String despatchMode) {
        this.despatchMode = despatchMode;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getTradeDirection() {
        return tradeDirection;
    }

    public void setTradeDirection(String tradeDirection) {
        this.tradeDirection = tradeDirection;
    }

    public String getDetailTradeType() {
        return detailTradeType;
    }

    public void setDetailTradeType(String detailTradeType) {
        this.detailTradeType = detailTradeType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTradeTarget() {
        return tradeTarget;
    }

    public void setTradeTarget(String tradeTarget) {
        this.tradeTarget = tradeTarget;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * Static accessor for the serialization constant. It returns the same fixed value whatever the
     * instance and reads no field.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
