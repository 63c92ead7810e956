/*
 * Holds a single id string and does not extend BaseData.
 */
package com.zt.hn.model;

public class TestModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
