/*
 * Empty BaseData subtype giving this response a distinct type; adds no fields.
 */
package com.zt.hn.model;

public class AddEquipmentModel extends com.zt.hn.model.BaseData {
}
