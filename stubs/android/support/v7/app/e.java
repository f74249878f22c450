// Stand-in for the support library's activity base class, under the obfuscated name the app
// calls. It hands each call on to the framework Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.t;
import android.widget.Toolbar;

public class e extends Activity {

    /** Uses the toolbar as this screen's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by a(Toolbar). */
    public a g() {
        return new a(getActionBar());
    }

    /** The fragment manager of this activity. */
    public t f() {
        return new t(getFragmentManager());
    }
}
