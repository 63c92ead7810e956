/*
 * Empty BaseData subtype; all state and behaviour come from BaseData.
 */
package com.zt.hn.model;

public class AddFamilyModel extends com.zt.hn.model.BaseData {
}
