// Stand-in for Play Core's holder of the shared update component.
package com.google.android.play.core.appupdate;

public class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
