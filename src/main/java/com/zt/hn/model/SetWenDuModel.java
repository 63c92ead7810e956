/*
 * Declares an empty subclass of BaseData, adding no members of its own.
 */
package com.zt.hn.model;

public class SetWenDuModel extends com.zt.hn.model.BaseData {
}
