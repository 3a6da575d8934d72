/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which is not served to
 * this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runtime permissions as an Observable: {@code request(p, q, ...)} emits one Boolean, true when
 * every permission is granted, then completes.
 *
 * On subscription, permissions already granted (ContextCompat.checkSelfPermission) give true at
 * once. Otherwise the missing ones are requested from the system through the activity's
 * ActivityResultRegistry (ActivityCompat.requestPermissions underneath) and the answer is emitted
 * when it arrives. Subscribe on the main thread. Under Robolectric the answer to a request is
 * given by the test: {@code shadowOf(activity).getLastRequestedPermission()} and then
 * {@code activity.onRequestPermissionsResult(requestCode, permissions, grantResults)}.
 */
public class RxPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    /** The fragment's activity is looked up when a request is made, so it may be attached later. */
    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    private FragmentActivity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                if (permissions == null || permissions.length == 0) {
                    emitter.onError(new IllegalArgumentException("request needs at least one permission"));
                    return;
                }
                final FragmentActivity activity = activity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                            && !missing.contains(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                ComponentActivity host = activity;
                String key = "com.tbruyelle.rxpermissions2#" + sNextKey.incrementAndGet();
                final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> launcher = host.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                if (holder[0] != null) {
                                    holder[0].unregister();
                                }
                                boolean all = true;
                                for (String permission : permissions) {
                                    Boolean answer = result == null ? null : result.get(permission);
                                    if (!Boolean.TRUE.equals(answer) && ContextCompat.checkSelfPermission(
                                            activity, permission) != PackageManager.PERMISSION_GRANTED) {
                                        all = false;
                                    }
                                }
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(all);
                                    emitter.onComplete();
                                }
                            }
                        });
                holder[0] = launcher;
                launcher.launch(missing.toArray(new String[0]));
            }
        });
    }
}
