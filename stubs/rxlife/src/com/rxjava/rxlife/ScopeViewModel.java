/*
 * Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 flavour), which is not served. Only the
 * members the app calls: Observable.lifeOnMain(owner) delivers on the Android main thread and
 * disposes the subscription when its owner ends.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A ViewModel that is a {@link Scope}: subscriptions made with {@code lifeOnMain(viewModel)} are
 * disposed when the view model is cleared. A subclass that overrides {@link #onCleared()} must
 * call {@code super.onCleared()}.
 */
public class ScopeViewModel extends ViewModel implements Scope {

    private final List<Disposable> disposables = new ArrayList<>();
    private boolean cleared;

    public ScopeViewModel() {
    }

    @Override
    public void onScopeStart(Disposable d) {
        synchronized (disposables) {
            if (!cleared) {
                for (Iterator<Disposable> it = disposables.iterator(); it.hasNext(); ) {
                    if (it.next().isDisposed()) {
                        it.remove();
                    }
                }
                disposables.add(d);
                return;
            }
        }
        d.dispose();
    }

    @Override
    public void onScopeEnd() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        List<Disposable> toDispose;
        synchronized (disposables) {
            cleared = true;
            toDispose = new ArrayList<>(disposables);
            disposables.clear();
        }
        for (Disposable d : toDispose) {
            d.dispose();
        }
    }
}
