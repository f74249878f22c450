package com.braranor.sizeometer;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Records the intent that Up hands to Activity.navigateUpTo, which Robolectric leaves undone. It
 * is set for all tests in robolectric.properties, so every activity gets it.
 */
@Implements(Activity.class)
public class UpRecorder extends ShadowActivity {
    static Intent upIntent;

    @Implementation
    protected boolean navigateUpTo(Intent intent) {
        upIntent = intent;
        return true;
    }
}
