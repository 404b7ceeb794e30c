/*
 * Serializable group pairing a month string with the TradeDetalChildBean entries listed under it.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;
import java.util.List;

public class TradeDetailBean implements Serializable{

	private static final long serialVersionUID = 8043786893440594174L;

	private String month;

    private List<TradeDetalChildBean> detailList;

    /**
     * Stores the list reference as passed, with null accepted. As the only constructor, it
     * requires both values up front.
     */
    public TradeDetailBean(String month, List<TradeDetalChildBean> detailList) {
		this.month = month;
		this.detailList = detailList;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public List<TradeDetalChildBean> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<TradeDetalChildBean> detailList) {
		this.detailList = detailList;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
    
}
