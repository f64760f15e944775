/*
 * Robolectric tests that the installed package's manifest agrees with the generated BuildConfig
 * constants, and that each generated color and drawable ID resolves and maps back to its own field
 * name.
 */
package com.fenvaro.equalizer10t2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestMatchesBuildConfig() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The debug build constant must match whether the FLAG_DEBUGGABLE bit is set in the
        // application flags.
        assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void everyColorResolvesUnderItsName() throws Exception {
        for (Field field : R.color.class.getFields()) {
            // The R fields are static, so reading them needs no instance.
            int id = field.getInt(null);
            // The returned color is ignored; the call is here because it throws if the ID does not
            // resolve.
            app.getColor(id);
            assertEquals(field.getName(), app.getResources().getResourceEntryName(id));
        }
    }

    @Test
    public void everyDrawableLoadsUnderItsName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            // A drawable that cannot be loaded fails here.
            assertNotNull(app.getDrawable(id));
            assertEquals(field.getName(), app.getResources().getResourceEntryName(id));
        }
    }
}
