/*
 * Contract for sending one Volley request over HTTP with the given extra headers, returning the
 * raw Apache HttpResponse or throwing on I/O or auth failure.
 */
package com.zt.hn.third.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpStack {

     /**
      * Performs an HTTP request with the given parameters.
      */
	public abstract HttpResponse performRequest(Request<?> request,
			Map<String, String> additionalHeaders) throws IOException, AuthFailureError;
	
}
