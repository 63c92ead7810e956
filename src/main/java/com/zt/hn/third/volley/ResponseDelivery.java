package com.zt.hn.third.volley;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Hands parsed responses or errors for a request back to the caller.
 */
public interface ResponseDelivery {
    /**
     * Parses a response from the network or cache and delivers it.
     */
	public abstract void postResponse(Request<?> request, Response<?> response);

    /**
     * Parses a response from the network or cache and delivers it. The provided
     * Runnable will be executed after delivery.
     */
	public abstract void postResponse(Request<?> request, Response<?> response, Runnable runnable);

    /**
     * Posts an error for the given request.
     */
	public abstract void postError(Request<?> request, VolleyError error);

}
