/*
 * Adds nothing to BaseData, so only code and message are read from this response.
 */
package com.zt.hn.model;

public class ChangePasswordModel extends com.zt.hn.model.BaseData {
}
