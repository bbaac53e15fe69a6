/*
 * A final subclass of the parent activity that passes the parent's fully qualified class name to
 * SimpleActivityHelper on each lifecycle and launch hook, and then calls the superclass. For
 * binding, starting activities and starting services, the helper returns an intent that replaces
 * the caller's intent before the framework sees it.
 */
package com.velralio.mobile.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.velralio.mobile.plugin.utils.SimpleActivityHelper;
import com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity;

public final class baseactivity extends MyElongWithdrawCashProgressActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context handed to the superclass comes from the helper, which receives only the
        // class name, not newBase.
        super.attachBaseContext(SimpleActivityHelper.overrideAttachBaseContext("com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity"));
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        // Reassigning the parameter means super.bindService gets the helper's intent, and conn and
        // flags pass through unchanged.
        service = SimpleActivityHelper.overrideBindService(this, "com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", service);
        return super.bindService(service, conn, flags);
    }

    @Override
    public void finish() {
        // The stack entry is popped before super.finish, keyed by both the class name and the
        // second name string.
        SimpleActivityHelper.popActivityStack("com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", "com.velralio.android.myelong");
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Analysis starting Activity's theme.
        SimpleActivityHelper.onCreateSetTheme("com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", this);
        // For plugin custom view compatible.
        SimpleActivityHelper.setCustomViewInflateFactory("com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", this);
        // Both helper calls come first, so they take effect before the parent's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Without an options bundle, the helper receives null.
        intent = SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", intent, requestCode, null);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        intent = SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", intent, requestCode, options);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public ComponentName startService(Intent service) {
        // The returned ComponentName comes from starting the rewritten intent.
        service = SimpleActivityHelper.overrideStartService(this, "com.velralio.myelong.activity.MyElongWithdrawCashProgressActivity", service);
        return super.startService(service);
    }

}
