/*
 * Empty BaseData subtype that gives this result its own type name.
 */
package com.zt.hn.model;

public class MoshiChooseModel extends com.zt.hn.model.BaseData {
}
