/*
 * Empty BaseData subtype giving this result a type of its own.
 */
package com.zt.hn.model;

public class EditEquipmentDeleteModel extends com.zt.hn.model.BaseData {
}
