/*
 * Carries one scheduled transfer record as a plain serializable holder: payee and payor account
 * details, amount and currency as strings, a frequency code with day, month and week cycle
 * numbers, validity dates, status, review fields and a nested payee object. It does no parsing,
 * validation or computation. Every setter stores the given value as is, including null, and every
 * getter returns what was last stored. Callers therefore decide how the string amounts and dates
 * are formatted and how the cycle fields relate to the frequency code.
 */
package com.veltatec.ipu.transfer.bean;

import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;

import java.io.Serializable;

/**
 * 转账计划详情Bean
 */

public class AppointmentBean implements Serializable {
    /**
     * Fixing the stream version lets Java serialization keep accepting older streams after fields
     * are added or removed. A changed value makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7039684219110236780L;

    /**
     * id 预约编号
     */
    private String id;
    /**
     * clientId 客户编号
     */
    private String clientId;
    /**
     * 收款人编号（我的收款人模板ID）
     */
    private String bankAccountInfoReviewId;

    /**
     * 收款账号
     */
    private String payeeAccountNo;

    /**
     * 收款人所在银行名称
     */
    private String payeeBank;

    /**
     * 收款人所在银行SWIFT CODE
     */
    private String payeeSwiftBic;

    /**
     * 收款人姓名
     */
    private String payeeAccountName;

    /**
     * 付款账户
     */
    private String payorAccountNo;
    /**
     * 付款户名
     */
    private String payorAccountName;
    /**
     * 账户所在银行
     */
    private String payorBank;
    /**
     * 账户所在银行SWIFT CODE
     */
    private String payorSwiftBic;
    /**
     * 汇款币种
     */
    private String payorCurrency;
    /**
     * 汇款金额
     */
    private String payorAmount;

    /**
     * 汇款用途
     */
    private String remittanceUse;

    /**
     * 转账路线
     */
    private String channel;

    /**
     * 转账类型
     */
    private String accType;

    /**
     * 交易码
     */
    private String transCode;

    /**
     * 收款人附言
     */
    private String postscript;
    /**
     * 预约频率编码
     */
    private String frequency;
    /**
     * 按月缴费的天数
     */
    private int cycleDay;
    /**
     * 按年缴费的月份
     */
    private int cycleMonth;
    /**
     * 按周缴费的周数
     */
    private int cycleWeek;
    /**
     * 生效日期
     */
    private String effectiveDate;
    /**
     * 预计失效日期
     */
    private String expiryDate;
    /**
     * 预约状态
     */
    private String status;
    /**
     * 转账笔数
     */
    private String scheduledNumber;
    /**
     * 费用承担标识
     */
    private int feeFlag;

    /**
     * 文件信息
     */
    private String fileInfo;

    /**
     * 审核状态
     */
    private String checkStatus;

    /**
     * 审批意见
     */
    private String checkComments;

    /**
     * 审核人
     */
    private String checkName;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 收款方对象模型
     */
    private SepaSwiftPayeeBean payeeItem;

    /**
     * Returns null until setChannel is called, since the String fields here have no default value.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The nested payee object is held by reference, so changes made to it through this getter are
     * seen by every holder of the same bean.
     */
    public SepaSwiftPayeeBean getPayeeItem() {
        return payeeItem;
    }

    /**
     * Because payeeItem is not transient, serializing this bean with a non-null value needs
     * SepaSwiftPayeeBean to be serializable too. Otherwise writeObject throws
     * NotSerializableException.
     */
    public void setPayeeItem(SepaSwiftPayeeBean payeeItem) {
        this.payeeItem = payeeItem;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    /**
     * feeFlag is a primitive int, so an unset flag reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(int feeFlag) {
        this.feeFlag = feeFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * scheduledNumber is held as a String, not a count. Any arithmetic on it needs parsing by the
     * caller, and that parsing fails on null or non-numeric text.
     */
    public String getScheduledNumber() {
        return scheduledNumber;
    }

    public void setScheduledNumber(String scheduledNumber) {
        this.scheduledNumber = scheduledNumber;
    }

    /**
     * Nothing here ties the frequency code to the cycle fields below; all three cycle values are
     * stored whatever the frequency says.
     */
    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Like cycleMonth and cycleWeek, this is an int defaulting to 0, so 0 means both not set and
     * an explicit zero. No range such as 1 to 31 is enforced.
     */
    public int getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public int getCycleMonth() {
        return cycleMonth;
    }

    /**
     * Accepts any int; a month of 13 or -1 is stored unchanged.
     */
    public void setCycleMonth(int cycleMonth) {
        this.cycleMonth = cycleMonth;
    }

    public int getCycleWeek() {
        return cycleWeek;
    }

    public void setCycleWeek(int cycleWeek) {
        this.cycleWeek = cycleWeek;
    }

    /**
     * Dates and times in this bean are plain Strings in whatever format the producer wrote, and
     * effectiveDate is not compared with expiryDate here.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayorAccountNo() {
        return payorAccountNo;
    }

    public void setPayorAccountNo(String payorAccountNo) {
        this.payorAccountNo = payorAccountNo;
    }

    public String getPayorAccountName() {
        return payorAccountName;
    }

    public void setPayorAccountName(String payorAccountName) {
        this.payorAccountName = payorAccountName;
    }

    public String getPayorBank() {
        return payorBank;
    }

    public void setPayorBank(String payorBank) {
        this.payorBank = payorBank;
    }

    public String getPayorSwiftBic() {
        return payorSwiftBic;
    }

    public void setPayorSwiftBic(String payorSwiftBic) {
        this.payorSwiftBic = payorSwiftBic;
    }

    public String getPayorCurrency() {
        return payorCurrency;
    }

    public void setPayorCurrency(String payorCurrency) {
        this.payorCurrency = payorCurrency;
    }

    /**
     * The amount stays a String, so no precision is lost through floating point. Comparisons and
     * sums still need a conversion by the caller, for example through BigDecimal.
     */
    public String getPayorAmount() {
        return payorAmount;
    }

    public void setPayorAmount(String payorAmount) {
        this.payorAmount = payorAmount;
    }

    public String getBankAccountInfoReviewId() {
        return bankAccountInfoReviewId;
    }

    public void setBankAccountInfoReviewId(String bankAccountInfoReviewId) {
        this.bankAccountInfoReviewId = bankAccountInfoReviewId;
    }

    /**
     * The flat payee fields are stored separately from payeeItem. Setting one does not update the
     * other, so the two can disagree.
     */
    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public String getPayeeSwiftBic() {
        return payeeSwiftBic;
    }

    public void setPayeeSwiftBic(String payeeSwiftBic) {
        this.payeeSwiftBic = payeeSwiftBic;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getRemittanceUse() {
        return remittanceUse;
    }

    public void setRemittanceUse(String remittanceUse) {
        this.remittanceUse = remittanceUse;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    /**
     * checkStatus, checkComments and checkName are independent: setting a status does not clear or
     * require a comment or a name.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckComments() {
        return checkComments;
    }

    public void setCheckComments(String checkComments) {
        this.checkComments = checkComments;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    /**
     * updateTime is not refreshed when other setters run; it changes only when setUpdateTime is
     * called.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
