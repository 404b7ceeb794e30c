package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * A key and its label, from the server's enumerations or the app's own lists, with the choice
 * state of the lists that show it.
 */
public class KycEnumBean implements Serializable {

    private static final long serialVersionUID = 5940024642033500244L;
    private String key;
    private String value;
    private boolean selected;

    public KycEnumBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KycEnumBean(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
