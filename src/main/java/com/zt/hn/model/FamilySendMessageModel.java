/*
 * Empty BaseData subtype that only names this response type separately.
 */
package com.zt.hn.model;

public class FamilySendMessageModel extends com.zt.hn.model.BaseData {
}
