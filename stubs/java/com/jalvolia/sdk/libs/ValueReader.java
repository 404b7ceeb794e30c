// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): its bundled JSON binding library, called members only.
package com.jalvolia.sdk.libs;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Reads JSON; Gson's reader does the work. */
public class ValueReader extends JsonReader {
    public ValueReader(Reader in) {
        super(in);
    }
}
