/*
 * Builds a strip of equal-width, centred title views, one per page of a ViewPager's adapter, and
 * paints dividers and a selection underline on top of them. Tapping a title sets the pager's
 * current item and redraws the strip. onDraw reads both the pager and the TabColorizer, so
 * setViewPager and setCustomTabColorizer are both called before the strip is drawn. Dividers take
 * their colour from the position of the tab before them, and the underline takes its colour from
 * the pager's current item.
 */
package com.braranor.sizeometer.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab strip above a ViewPager: one title a page, from the pager's adapter. A tap on a title
 * shows that page. The selected tab is underlined in the colorizer's indicator colour, and the
 * tabs are parted by lines in its divider colour.
 */
public class SlidingTabLayout extends LinearLayout {
    private final Paint paint = new Paint();
    private ViewPager viewPager;
    private TabColorizer tabColorizer;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default, so without this line neither the dividers nor
        // the underline would be painted.
        setWillNotDraw(false);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Clears the old titles so that a second call replaces them instead of adding more.
        removeAllViews();
        int padding = dpToPx(12);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                    // The strip has no listener on the pager, so this redraw is what moves the
                    // underline to the tapped tab.
                    invalidate();
                }
            });
            // A width of 0 with weight 1 splits the strip evenly: three tabs on a 900 px strip get
            // 300 px each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabColorizer = colorizer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        // Starting at 1 draws a divider at the left edge of every tab but the first, so n tabs get
        // n-1 dividers, each spanning the middle half of the height (for a height of 100, from y
        // 25 to 75).
        for (int i = 1; i < getChildCount(); i++) {
            int left = getChildAt(i).getLeft();
            paint.setColor(tabColorizer.getDividerColor(i - 1));
            canvas.drawRect(left, height / 4, left + dpToPx(1), height - height / 4, paint);
        }
        int selected = viewPager.getCurrentItem();
        View tab = getChildAt(selected);
        paint.setColor(tabColorizer.getIndicatorColor(selected));
        // The underline is 3 dp tall, spans the selected tab from edge to edge, and is drawn after
        // the dividers.
        canvas.drawRect(tab.getLeft(), height - dpToPx(3), tab.getRight(), height, paint);
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12 dp at density 1.5 gives 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
