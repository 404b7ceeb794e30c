/*
 * Serializable group pairing a searchType code and its description with the list of SearchItemBean
 * entries under it.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable{

	private static final long serialVersionUID = -8158368990496877879L;

	private String searchType;

    private String searchTypeDesc;

    private List<SearchItemBean> questionList;

	/**
	 * Stores the given list reference as-is, so later changes to that list show through
	 * getQuestionList. A null list is accepted. This is the only constructor, so there is no
	 * no-arg form.
	 */
	public SearchBean(String searchType, String searchTypeDesc, List<SearchItemBean> questionList) {
		this.searchType = searchType;
		this.searchTypeDesc = searchTypeDesc;
		this.questionList = questionList;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getSearchTypeDesc() {
		return searchTypeDesc;
	}

	public void setSearchTypeDesc(String searchTypeDesc) {
		this.searchTypeDesc = searchTypeDesc;
	}

	public List<SearchItemBean> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<SearchItemBean> questionList) {
		this.questionList = questionList;
	}
    
}
