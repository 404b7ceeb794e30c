package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * A currency and its amount, as the balance lists show them.
 */
public class CcyAmountBean implements Serializable {

    private static final long serialVersionUID = 4497164606831329066L;
    private String ccy;
    private String amount;

    public CcyAmountBean(String ccy, String amount) {
        this.ccy = ccy;
        this.amount = amount;
    }

    public String getCcy() {
        return ccy;
    }

    public String getAmount() {
        return amount;
    }
}
