// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

import java.util.Arrays;
import java.util.List;

/** The binder: its adapter factories, asked in order. */
public class TypeHolder {

    private final List<TypeAdapterFactory> factories;

    public TypeHolder(TypeAdapterFactory... factories) {
        this.factories = Arrays.asList(factories);
    }

    /** The adapter of the first factory after [skipPast] that has one for the type. */
    public <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        boolean skipped = !factories.contains(skipPast);
        for (TypeAdapterFactory factory : factories) {
            if (!skipped) {
                skipped = factory == skipPast;
                continue;
            }
            TypeAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) return adapter;
        }
        throw new IllegalArgumentException("No adapter handles " + type.getRawType());
    }
}
