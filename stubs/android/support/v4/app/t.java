// Stand-in for the support library's FragmentManager, under the obfuscated name the app calls.
package android.support.v4.app;

import android.app.FragmentManager;

public class t {
    final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public af a() {
        return new af(manager.beginTransaction());
    }
}
