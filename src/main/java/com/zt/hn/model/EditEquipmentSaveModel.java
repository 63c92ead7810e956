/*
 * Empty BaseData subtype; every field and method comes from BaseData.
 */
package com.zt.hn.model;

public class EditEquipmentSaveModel extends com.zt.hn.model.BaseData {
}
