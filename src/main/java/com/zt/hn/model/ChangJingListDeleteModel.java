/*
 * Empty BaseData subtype that only gives this response its own type.
 */
package com.zt.hn.model;

public class ChangJingListDeleteModel extends com.zt.hn.model.BaseData {
}
