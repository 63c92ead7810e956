package com.zt.hn.third.volley;

/**
 * Indicates that there was a timeout.
 */
@SuppressWarnings("serial")
public class TimeoutError extends VolleyError { }
