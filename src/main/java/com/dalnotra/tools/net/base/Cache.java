package com.dalnotra.tools.net.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers that a caching queue keeps, by URL, in memory for the process.
 */
public class Cache {

    /** Data and metadata for an entry returned by the cache. */
    public static class Entry {
        /** The data returned from cache. */
        public byte[] data;

        /** Response headers as received from server. */
        public Map<String, String> responseHeaders;

        /** Time-to-live (ms since the epoch) of this record; past it the entry is not served. */
        public long ttl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }

    private final Map<String, Entry> entries = new HashMap<String, Entry>();

    /** Returns the entry for the key when it is still fresh, else null. */
    public synchronized Entry get(String key) {
        Entry entry = entries.get(key);
        return entry == null || entry.isExpired() ? null : entry;
    }

    public synchronized void put(String key, Entry entry) {
        entries.put(key, entry);
    }
}
