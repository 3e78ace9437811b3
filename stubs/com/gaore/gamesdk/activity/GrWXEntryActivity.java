package com.gaore.gamesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for another company's WeChat page: closes itself, no payment. */
public class GrWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("GrWXEntryActivity", "no payment");
        finish();
    }
}
