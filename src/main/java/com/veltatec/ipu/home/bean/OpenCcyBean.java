/*
 * Serializable holder for a ccyid string and an int decimalposi, each read and written through a
 * plain getter and setter; decimalposi is 0 until set.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

public class OpenCcyBean implements Serializable{

	private static final long serialVersionUID = 8697673929008290961L;
	private String ccyid;

	private int decimalposi;

	public String getCcyid() {
		return ccyid;
	}

	public void setCcyid(String ccyid) {
		this.ccyid = ccyid;
	}

	public int getDecimalposi() {
		return decimalposi;
	}

	public void setDecimalposi(int decimalposi) {
		this.decimalposi = decimalposi;
	}
	
}
