// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

/** A type to bind, by its class. */
public class TypeToken<T> {

    private final Class<? super T> rawType;

    public TypeToken(Class<? super T> rawType) {
        this.rawType = rawType;
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }
}
