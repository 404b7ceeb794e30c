// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the height of the audit-trail images.
package com.jalvolia.sdk;

public enum JalvoLiaAuditTrailType {
    HEIGHT_640(640);

    final int height;

    JalvoLiaAuditTrailType(int height) {
        this.height = height;
    }
}
