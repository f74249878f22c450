// Stand-in for the support library's Fragment, under the obfuscated member names the app calls.
// It hands each call on to the framework Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(savedInstanceState);
    }

    /** Called from onCreate(Bundle) for subclasses. */
    public void d(Bundle savedInstanceState) {
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final Bundle b() {
        return getArguments();
    }

    public final void b(Bundle args) {
        setArguments(args);
    }

    public final Activity c() {
        return getActivity();
    }

    public final Resources d() {
        return getResources();
    }

    /** The fragment manager for this fragment's children. */
    public final t e() {
        return new t(getChildFragmentManager());
    }
}
