package com.zt.hn.third.volley;

import com.android.volley.VolleyError;

/**
 * Indicates that there was a timeout.
 */
@SuppressWarnings("serial")
public class TimeoutError extends VolleyError { }
