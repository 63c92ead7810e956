/*
 * Declares a subclass of BaseData that adds no fields or methods.
 */
package com.zt.hn.model;

public class SavePersonalInfoModel extends com.zt.hn.model.BaseData {
}
