// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/** Writes JSON; Gson's writer does the work. */
public class ValueWriter extends JsonWriter {
    public ValueWriter(Writer out) {
        super(out);
    }
}
