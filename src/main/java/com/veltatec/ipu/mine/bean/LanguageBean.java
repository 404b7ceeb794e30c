package com.veltatec.ipu.mine.bean;

import java.io.Serializable;

/**
 * A language the app offers: the locale's language and country and the name shown.
 */
public class LanguageBean implements Serializable {

    private static final long serialVersionUID = 3952988145885885926L;
    private String language;
    private String country;
    private String name;

    public LanguageBean(String language, String country, String name) {
        this.language = language;
        this.country = country;
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }
}
