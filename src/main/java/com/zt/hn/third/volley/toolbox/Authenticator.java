package com.zt.hn.third.volley.toolbox;

import com.android.volley.AuthFailureError;

/**
 * An Authenticator is a mechanism for providing authentication tokens to network
 * requests.
 */
public interface Authenticator {

    /**
     * Synchronously retrieves an auth token.
     *
     * @throws AuthFailureError if authentication did not succeed.
     */
	public abstract String getAuthToken() throws AuthFailureError;

    /**
     * Invalidates the provided auth token.
     */
	public abstract void invalidateAuthToken(String authToken);
}
