/*
 * Empty BaseData subtype with no added fields or methods of its own.
 */
package com.zt.hn.model;

public class FeedBackModel extends com.zt.hn.model.BaseData {
}
