// Stand-in for the support library's action bar, under the obfuscated name the app calls. It
// hands each call on to the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void a(int titleRes) {
        bar.setTitle(titleRes);
    }
}
