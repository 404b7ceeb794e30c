package com.dalnotra.tools.net.toolbox;

import android.content.Context;

import com.dalnotra.tools.net.base.Cache;
import com.dalnotra.tools.net.base.RequestQueue;

public class Volley {

    /** A queue that keeps answers that may be cached and serves them while they are fresh. */
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(new Cache());
    }

    /** A queue that always goes to the network. */
    public static RequestQueue newNoCacheRequestQueue(Context context) {
        return new RequestQueue(null);
    }
}
