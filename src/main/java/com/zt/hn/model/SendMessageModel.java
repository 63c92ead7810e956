/*
 * Declares a subclass of BaseData whose whole state and behaviour are inherited.
 */
package com.zt.hn.model;

public class SendMessageModel extends com.zt.hn.model.BaseData {
}
