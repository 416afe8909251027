package org.landetec.androidtv;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application. It records at start which Flutter renderer the manifest asks for, which the
 * main platform channel reports to Dart as "renderer".
 */
public final class LandetecApplication extends Application {
    public static String renderer;

    @Override
    public final void onCreate() {
        super.onCreate();
        boolean impeller = true;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) impeller = metaData.getBoolean("io.flutter.embedding.android.EnableImpeller", true);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always found; keep the default.
        }
        renderer = impeller ? "impeller" : "skia";
    }
}
