/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

/** Runs an action on the main thread: at once when already there, else posted. */
final class MainThread {

    private static volatile Handler handler;

    private MainThread() {
    }

    static void run(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            Handler h = handler;
            if (h == null) {
                h = new Handler(Looper.getMainLooper());
                handler = h;
            }
            h.post(action);
        }
    }
}
