/*
 * Exposes the app's custom permission name as a string constant for code to reference.
 */
package com.JalnoNia.jalnonia;

public final class Manifest {
    public static final class permission {
        public static final String jalnonia="getui.permission.GetuiService.com.JalnoNia.jalnonia";
    }
}
