/*
 * Serializable tax record holding a fileType, country code, country name, identity number and a
 * list of TaxFileBean attachments, mostly reached through plain accessors.
 */
package com.veltatec.ipu.home.bean;

import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.io.Serializable;
import java.util.List;

public class TaxInfo implements Serializable{
	private static final long serialVersionUID = 7608087919388423882L;
		
		private String fileType;
		private String countryCode;
		private String country;
		private String identityNo;
		private List<TaxFileBean> fileList;
		
		/**
		 * Leaves every field null; values arrive later through the setters.
		 */
		public TaxInfo() {
		}
		
		/**
		 * Sets countryCode, country and identityNo, leaving fileType and fileList null until their
		 * setters run.
		 */
		public TaxInfo(String countryCode,String country, String identityNo) {
			this.countryCode = countryCode;
			this.country=country;
			this.identityNo = identityNo;
		}
		
		public String getFileType() {
			return fileType;
		}

		public void setFileType(String fileType) {
			this.fileType = fileType;
		}

		public List<TaxFileBean> getFileList() {
			return fileList;
		}

		public void setFileList(List<TaxFileBean> fileList) {
			this.fileList = fileList;
		}
		public String getCountryCode() {
			return countryCode;
		}
		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}
		public String getIdentityNo() {
			return identityNo;
		}
		/**
		 * Stores the value unchanged; no format check is made on the identity number.
		 */
		public void setIdentityNo(String identityNo) {
			this.identityNo = identityNo;
		}
		
		/**
		 * Exposes the private constant; it has no effect on serialization itself.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}
}
