// Stand-in for the support library's FragmentTransaction, under the obfuscated name the app calls.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class af {
    private final FragmentTransaction transaction;

    af(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container view with this id. */
    public af a(int containerViewId, android.app.Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int a() {
        return transaction.commit();
    }
}
