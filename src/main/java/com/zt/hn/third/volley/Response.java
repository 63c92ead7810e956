package com.zt.hn.third.volley;

import com.android.volley.VolleyError;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <T> Parsed type of this response
 */

public class Response<T> {

    /** Callback interface for delivering parsed responses. */
    public interface Listener<T> {
        /** Called when a response is received. */
        void onResponse(T response);
    }

    /** Callback interface for delivering error responses. */
    public interface ErrorListener {
        /**
         * Callback method that an error has been occurred.
         */
        void onErrorResponse(VolleyError error);
    }

    /** Returns a successful response containing the parsed result. */
	public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
		return new Response<T>(result, cacheEntry);
	}

    /**
     * Returns a failed response containing the given error.
     */
	public static <T> Response<T> error(VolleyError error) {
		// Both result and cacheEntry are null on this path.
		return new Response<T>(error);
	}

    /** Parsed response, or null in the case of error. */
	public final T result;

    /** Cache metadata for this response, or null in the case of error. */
	public final Cache.Entry cacheEntry;

    /** Detailed error information, or null on success. */
	public final VolleyError error;

    /** True if this response was a soft-expired one and a second one MAY be coming. */
	public boolean intermediate = false;

    /**
     * Returns whether this response is considered successful.
     */
    public boolean isSuccess() {
        // Success depends only on error, so a success with a null result still counts as success.
        return error == null;
    }


    /**
     * The constructors are private, so instances come only from success() or error(), and error is
     * null on one path while result and cacheEntry are null on the other.
     */
    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

}
