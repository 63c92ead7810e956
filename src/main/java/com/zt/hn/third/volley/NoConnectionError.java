/*
 * A network error type, created with or without an underlying cause.
 */
package com.zt.hn.third.volley;

import com.android.volley.NetworkError;

@SuppressWarnings("serial")
public class NoConnectionError extends NetworkError {

	public NoConnectionError() {
		super();
	}

	public NoConnectionError(Throwable reason) {
		super(reason);
	}
	
}
