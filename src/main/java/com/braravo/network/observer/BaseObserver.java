package com.braravo.network.observer;

import android.util.Log;

import com.braravo.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer every request ends in. Subclasses implement {@link #onNext(Object)} and usually
 * override {@link #onError(ApiException)}; any failure (server error code, HTTP error, no network,
 * timeout, bad JSON, an exception thrown in {@code onNext}) reaches them as an {@link ApiException}
 * whose {@code displayMessage} can be shown as it is.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    private Disposable disposable;

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public abstract void onNext(T t);

    /** Wraps the failure into an ApiException (see {@link ApiException#from}) and hands it on. */
    @Override
    public void onError(Throwable e) {
        ApiException apiException = ApiException.from(e);
        if (apiException.getCode() == ApiException.UNKNOWN || apiException.getCode() == ApiException.PARSE_ERROR) {
            // Not a server or network answer: most likely a bug; keep its stack trace in the log.
            log(Log.ERROR, "request failed: " + apiException, e);
        }
        onError(apiException);
    }

    /** Called with every failure. The default only logs it; callers show the message themselves. */
    public void onError(ApiException e) {
        log(Log.WARN, "request failed: " + e, null);
    }

    @Override
    public void onComplete() {
    }

    /** The subscription's disposable, null before {@link #onSubscribe}. */
    protected Disposable getDisposable() {
        return disposable;
    }

    private static void log(int priority, String msg, Throwable tr) {
        try {
            if (tr != null) {
                Log.println(priority, TAG, msg + '\n' + Log.getStackTraceString(tr));
            } else {
                Log.println(priority, TAG, msg);
            }
        } catch (Throwable ignored) {
            // Where android.util.Log cannot be used, the message goes to standard error.
            System.err.println(TAG + ": " + msg);
            if (tr != null) {
                tr.printStackTrace();
            }
        }
    }
}
