/*
 * Holds one fixed permission name string inside a nested permission class.
 */
package com.zt.hn;

public final class Manifest {
    public static final class permission{

        public static final String JPUSH_MESSAGE = "com.zt.hn.permission.JPUSH_MESSAGE";
    }
}
