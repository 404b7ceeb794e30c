/*
 * Holds one record of a trade-to-remittance voucher for settlement or payment as a flat
 * serializable bean. Each private field pairs with a getter and a setter that read or write it
 * unchanged. Strings carry identifiers, codes, dates and names, two double fields carry amounts,
 * and two long fields carry creation and modification times. No method checks, converts or derives
 * any value, so whatever a caller sets, null strings included, is exactly what later readers get
 * back.
 */
package com.veltatec.ipu.settle.bean;

import java.io.Serializable;

/**
 * 交易转汇款凭证（结汇/付汇）
 *
 */
public class RestoreBean implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. Changing it makes streams written under the
     * old value fail to deserialize with InvalidClassException, while adding or removing fields
     * under the same value is tolerated by default serialization.
     */
    private static final long serialVersionUID = -3107570437282777804L;
    /**
     * This is a primitive int, so a bean that was never given a table id reads back as 0 rather
     * than null, and callers cannot tell an unset id from a stored 0.
     */
    private int id;     // 数据表编号
    private String transactionNo;     //	交易流水号
    private String detailTradeType;     //	交易明细类型
    private String tradeCode;     //	交易编码
    private String recordNo;     //	平台业务编号
    private String tradeDirection;     //	交易方向
    private String paymentType;     //	支付类别
    private String tradeName;     //	交易名称
    private String tradeNameNo;     //	交易名称标准码
    private String orderNo;     //	交易订单号
    /**
     * This is a primitive double, so it reads 0.0 until set, and a decimal amount such as 0.1 is
     * held as the nearest binary value rather than exactly.
     */
    private double orderAmt;     //	订单金额
    private String outTradeType;     //	对外交易种类名称
    private String tradeTarget;     //	交易标的物
    /**
     * The quantity is kept as text, so no numeric parsing or range check happens in this bean.
     */
    private String targetNum;     //	标的数量
    /**
     * The declaration date is a plain string, and the bean enforces no format on it or on
     * settleDate.
     */
    private String tradeDate;     //	交易申报日期
    private String paymentNo;     //	交易跟踪号
    /**
     * The declared amount is held separately from orderAmt, and nothing here ties the two
     * together, so they may differ.
     */
    private double paymentAmt;     //	申报金额
    private String ccy;    //	交易币种
    private String settleDate;     //	收结汇日期
    private String despatchMode;     //	交付方式
    private String logisticsNo;     //	物流/物业编号
    private String tradePostscript;     //	跨境交易标记（代理填报标识）
    private String balanceOfPayments;    //	国际收支交易编码
    private String abodeCountry;     //	境内主体所在国家地区
    private String tradePerson;    //	直接投资中外方投资者名称
    private String tradePerAccNo;    //	直接投资中外方投资者账号
    private String merchantName;     //	商户名称
    private String delFlag;     //	有效标志
    /**
     * Both timestamps are primitive longs that read 0 until set, and the bean does not fix their
     * unit.
     */
    private long gmtModified;     //	修改时间
    private long gmtCreate;     //	创建时间

    /**
     * The accessors below are pure field reads and writes with no copying or validation. Their
     * order differs from the field order above, so find them by name when editing.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getDetailTradeType() {
        return detailTradeType;
    }

    public void setDetailTradeType(String detailTradeType) {
        this.detailTradeType = detailTradeType;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getTradeDirection() {
        return tradeDirection;
    }

    public void setTradeDirection(String tradeDirection) {
        this.tradeDirection = tradeDirection;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getOrderAmt() {
        return orderAmt;
    }

    /**
     * Any double is stored, including negatives, NaN or infinity, because no range check is made.
     */
    public void setOrderAmt(double orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOutTradeType() {
        return outTradeType;
    }

    public void setOutTradeType(String outTradeType) {
        this.outTradeType = outTradeType;
    }

    public String getTradeTarget() {
        return tradeTarget;
    }

    public void setTradeTarget(String tradeTarget) {
        this.tradeTarget = tradeTarget;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(String targetNum) {
        this.targetNum = targetNum;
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

    public double getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * As with setOrderAmt, the value is stored as given, with no relation to the order amount
     * enforced.
     */
    public void setPaymentAmt(double paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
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

    public String getTradePostscript() {
        return tradePostscript;
    }

    public void setTradePostscript(String tradePostscript) {
        this.tradePostscript = tradePostscript;
    }

    public String getBalanceOfPayments() {
        return balanceOfPayments;
    }

    public void setBalanceOfPayments(String balanceOfPayments) {
        this.balanceOfPayments = balanceOfPayments;
    }

    public String getTradePerson() {
        return tradePerson;
    }

    public void setTradePerson(String tradePerson) {
        this.tradePerson = tradePerson;
    }

    public String getTradePerAccNo() {
        return tradePerAccNo;
    }

    public void setTradePerAccNo(String tradePerAccNo) {
        this.tradePerAccNo = tradePerAccNo;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    /**
     * This stores the caller's value only, so running the other setters does not refresh
     * gmtModified.
     */
    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    /**
     * The creation time is likewise set only explicitly, so a new bean holds 0 until a caller
     * assigns it.
     */
    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAbodeCountry() {
        return abodeCountry;
    }

    public void setAbodeCountry(String abodeCountry) {
        this.abodeCountry = abodeCountry;
    }
}
