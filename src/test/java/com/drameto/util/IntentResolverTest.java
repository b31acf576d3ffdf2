/*
 * Checks how IntentResolver turns a link string into an Intent. Tel, mailto (in any case) and web
 * links map to dial, send-to and view. A scheme no app handles, and null, give null. activity:
 * targets a class, or starts another package's launcher itself. install: and uninstall: depend on
 * whether the package is installed, which Robolectric's package manager shadow stands in for.
 */
package com.drameto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules behind every ad screen's "exit" extra and every clickcoin link. */
@RunWith(RobolectricTestRunner.class)
public class IntentResolverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void schemesMapToTheirActions() {
        assertEquals(Intent.ACTION_DIAL, IntentResolver.resolve(app, "tel:123").getAction());
        // MAILTO in capitals shows that the scheme is matched without regard to case.
        assertEquals(Intent.ACTION_SENDTO, IntentResolver.resolve(app, "MAILTO:a@b.example").getAction());
        Intent web = IntentResolver.resolve(app, "https://www.example/");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.example/", web.getDataString());
        // No app handles fb: links here.
        assertNull(IntentResolver.resolve(app, "fb://page/1"));
        assertNull(IntentResolver.resolve(app, null));
    }

    @Test
    public void activityTargetsAClassOrLaunchesAPackage() {
        Intent own = IntentResolver.resolve(app, "activity:" + IntentResolverTest.class.getName());
        assertEquals(IntentResolverTest.class.getName(), own.getComponent().getClassName());

        installLauncher("com.example.other");
        // For another package the resolver starts the launcher itself and returns null, so the
        // started intent is read from the application shadow.
        assertNull(IntentResolver.resolve(app, "activity:com.example.other"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.other", started.getComponent().getPackageName());
        assertNull(IntentResolver.resolve(app, "activity:"));
    }

    @Test
    public void installAndUninstallDependOnWhetherThePackageIsThere() {
        Intent install = IntentResolver.resolve(app, "install:com.example.other");
        // While the package is absent, install: gives a Play Store details link and uninstall:
        // gives null; after installLauncher the two results swap.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", install.getDataString());
        assertNull(IntentResolver.resolve(app, "uninstall:com.example.other"));

        installLauncher("com.example.other");
        assertNull(IntentResolver.resolve(app, "install:com.example.other"));
        Intent uninstall = IntentResolver.resolve(app, "uninstall:com.example.other");
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.other", uninstall.getDataString());
    }

    /**
     * Registers the package with a MAIN/LAUNCHER activity named pkg.Main, so the package manager
     * can both find the package and resolve a launch intent for it.
     */
    private void installLauncher(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
