package com.zt.hn.third.volley;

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
