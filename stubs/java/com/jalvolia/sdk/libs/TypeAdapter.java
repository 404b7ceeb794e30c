// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

import java.io.IOException;

/** Writes a value of T as JSON and reads it back. */
public abstract class TypeAdapter<T> {
    public abstract void write(ValueWriter writer, T value) throws IOException;

    public abstract T read(ValueReader reader) throws IOException;
}
