/*
 * Empty BaseData subtype with no members of its own beyond BaseData.
 */
package com.zt.hn.model;

public class ChangeJingSetModel extends com.zt.hn.model.BaseData {
}
