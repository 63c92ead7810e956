/*
 * A key-value store of cached responses, plus Entry, the record kept per key: body bytes,
 * validation fields, headers and two absolute expiry times in epoch milliseconds.
 */
package com.zt.hn.third.volley;

import java.util.Collections;
import java.util.Map;

public interface Cache {
	
    public abstract void initialize();

	public abstract Cache.Entry get(String key);

	public abstract void put(String key, Cache.Entry entry);

	public abstract void remove(String key);

	public abstract void clear();

	public abstract void invalidate(String key, boolean fullExpire);


    class Entry
    {

        public boolean isExpired()
        {
            // ttl is an absolute time, not a duration; once the clock passes it, the entry counts
            // as expired.
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded()
        {
            return softTtl < System.currentTimeMillis();
        }

        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;

        public Entry()
        {
            // Starts as an immutable empty map, never null; replace the map rather than adding to
            // it.
            responseHeaders = Collections.emptyMap();
        }
    }

}
