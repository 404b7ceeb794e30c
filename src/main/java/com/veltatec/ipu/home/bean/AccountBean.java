/*
 * Holds one account's details as strings, from IBAN, alias, currency and balance to bank address
 * and type. It is Serializable so it can travel in an intent; EditAccountNameActivity reads it
 * from the "item" extra. Gson fills its fields by name from the account list JSON. Only iban,
 * accountName, alias, currencyCode and balance have setters. Two beans are equal when IBAN and
 * account type match, whatever the other fields hold.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One account of the client, as the account list answer gives it (accType 1 personal, 3 multi-
 * currency...).
 */
public class AccountBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized beans readable after compatible field changes.
     */
    private static final long serialVersionUID = 5060650779002540956L;
    private String clientId;
    private String iban;
    private String accountName;
    private String alias;
    private String country;
    private String accStatus;
    private String currencyCode;
    private String swiftBic;
    /**
     * Balance is kept as text and passed to FinancialUtils.qianFenNum for display; nothing here
     * parses it.
     */
    private String balance;
    private String createTime;
    private String accType;
    private String bankName;
    private String bankAdd;
    private String bankCity;
    private String bankZip;

    /**
     * The empty constructor lets Gson create instances before it sets fields by reflection.
     */
    public AccountBean() {
    }

    public AccountBean(String clientId, String iban, String accountName, String alias, String country, String accStatus, String currencyCode, String swiftBic, String balance, String createTime, String accType, String bankName, String bankAdd, String bankCity, String bankZip) {
        this.clientId = clientId;
        this.iban = iban;
        this.accountName = accountName;
        this.alias = alias;
        this.country = country;
        this.accStatus = accStatus;
        this.currencyCode = currencyCode;
        this.swiftBic = swiftBic;
        this.balance = balance;
        this.createTime = createTime;
        this.accType = accType;
        this.bankName = bankName;
        this.bankAdd = bankAdd;
        this.bankCity = bankCity;
        this.bankZip = bankZip;
    }

    public String getClientId() {
        return clientId;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCountry() {
        return country;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSwiftBic() {
        return swiftBic;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAccType() {
        return accType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAdd() {
        return bankAdd;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankZip() {
        return bankZip;
    }

    /** The same account: its IBAN and type, whatever copy of the list it comes from. */
    @Override
    public boolean equals(Object o) {
        // Example: two beans with the same IBAN and type "1" but different aliases or balances are
        // equal, while the same IBAN with types "1" and "3" is not. Null fields match null through
        // Objects.equals.
        return o instanceof AccountBean && Objects.equals(iban, ((AccountBean) o).iban)
                && Objects.equals(accType, ((AccountBean) o).accType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans fall in the same HashSet
        // or HashMap bucket.
        return Objects.hash(iban, accType);
    }
}
