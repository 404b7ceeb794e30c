/*
 * Row data for the euro account list, set only in the constructor. EuroAccountListActivity builds
 * it from an AccountBean's alias, IBAN, currency code and already formatted balance, so amount
 * holds display text rather than a number.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * One row of the euro account list.
 */
public class EuroCardBean implements Serializable {

    private static final long serialVersionUID = 2191705353249050088L;
    private String name;
    private String num;
    private String currency;
    private String amount;

    public EuroCardBean(String name, String num, String currency, String amount) {
        this.name = name;
        this.num = num;
        this.currency = currency;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }
}
