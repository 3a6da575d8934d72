/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * Something with an end: a subscription made through {@code lifeOnMain(scope)} is handed to
 * {@link #onScopeStart} and must be disposed by the scope when the scope ends.
 */
public interface Scope {

    /** A subscription starts; dispose {@code d} when this scope ends (at once if it already has). */
    void onScopeStart(Disposable d);

    /** The subscription has ended (terminated or disposed); the scope may forget it. */
    void onScopeEnd();
}
