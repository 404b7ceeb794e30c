package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * A trade-type tag of the filter dialogs: its label, the code sent and whether it is chosen.
 */
public class FilterTagBean implements Serializable {

    private static final long serialVersionUID = 8387177287919412561L;
    private String name;
    private String id;
    private boolean selected;

    public FilterTagBean(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
