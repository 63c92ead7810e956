/*
 * Empty BaseData subtype; declares no members beyond its BaseData parent.
 */
package com.zt.hn.model;

public class ForgetPassModel extends com.zt.hn.model.BaseData {
}
