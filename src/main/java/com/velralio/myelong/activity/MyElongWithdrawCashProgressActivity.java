package com.velralio.myelong.activity;

import android.app.Activity;

// Stand-in for the plugin's screen.
public class MyElongWithdrawCashProgressActivity extends Activity {
}
