// Stand-in for the support library's ViewPager: a FrameLayout that shows one page of its adapter
// at a time.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.aa;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private aa adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's first page. */
    public void setAdapter(aa adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public aa getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        adapter.showPage(this, item);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
