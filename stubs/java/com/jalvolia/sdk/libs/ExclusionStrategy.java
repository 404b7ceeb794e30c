// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

/** Says which fields and classes the binder leaves out. */
public interface ExclusionStrategy {
    boolean shouldSkipField();

    boolean shouldSkipClass();
}
