/*
 * A Volley error for server failures, optionally carrying the NetworkResponse that was received.
 */
package com.zt.hn.third.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

@SuppressWarnings("serial")
public class ServerError extends VolleyError {

	public ServerError(NetworkResponse response) {
		super(response);
	}

	public ServerError() {
		super();
	}

}
