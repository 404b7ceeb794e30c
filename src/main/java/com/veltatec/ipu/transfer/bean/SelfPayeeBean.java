/*
 * Holds an account's name and number behind getters only. Nothing here assigns them, so they stay
 * null unless deserialization or reflection fills them.
 */
package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * An account of the account list for adjustment.
 */
public class SelfPayeeBean implements Serializable {

    private static final long serialVersionUID = 7718042244647705954L;
    private String accountName;
    private String accountNo;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
