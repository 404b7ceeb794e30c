/*
 * Event object holding one SearchItemBean, set by the constructor and returned by getData.
 */
package com.veltatec.ipu.tools.event;

import com.veltatec.ipu.home.bean.SearchItemBean;

/**
 * 查询结果的
 */

public class SearchEvent {
    private SearchItemBean item;
    public SearchEvent(SearchItemBean data) {
        item = data;
    }

    public SearchItemBean getData(){
        return item;
    }
}
