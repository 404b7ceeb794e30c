/*
 * Holds one beneficiary's account, bank, currency and review data behind getters only. Nothing in
 * the class assigns the fields, so they keep their defaults (null, or 0 for the two ints) unless
 * deserialization or reflection writes them.
 */
package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * A beneficiary of withdrawals and remittances (isEurope 1 inside Europe).
 */
public class BeneficiaryVo implements Serializable {

    private static final long serialVersionUID = 5523695753218913538L;
    private String id;
    private String name;
    private String bankAccountNo;
    private String bankName;
    private String bankCountry;
    private String ccy;
    /**
     * An int, so a missing value reads as 0, not 1.
     */
    private int isEurope;
    private String reviewStatus;
    private int bcflag4bussF;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public String getCcy() {
        return ccy;
    }

    public int getIsEurope() {
        return isEurope;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getBcflag4bussF() {
        return bcflag4bussF;
    }
}
