package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions (library not served): the answer for one or several permissions. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Not granted, and the system would explain why the app asks (the user has refused once). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
