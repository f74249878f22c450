package com.braranor.sizeometer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user would: tabs, list rows, spinners and buttons. */
final class AppDriver {

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab's title and then the list row, and starts the screen the tap asks for. */
    static Activity openRow(MainActivity main, int tab, int row) {
        ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(tab).performClick();
        idle();
        shownList(main).performItemClick(null, row, row);
        return startNext(main);
    }

    /** The list on the page that the pager shows; the pager keeps the pages beside it too. */
    static ListView shownList(MainActivity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment)
                .getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem());
        return (ListView) page.getView().findViewById(R.id.main_pager_lv);
    }

    /** Starts the activity that the given activity asked for last. */
    static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Views of the type on the screen, in layout order. */
    static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup && !(view instanceof TableLayout
                || view instanceof Toolbar || view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        fail(item + " is not in the spinner");
    }

    /** On an input screen: picks base country, size and destination, and opens the output. */
    static Activity convert(Activity input, String country, String size, String destination) {
        List<Spinner> spinners = views(input, Spinner.class);
        select(spinners.get(0), country);
        select(spinners.get(1), size);
        select(spinners.get(2), destination);
        views(input, Button.class).get(0).performClick();
        return startNext(input);
    }

    /** The output screen's heading, then its table as "country: size" lines. */
    static List<String> shown(Activity output) {
        List<String> lines = new ArrayList<>();
        lines.add(views(output, TextView.class).get(0).getText().toString());
        TableLayout table = views(output, TableLayout.class).get(0);
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            lines.add(((TextView) row.getChildAt(0)).getText() + ": "
                    + ((TextView) row.getChildAt(1)).getText());
        }
        return lines;
    }
}
