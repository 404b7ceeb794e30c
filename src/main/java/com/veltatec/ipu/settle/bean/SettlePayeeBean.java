/*
 * Serializable so a payee can travel in an Intent as the "item" extra. AddSettlePayeeActivity
 * reads its id, contact type, account, bank and alias fields to pre-fill the form and to send the
 * modify request. It has getters only, so it is filled by reflection-based parsing or
 * deserialization.
 */
package com.veltatec.ipu.settle.bean;

import java.io.Serializable;

/**
 * A settlement payee (contactType "I" person, "B" business).
 */
public class SettlePayeeBean implements Serializable {

    /**
     * Changing this id makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4038067211524237946L;
    private String id;
    private String contactType;
    private String bankAccountName;
    private String bankAccountNo;
    private String bankName;
    private String bankCode;
    private String aliasName;
    private String ccy;

    public String getId() {
        return id;
    }

    public String getContactType() {
        return contactType;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getCcy() {
        return ccy;
    }
}
