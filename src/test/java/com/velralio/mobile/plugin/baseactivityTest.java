/*
 * Drives baseactivity under Robolectric and checks that its base context is the application.
 * Implicit intents pass through untouched, while two activity starts, a service start and a bind
 * aimed at the plugin package all land in the host package.
 */
package com.velralio.mobile.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class baseactivityTest {

    @Test
    public void jobsRunInTheHost() {
        baseactivity activity = Robolectric.buildActivity(baseactivity.class).setup().get();
        assertSame(activity.getApplication(), activity.getBaseContext());
        Intent implicit = new Intent("a");
        activity.startActivityForResult(implicit, 0);
        // An intent with no component is forwarded as the same object.
        assertSame(implicit, shadowOf(activity).getNextStartedActivity());
        Intent plugin = new Intent().setClassName("com.velralio.android.myelong", "B");
        activity.startActivityForResult(plugin, 0);
        activity.startActivityForResult(plugin, 0, null);
        activity.startService(plugin);
        shadowOf(activity.getApplication()).declareComponentUnbindable(plugin.getComponent());
        // The bind succeeds because the rewritten intent targets the host package, not the
        // component declared unbindable.
        assertTrue(activity.bindService(plugin, null, 0));
        // The implicit start was already taken off the queue, so these are the two plugin activity
        // starts and the one service.
        for (Intent started : new Intent[] {shadowOf(activity).getNextStartedActivity(), shadowOf(activity).getNextStartedActivity(), shadowOf(activity).getNextStartedService()}) {
            assertEquals(activity.getPackageName(), started.getComponent().getPackageName());
        }
        activity.finish();
        assertTrue(activity.isFinishing());
    }
}
