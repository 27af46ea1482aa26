/*
 * Robolectric tests check that the app's launcher activity starts with the expected title and
 * theme, that resource ids in the app's R class and the I2Localization R class resolve back to
 * their own names, and that the ad layouts inflate and contain the declared view ids.
 */
package com.dradetec.dungeonamazonrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The Robolectric application context; JUnit builds a fresh test instance for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launch() throws Exception {
        // Resolves the launcher entry from the manifest; with no launcher activity this is null
        // and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume before the checks run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, (int) shadowOf(activity).callGetThemeResId());
    }

    @Test
    public void everyIdOfBothRClassesNamesItsOwnResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.DorbeVik.I2Localization.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Expected form is package:type/field, such as "<package>:string/app_name";
                    // the second R class is checked against this app's package too.
                    String name = context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                    assertEquals(name, context.getResources().getResourceName(field.getInt(null)));
                }
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryViewId() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        View pause = inflater.inflate(R.layout.unityads_button_pause, null);
        for (Field field : R.id.class.getFields()) {
            View view = play.findViewById(field.getInt(null));
            // Each id must exist in the play layout or, failing that, the pause layout; the field
            // name labels any failure.
            assertNotNull(field.getName(), view != null ? view : pause.findViewById(field.getInt(null)));
        }
        TextView skip = play.findViewById(R.id.unityAdsVideoSkipText);
        // The skip label must show the string resource text after inflation.
        assertEquals(context.getString(R.string.unityads_skip_video_text), skip.getText().toString());
        assertNotNull(inflater.inflate(R.layout.unityads_button_audio_toggle, null).findViewById(R.id.unityAdsMuteButtonSpeakerX));
        assertNotNull(inflater.inflate(R.layout.unityads_view_video_paused, null));
    }
}
