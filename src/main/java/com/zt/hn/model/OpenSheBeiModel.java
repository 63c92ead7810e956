/*
 * Empty BaseData subtype adding nothing to BaseData except its type.
 */
package com.zt.hn.model;

public class OpenSheBeiModel extends com.zt.hn.model.BaseData {
}
