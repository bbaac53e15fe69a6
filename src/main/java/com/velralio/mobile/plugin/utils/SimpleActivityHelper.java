/*
 * Static hooks that make a plugin activity run inside the host app. The base context becomes the
 * current application, and the theme comes from the activity entry the intent resolves to. Custom
 * views load through the class loader of the named class. Activity, service and bind intents aimed
 * at another package are rewritten to the same class name in the caller's package. Each rewritten
 * activity start records the original component in one shared deque, and popActivityStack removes
 * that entry later.
 */
package com.velralio.mobile.plugin.utils;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;

public final class SimpleActivityHelper {

    /**
     * Holds flattened "package/class" names of the original targets; push adds at the head and
     * remove drops the first equal entry.
     */
    private static final ArrayDeque<String> activityStack = new ArrayDeque<>();

    public static Context overrideAttachBaseContext(String className) {
        return ActivityThread.currentApplication();
    }

    public static void onCreateSetTheme(String className, Activity activity) {
        activity.setTheme(activity.getPackageManager().resolveActivity(activity.getIntent(), 0).activityInfo.getThemeResource());
    }

    public static void setCustomViewInflateFactory(String className, Activity activity) {
        activity.getLayoutInflater().setFactory((name, context, attrs) -> {
            try {
                // The tag name is loaded through the class loader of className and built with the
                // (Context, AttributeSet) constructor; returning null lets the inflater create the
                // view itself.
                return (View) Class.forName(className).getClassLoader().loadClass(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        });
    }

    public static Intent overrideStartActivityForResult(Activity activity, String className, Intent intent, int requestCode, Bundle options) {
        Intent result = toHost(activity, intent);
        // toHost returns the same object only when nothing was rewritten, so only redirected
        // starts are recorded, e.g. "com.velralio.android.myelong/B".
        if (result != intent) {
            activityStack.push(intent.getComponent().flattenToString());
        }
        return result;
    }

    public static Intent overrideStartService(Context context, String className, Intent service) {
        return toHost(context, service);
    }

    public static Intent overrideBindService(Context context, String className, Intent service) {
        return toHost(context, service);
    }

    public static void popActivityStack(String className, String pluginPackage) {
        // The key must match flattenToString, e.g. ("B", "com.velralio.android.myelong") removes
        // "com.velralio.android.myelong/B".
        activityStack.remove(pluginPackage + "/" + className);
    }

    // Plugin components run in the host's package.
    private static Intent toHost(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || component.getPackageName().equals(context.getPackageName())) {
            return intent;
        }
        // The copy keeps action, extras and flags, and the caller's intent is left unchanged; a
        // target like otherpkg/B becomes hostpkg/B.
        return new Intent(intent).setClassName(context, component.getClassName());
    }
}
