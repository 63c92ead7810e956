/*
 * Declares a subclass of BaseData with no body, so it inherits every member.
 */
package com.zt.hn.model;

public class ShouDongMoshiSubmitModel extends com.zt.hn.model.BaseData {
}
