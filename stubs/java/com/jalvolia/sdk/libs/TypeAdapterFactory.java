// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

/** Makes the adapter of a type, or null when it has none for it. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(TypeHolder typeHolder, TypeToken<T> typeToken);
}
