/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.disposables.Disposable;

/** The scope of one subscription bound to a View: it ends when the view is detached from its window. */
public final class ViewScope implements Scope, View.OnAttachStateChangeListener {

    private final View view;
    private volatile Disposable disposable;

    public ViewScope(View view) {
        this.view = view;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        MainThread.run(() -> {
            if (!d.isDisposed()) {
                view.addOnAttachStateChangeListener(this);
            }
        });
    }

    @Override
    public void onScopeEnd() {
        MainThread.run(() -> view.removeOnAttachStateChangeListener(this));
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Disposable d = disposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
