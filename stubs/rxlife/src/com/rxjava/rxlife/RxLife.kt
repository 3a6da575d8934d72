/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
@file:JvmName("RxLifeKt")

package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/** Delivers on the main thread; disposed at the owner's ON_DESTROY. */
fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(this, LifecycleScope.from(owner), true)

/** Delivers on the main thread; disposed when the view is detached from its window. */
fun <T> Observable<T>.lifeOnMain(view: View): ObservableLife<T> =
    ObservableLife(this, ViewScope(view), true)

/** Delivers on the main thread; disposed when the scope ends (e.g. a ScopeViewModel is cleared). */
fun <T> Observable<T>.lifeOnMain(scope: Scope): ObservableLife<T> =
    ObservableLife(this, scope, true)
