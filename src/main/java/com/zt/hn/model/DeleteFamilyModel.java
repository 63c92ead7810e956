/*
 * Empty BaseData subtype; declares nothing beyond what BaseData provides.
 */
package com.zt.hn.model;

public class DeleteFamilyModel extends com.zt.hn.model.BaseData {
}
