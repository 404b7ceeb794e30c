package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * Serializable holder for one trade record. Every field is a String, so amounts, rates, statuses
 * and times are stored as text, and nothing here parses or validates them. A field is null until
 * its setter is called.
 */
public class TradeDetalChildBean implements Serializable{
	/**
	 * Fixed so that serialized instances still deserialize after the class changes. Changing this
	 * value makes existing serialized copies unreadable.
	 */
	private static final long serialVersionUID = 8913282123162828634L;
	private String id;
	private String transactionNo;
	private String outTradeNo;
	//A账户信息
	private String payorClientId;
	private String payorAccountName;
	private String payorBank;
	private String payorSwiftBic;
	private String payorAccountNo;
	/**
	 * Amount kept as text. Callers must parse it before doing arithmetic or comparing values.
	 */
	private String payorAmount;
	private String payorCurrency;
	//B账户信息
	private String payeeClientId;
	private String payeeAccountName;
	private String payeeBank;
	private String payeeSwiftBic;
	private String payeeAccountNo;
	/**
	 * The payee side stores its currency and amount separately from the payor side. The two can
	 * differ when the trade converts between currencies.
	 */
	private String payeeCurrency;
	private String payeeAmount;
	//汇率信息(结算金额)
	private String settleAmount;
	/**
	 * Rate for the main payor/payee conversion. It is kept apart from feeExchangeRate, which
	 * applies only to the fee.
	 */
	private String exchangeRate;
	//交易相关
	private String tradeType;
	/**
	 * Separate from payorClientId and payeeClientId. Setting one of these never changes the
	 * others.
	 */
	private String clientId;
	//费率信息
	private String feeAmount;
	private String feeCurrency;
	/**
	 * Rate used for the fee alone. feeLocalCurrency names the currency the fee is converted into.
	 */
	private String feeExchangeRate;
	private String feeLocalCurrency;
	//订单状态
	private String tradeStatus;
	//结算状态(是否已结汇)
	private String settleStatus;
	//交易相关订单号
	private String sourceTransactionNo;
	//审核信息
	private String checkStatus;
	private String checkComments;
	/**
	 * failReason and failedReason are two independent fields with their own accessors. Writing one
	 * leaves the other untouched.
	 */
	private String failReason;
	/**
	 * Like every gmt* field, this is stored as text. No date format is enforced here.
	 */
	private String gmtCheck;
	private String checkName;
	//订单分类
	private String tradeCategory;
	//备注
	private String postscript;
	//创建时间
	private String gmtCreate;
	//修改时间
	private String gmtModified;
	private String failedReason;
	/**
	 * Kept separately from feeAmount. The two fees are never combined in this class.
	 */
	private String channelFeeAmount;
	/**
	 * 交易时间
	 */
	private String gmtTreade;
	/**
	 * 结汇时间
	 */
	private String gmtSettle;
	/**
	 * 入账时间
	 */
	private String gmtAcconut;
	
	/**
	 * @return the failedReason
	 */
	public String getFailedReason() {
		return failedReason;
	}
	/**
	 * @param failedReason the failedReason to set
	 */
	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}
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
	 * @return the transactionNo
	 */
	public String getTransactionNo() {
		return transactionNo;
	}
	/**
	 * @param transactionNo the transactionNo to set
	 */
	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}
	/**
	 * @return the outTradeNo
	 */
	public String getOutTradeNo() {
		return outTradeNo;
	}
	/**
	 * @param outTradeNo the outTradeNo to set
	 */
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
	/**
	 * @return the payorClientId
	 */
	public String getPayorClientId() {
		return payorClientId;
	}
	/**
	 * @param payorClientId the payorClientId to set
	 */
	public void setPayorClientId(String payorClientId) {
		this.payorClientId = payorClientId;
	}
	/**
	 * @return the payorAccountName
	 */
	public String getPayorAccountName() {
		return payorAccountName;
	}
	/**
	 * @param payorAccountName the payorAccountName to set
	 */
	public void setPayorAccountName(String payorAccountName) {
		this.payorAccountName = payorAccountName;
	}
	/**
	 * @return the payorBank
	 */
	public String getPayorBank() {
		return payorBank;
	}
	/**
	 * @param payorBank the payorBank to set
	 */
	public void setPayorBank(String payorBank) {
		this.payorBank = payorBank;
	}
	/**
	 * @return the payorSwiftBic
	 */
	public String getPayorSwiftBic() {
		return payorSwiftBic;
	}
	/**
	 * @param payorSwiftBic the payorSwiftBic to set
	 */
	public void setPayorSwiftBic(String payorSwiftBic) {
		this.payorSwiftBic = payorSwiftBic;
	}
	/**
	 * @return the payorAccountNo
	 */
	public String getPayorAccountNo() {
		return payorAccountNo;
	}
	/**
	 * @param payorAccountNo the payorAccountNo to set
	 */
	public void setPayorAccountNo(String payorAccountNo) {
		this.payorAccountNo = payorAccountNo;
	}
	/**
	 * @return the payorAmount
	 */
	public String getPayorAmount() {
		return payorAmount;
	}
	/**
	 * @param payorAmount the payorAmount to set
	 */
	public void setPayorAmount(String payorAmount) {
		this.payorAmount = payorAmount;
	}
	/**
	 * @return the payorCurrency
	 */
	public String getPayorCurrency() {
		return payorCurrency;
	}
	/**
	 * @param payorCurrency the payorCurrency to set
	 */
	public void setPayorCurrency(String payorCurrency) {
		this.payorCurrency = payorCurrency;
	}
	/**
	 * @return the payeeClientId
	 */
	public String getPayeeClientId() {
		return payeeClientId;
	}
	/**
	 * @param payeeClientId the payeeClientId to set
	 */
	public void setPayeeClientId(String payeeClientId) {
		this.payeeClientId = payeeClientId;
	}
	/**
	 * @return the payeeAccountName
	 */
	public String getPayeeAccountName() {
		return payeeAccountName;
	}
	/**
	 * @param payeeAccountName the payeeAccountName to set
	 */
	public void setPayeeAccountName(String payeeAccountName) {
		this.payeeAccountName = payeeAccountName;
	}
	/**
	 * @return the payeeBank
	 */
	public String getPayeeBank() {
		return payeeBank;
	}
	/**
	 * @param payeeBank the payeeBank to set
	 */
	public void setPayeeBank(String payeeBank) {
		this.payeeBank = payeeBank;
	}
	/**
	 * @return the payeeSwiftBic
	 */
	public String getPayeeSwiftBic() {
		return payeeSwiftBic;
	}
	/**
	 * @param payeeSwiftBic the payeeSwiftBic to set
	 */
	public void setPayeeSwiftBic(String payeeSwiftBic) {
		this.payeeSwiftBic = payeeSwiftBic;
	}
	/**
	 * @return the payeeAccountNo
	 */
	public String getPayeeAccountNo() {
		return payeeAccountNo;
	}
	/**
	 * @param payeeAccountNo the payeeAccountNo to set
	 */
	public void setPayeeAccountNo(String payeeAccountNo) {
		this.payeeAccountNo = payeeAccountNo;
	}
	/**
	 * @return the payeeCurrency
	 */
	public String getPayeeCurrency() {
		return payeeCurrency;
	}
	/**
	 * @param payeeCurrency the payeeCurrency to set
	 */
	public void setPayeeCurrency(String payeeCurrency) {
		this.payeeCurrency = payeeCurrency;
	}
	/**
	 * @return the payeeAmount
	 */
	public String getPayeeAmount() {
		return payeeAmount;
	}
	/**
	 * @param payeeAmount the payeeAmount to set
	 */
	public void setPayeeAmount(String payeeAmount) {
		this.payeeAmount = payeeAmount;
	}
	/**
	 * @return the settleAmount
	 */
	public String getSettleAmount() {
		return settleAmount;
	}
	/**
	 * @param settleAmount the settleAmount to set
	 */
	public void setSettleAmount(String settleAmount) {
		this.settleAmount = settleAmount;
	}
	/**
	 * @return the tradeType
	 */
	public String getTradeType() {
		return tradeType;
	}
	/**
	 * @param tradeType the tradeType to set
	 */
	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}
	/**
	 * @return the feeAmount
	 */
	public String getFeeAmount() {
		return feeAmount;
	}
	/**
	 * 服务费
	 * @return the channelFeeAmount
	 */
	public String getChannelFeeAmount() {
		return channelFeeAmount;
	}
	/**
	 * 服务费
	 * @param channelFeeAmount the channelFeeAmount to set
	 */
	public void setChannelFeeAmount(String channelFeeAmount) {
		this.channelFeeAmount = channelFeeAmount;
	}
	/**
	 * 手续费
	 * @param feeAmount the feeAmount to set
	 */
	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}
	/**
	 * @return the feeCurrency
	 */
	public String getFeeCurrency() {
		return feeCurrency;
	}
	/**
	 * @param feeCurrency the feeCurrency to set
	 */
	public void setFeeCurrency(String feeCurrency) {
		this.feeCurrency = feeCurrency;
	}
	/**
	 * @return the feeLocalCurrency
	 */
	public String getFeeLocalCurrency() {
		return feeLocalCurrency;
	}
	/**
	 * @param feeLocalCurrency the feeLocalCurrency to set
	 */
	public void setFeeLocalCurrency(String feeLocalCurrency) {
		this.feeLocalCurrency = feeLocalCurrency;
	}
	/**
	 * @return the feeExchangeRate
	 */
	public String getFeeExchangeRate() {
		return feeExchangeRate;
	}
	/**
	 * @param feeExchangeRate the feeExchangeRate to set
	 */
	public void setFeeExchangeRate(String feeExchangeRate) {
		this.feeExchangeRate = feeExchangeRate;
	}
	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}
	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * @return the settleStatus
	 */
	public String getSettleStatus() {
		return settleStatus;
	}
	/**
	 * @param settleStatus the settleStatus to set
	 */
	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}
	/**
	 * @return the tradeStatus
	 */
	public String getTradeStatus() {
		return tradeStatus;
	}
	/**
	 * @return the gmtTreade
	 */
	public String getGmtTreade() {
		return gmtTreade;
	}
	/**
	 * @param gmtTreade the gmtTreade to set
	 */
	public void setGmtTreade(String gmtTreade) {
		this.gmtTreade = gmtTreade;
	}
	/**
	 * @param treadeStatus the tradeStatus to set
	 */
	public void setTradeStatus(String treadeStatus) {
		// Although the parameter is named treadeStatus, it is stored in tradeStatus.
		this.tradeStatus = treadeStatus;
	}
	/**
	 * @return the gmtSettle
	 */
	public String getGmtSettle() {
		return gmtSettle;
	}
	/**
	 * @param gmtSettle the gmtSettle to set
	 */
	public void setGmtSettle(String gmtSettle) {
		this.gmtSettle = gmtSettle;
	}
	/**
	 * @return the gmtAcconut
	 */
	public String getGmtAcconut() {
		return gmtAcconut;
	}
	/**
	 * @param gmtAcconut the gmtAcconut to set
	 */
	public void setGmtAcconut(String gmtAcconut) {
		this.gmtAcconut = gmtAcconut;
	}
	/**
	 * @return the sourceTransactionNo
	 */
	public String getSourceTransactionNo() {
		return sourceTransactionNo;
	}
	/**
	 * @param sourceTransactionNo the sourceTransactionNo to set
	 */
	public void setSourceTransactionNo(String sourceTransactionNo) {
		this.sourceTransactionNo = sourceTransactionNo;
	}
	/**
	 * @return the checkStatus
	 */
	public String getCheckStatus() {
		return checkStatus;
	}
	/**
	 * @param checkStatus the checkStatus to set
	 */
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	/**
	 * @return the checkComments
	 */
	public String getCheckComments() {
		return checkComments;
	}
	/**
	 * @param checkComments the checkComments to set
	 */
	public void setCheckComments(String checkComments) {
		this.checkComments = checkComments;
	}
	/**
	 * @return the failReason
	 */
	public String getFailReason() {
		return failReason;
	}
	/**
	 * @param failReason the failReason to set
	 */
	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}
	/**
	 * @return the gmtCheck
	 */
	public String getGmtCheck() {
		return gmtCheck;
	}
	/**
	 * @param gmtCheck the gmtCheck to set
	 */
	public void setGmtCheck(String gmtCheck) {
		this.gmtCheck = gmtCheck;
	}
	/**
	 * @return the checkName
	 */
	public String getCheckName() {
		return checkName;
	}
	/**
	 * @param checkName the checkName to set
	 */
	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}
	/**
	 * @return the tradeCategory
	 */
	public String getTradeCategory() {
		return tradeCategory;
	}
	/**
	 * @param tradeCategory the tradeCategory to set
	 */
	public void setTradeCategory(String tradeCategory) {
		this.tradeCategory = tradeCategory;
	}
	/**
	 * @return the postscript
	 */
	public String getPostscript() {
		return postscript;
	}
	/**
	 * @param postscript the postscript to set
	 */
	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}
	/**
	 * @return the gmtCreate
	 */
	public String getGmtCreate() {
		return gmtCreate;
	}
	/**
	 * @param gmtCreate the gmtCreate to set
	 */
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	/**
	 * @return the gmtModified
	 */
	public String getGmtModified() {
		return gmtModified;
	}
	/**
	 * @param gmtModified the gmtModified to set
	 */
	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}
	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Static, so it reports the class constant rather than any per-instance state.
		return serialVersionUID;
	}
	
}
