package com.braranor.sizeometer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.braranor.sizeometer.database.DatabaseHelper;

import java.io.IOException;

/**
 * Launch screen that hosts the main pager fragment.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    DatabaseHelper sizeLookup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create object for working with the database
        sizeLookup = new DatabaseHelper(this);
        try {
            // An IOException is swallowed and startup goes on. Nothing here retries the copy.
            sizeLookup.ensureDatabaseCopied();
        } catch (IOException e) {
            // Failure is ignored
        }

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // Add the main fragment on first creation
        if (savedInstanceState == null) {
            // This is only reached on first creation. On recreation the fragment added earlier is
            // restored, and adding it again would stack a second copy.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.main_content_fragment, new MainPagerFragment());
            ft.commit();
        }
    }

    // On create settings menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // What to do on settings selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every item goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fragment that shows a banner ad.
     */
    public static class AdFragment extends android.app.Fragment {

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The view exists here because onActivityCreated runs after onCreateView has returned
            // it.
            AdView mAdView = (AdView) getView().findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the returned view is attached to the container for
            // this fragment.
            return inflater.inflate(R.layout.fragment_ad, container, false);
        }
    }

}
