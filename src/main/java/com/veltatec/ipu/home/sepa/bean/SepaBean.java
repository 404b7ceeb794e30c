/*
 * Read-only holder for one SEPA account with no setters and no constructor taking arguments, so in
 * this class nothing assigns its fields, and a bean made with new returns null from every getter.
 */
package com.veltatec.ipu.home.sepa.bean;

import java.io.Serializable;

/**
 * A SEPA account of the sepa list.
 */
public class SepaBean implements Serializable {

    private static final long serialVersionUID = 5198366307908702206L;
    private String id;
    private String bankAccountName;
    private String bankAccountNo;
    private String bankName;
    private String currency;
    private String swift;

    public String getId() {
        return id;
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

    public String getCurrency() {
        return currency;
    }

    public String getSwift() {
        return swift;
    }
}
