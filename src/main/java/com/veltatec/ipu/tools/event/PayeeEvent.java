/*
 * Event object holding one SepaSwiftPayeeBean, set by the constructor and returned as-is by
 * getData.
 */
package com.veltatec.ipu.tools.event;

import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;

/**
 * 更新收款人列表的状态
 */

public class PayeeEvent {
    private SepaSwiftPayeeBean item;
    public PayeeEvent(SepaSwiftPayeeBean data) {
        item = data;
    }

    public SepaSwiftPayeeBean getData(){
        return item;
    }
}
