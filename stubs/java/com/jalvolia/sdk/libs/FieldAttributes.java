// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

import java.lang.reflect.Field;

/** A field as an exclusion strategy sees it. */
public final class FieldAttributes {

    private final Field field;

    public FieldAttributes(Field field) {
        this.field = field;
    }
}
