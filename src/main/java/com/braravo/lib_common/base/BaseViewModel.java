package com.braravo.lib_common.base;

import android.os.Handler;
import android.os.Looper;

import com.rxjava.rxlife.ScopeViewModel;

/**
 * A view model that can ask its page for the loading dialog, a toast or to close
 * ({@link #showLoading()}, {@link #hideLoading()}, {@link #showToast(String)}, {@link #finish()}).
 * {@link BaseVMActivity} attaches itself as the page while it is alive. It is an RxLife scope:
 * {@code lifeOnMain(viewModel)} subscriptions end when the view model is cleared.
 */
public class BaseViewModel extends ScopeViewModel {

    /** What a view model may ask of its page. */
    public interface UiHost {
        void showLoading();

        void hideLoading();

        void showToast(String msg);

        void finish();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiHost host;

    public BaseViewModel() {
    }

    public void attachHost(UiHost host) {
        this.host = host;
    }

    public void detachHost(UiHost host) {
        if (this.host == host) {
            this.host = null;
        }
    }

    public void showLoading() {
        onMain(() -> {
            if (host != null) host.showLoading();
        });
    }

    public void hideLoading() {
        onMain(() -> {
            if (host != null) host.hideLoading();
        });
    }

    public void showToast(String msg) {
        onMain(() -> {
            if (host != null) host.showToast(msg);
        });
    }

    /** Closes the page. */
    public void finish() {
        onMain(() -> {
            if (host != null) host.finish();
        });
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
