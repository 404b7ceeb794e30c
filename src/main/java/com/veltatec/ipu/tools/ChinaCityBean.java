package com.veltatec.ipu.tools;

import java.io.Serializable;

/**
 * A province, city or district of the city data; supcode is the code of the level above, empty at
 * the top.
 */
public class ChinaCityBean implements Serializable {

    private static final long serialVersionUID = 4497258183929741248L;
    private String code;
    private String cityname;
    private String supcode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getSupcode() {
        return supcode;
    }

    public void setSupcode(String supcode) {
        this.supcode = supcode;
    }
}
