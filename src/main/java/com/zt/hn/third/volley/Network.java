package com.zt.hn.third.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Turns a request into a NetworkResponse or throws VolleyError.
 */
public interface Network {
	
    /**
     * Performs the specified request.
     * @param request Request to process
     * @return A {@link NetworkResponse} with data and caching metadata
     * @throws VolleyError on errors
     */
	public abstract NetworkResponse performRequest(Request<?> request) throws VolleyError;
	
}
