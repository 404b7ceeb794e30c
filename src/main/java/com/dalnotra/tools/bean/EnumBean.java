/*
 * Empty serializable bean carrying only a fixed serialVersionUID.
 */
package com.dalnotra.tools.bean;

import java.io.Serializable;

public class EnumBean implements Serializable {

    private static final long serialVersionUID = -5632901007158245385L;
}
