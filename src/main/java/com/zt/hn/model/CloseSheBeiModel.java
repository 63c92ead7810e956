/*
 * Empty BaseData subtype used as a separately named result type.
 */
package com.zt.hn.model;

public class CloseSheBeiModel extends com.zt.hn.model.BaseData {
}
