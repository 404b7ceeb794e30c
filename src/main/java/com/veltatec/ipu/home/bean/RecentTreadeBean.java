/*
 * Serializable flat record of one trade. It holds the payer and payee sides (client ids, names,
 * banks, SWIFT/BIC codes, account numbers, amounts, currencies), fees, exchange rates, statuses,
 * review details, a postscript and timestamps. Every field is a String behind a plain getter and
 * setter pair. Nothing is validated, parsed or derived, so the bean carries whatever text it is
 * given. Fields not yet set stay null.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

public class RecentTreadeBean implements Serializable{

	/**
	 * Keeping this constant fixed lets data serialized from an older field layout still
	 * deserialize. Fields added since then come back null and removed ones are ignored; changing
	 * the value makes old data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2684426734632203723L;

	/**
	 * Kept apart from payorClientId and payeeClientId; nothing in the bean ties it to either side.
	 */
	private String clientId;
	
	/**
	 * Separate from transactionNo and outTradeNo; the bean never checks that any of these is set
	 * or unique.
	 */
	private String id;
	
	private String transactionNo;

	private String outTradeNo;

	/** 付款方客户号 */
	private String payorClientId;

	/** 付款方客户名称 */
	private String payorAccountName;

	//付款方银行名字
	private String payorBank;
	
	//付款方SwiftCode
	private String payorSwiftBic;

	/** 付款方账号 */
	private String payorAccountNo;

	/** 付款方金额  */
	private String payorAmount;

	/** 付款方币种 */
	private String payorCurrency;

	//收款方客户号
	private String payeeClientId;
	
	/** 收款方客户名称 */
	private String payeeAccountName;
	
	//收款方银行名字
	private String payeeBank;
	
	//收款方SwiftCode
	private String payeeSwiftBic;

	/** 收款方账号 */
	private String payeeAccountNo;

	/** 收款方币种 */
	private String payeeCurrency;

	/** 收款方金额 */
	private String payeeAmount;
	
	/** 结算金额 */
	private String settleAmount;

	/** 交易类型 */
	private String tradeType;

	/** 手续费*/
	private String feeAmount;

	/** 渠道手续费 */
	private String channelFeeAmount;

	/** 手续费币种 */
	private String feeCurrency;

	/** 手续费本币币种 */
	private String feeLocalCurrency;

	/** 手续费汇率 */
	private String feeExchangeRate;
	/** 汇率 */
	private String exchangeRate;

	/** 结算状态 */
	private String settleStatus;

	/** 交易状态 */
	private String tradeStatus;
	/** 交易时间 */
	private String gmtTreade;
	/** 结算时间 */
	private String gmtSettle;

	/** 入账时间 */
	private String gmtAcconut;
	
	/** 关联交易号 */
	private String sourceTransactionNo;
	
	/** 复核状态 */
	private String checkStatus;
	
	/** 复核说明 */
	private String checkComments;
	
	/** 失败原因 */
	private String failReason;
	
	/** 复核日期 */
	private String gmtCheck;
	
	/** 复核人 */
	private String checkName;
	
	/** 交易类别 */
	private String tradeCategory;
	
	/** 附言 */
	private String postscript;
	/** 创建时间 */
	private String gmtCreate;
	/** 最后一次修改时间 */
	private String gmtModified;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns null until a value is set. No field here has an initializer, so every getter behaves
	 * the same way.
	 */
	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPayorClientId() {
		return payorClientId;
	}

	public void setPayorClientId(String payorClientId) {
		this.payorClientId = payorClientId;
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

	public String getPayorAccountNo() {
		return payorAccountNo;
	}

	public void setPayorAccountNo(String payorAccountNo) {
		this.payorAccountNo = payorAccountNo;
	}

	/**
	 * Amounts are stored as text, so the bean does no parsing, rounding or currency check. A
	 * caller doing arithmetic must parse the value and handle null or non-numeric strings.
	 */
	public String getPayorAmount() {
		return payorAmount;
	}

	public void setPayorAmount(String payorAmount) {
		this.payorAmount = payorAmount;
	}

	public String getPayorCurrency() {
		return payorCurrency;
	}

	public void setPayorCurrency(String payorCurrency) {
		this.payorCurrency = payorCurrency;
	}

	public String getPayeeClientId() {
		return payeeClientId;
	}

	public void setPayeeClientId(String payeeClientId) {
		this.payeeClientId = payeeClientId;
	}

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

	public String getPayeeCurrency() {
		return payeeCurrency;
	}

	/**
	 * payeeCurrency and payeeAmount are independent strings; the bean does not require an amount
	 * to come with its currency.
	 */
	public void setPayeeCurrency(String payeeCurrency) {
		this.payeeCurrency = payeeCurrency;
	}

	public String getPayeeAmount() {
		return payeeAmount;
	}

	public void setPayeeAmount(String payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	/**
	 * Stored on its own, not computed here from payorAmount or payeeAmount.
	 */
	public String getSettleAmount() {
		return settleAmount;
	}

	public void setSettleAmount(String settleAmount) {
		this.settleAmount = settleAmount;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * feeAmount and channelFeeAmount are separate strings. The bean does not add them together or
	 * convert them with feeExchangeRate.
	 */
	public String getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getChannelFeeAmount() {
		return channelFeeAmount;
	}

	public void setChannelFeeAmount(String channelFeeAmount) {
		this.channelFeeAmount = channelFeeAmount;
	}

	public String getFeeCurrency() {
		return feeCurrency;
	}

	public void setFeeCurrency(String feeCurrency) {
		this.feeCurrency = feeCurrency;
	}

	public String getFeeLocalCurrency() {
		return feeLocalCurrency;
	}

	public void setFeeLocalCurrency(String feeLocalCurrency) {
		this.feeLocalCurrency = feeLocalCurrency;
	}

	public String getFeeExchangeRate() {
		return feeExchangeRate;
	}

	public void setFeeExchangeRate(String feeExchangeRate) {
		this.feeExchangeRate = feeExchangeRate;
	}

	/**
	 * The rate is held as text, so a value like "7.1234" keeps exactly those digits. No conversion
	 * between payorAmount and payeeAmount happens here.
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/**
	 * Statuses are free strings; no allowed set of values is enforced by the setters.
	 */
	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	/**
	 * Times stay in whatever string format they arrive in; the bean neither parses nor compares
	 * them.
	 */
	public String getGmtTreade() {
		return gmtTreade;
	}

	public void setGmtTreade(String gmtTreade) {
		this.gmtTreade = gmtTreade;
	}

	public String getGmtSettle() {
		return gmtSettle;
	}

	public void setGmtSettle(String gmtSettle) {
		this.gmtSettle = gmtSettle;
	}

	public String getGmtAcconut() {
		return gmtAcconut;
	}

	public void setGmtAcconut(String gmtAcconut) {
		this.gmtAcconut = gmtAcconut;
	}

	/**
	 * A string copy of another transaction's number; the bean holds no reference to that record.
	 */
	public String getSourceTransactionNo() {
		return sourceTransactionNo;
	}

	public void setSourceTransactionNo(String sourceTransactionNo) {
		this.sourceTransactionNo = sourceTransactionNo;
	}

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

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public String getGmtCheck() {
		return gmtCheck;
	}

	public void setGmtCheck(String gmtCheck) {
		this.gmtCheck = gmtCheck;
	}

	public String getCheckName() {
		return checkName;
	}

	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}

	public String getTradeCategory() {
		return tradeCategory;
	}

	public void setTradeCategory(String tradeCategory) {
		this.tradeCategory = tradeCategory;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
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

	/**
	 * Exposes the private constant; it has no effect on how serialization itself works.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
