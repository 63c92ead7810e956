package com.zt.hn.third.volley;

import com.android.volley.VolleyError;

/**
 * Controls the timeout and the number of attempts for a request; retry() either allows one more
 * attempt or rethrows the given error.
 */
public interface RetryPolicy {
	
    /**
     * Returns the current timeout (used for logging).
     */
	public abstract int getCurrentTimeout();

    /**
     * Returns the current retry count (used for logging).
     */
	public abstract int getCurrentRetryCount();

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error code of the last attempt.
     * @throws VolleyError In the event that the retry could not be performed (for example if we
     * ran out of attempts), the passed in error is thrown.
     */
	public abstract void retry(VolleyError error) throws VolleyError;
	
}
