/*
 * Runs under Robolectric with the main manifest at SDK 28, reflects over R's nested classes to
 * look up each field's value as a resource ID, then checks the app name string and that the
 * manifest-declared application label matches it.
 */
package com.solveto.silmaris;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = "src/main/AndroidManifest.xml", sdk = 28)
public class RTest {
    @Test
    public void everyIdResolvesAndTheLabelIsAppName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // An ID that does not resolve makes getValue throw, failing the test; true follows
                // references to their final value.
                res.getValue(field.getInt(null), new TypedValue(), true);
            }
        }
        assertEquals("Program", res.getString(R.string.app_name));
        // The label comes from the package manager, so this ties the manifest's label to
        // R.string.app_name.
        assertEquals(res.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
