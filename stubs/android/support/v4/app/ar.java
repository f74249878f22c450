// Stand-in for the support library's NavUtils, under the obfuscated names the app calls.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class ar {

    /**
     * Navigates up: starts the parent named by android:parentActivityName, brought back as it was
     * by FLAG_ACTIVITY_CLEAR_TOP, and finishes this activity.
     */
    public static void a(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(up);
        activity.finish();
    }
}
