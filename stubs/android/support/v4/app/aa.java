// Stand-in for the support library's FragmentPagerAdapter, under the obfuscated names the app
// calls: a(int) is a page's fragment, b() the page count and c(int) a page's title.
package android.support.v4.app;

import android.support.v4.view.ViewPager;

public abstract class aa {
    private final t fragmentManager;

    public aa(t fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public abstract CharSequence c(int position);

    /** Puts the fragment of the given page into the pager, in place of the one shown. */
    public void showPage(ViewPager pager, int position) {
        fragmentManager.manager.beginTransaction().replace(pager.getId(), a(position)).commit();
    }
}
