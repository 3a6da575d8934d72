/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * An Observable bound to a {@link Scope}: {@link #subscribe(Observer)} delivers on the main
 * thread (when made by lifeOnMain) and disposes when the scope ends.
 */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;
    private final boolean onMain;

    public ObservableLife(Observable<T> upstream, Scope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public void subscribe(Observer<? super T> observer) {
        Observable<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        source.subscribe(new LifeObserver<T>(observer, scope));
    }
}
