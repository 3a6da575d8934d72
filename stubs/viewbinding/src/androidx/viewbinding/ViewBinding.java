/*
 * Stand-in for androidx.viewbinding:viewbinding, which no reachable registry serves. It holds only
 * what the app's binding classes and base classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class of one layout; getRoot() is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
