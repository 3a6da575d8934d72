/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions through the platform:
 * {@code XXPermissions.with(activityOrFragment).permission(p).permission(q).request(callback)}.
 *
 * Permissions already granted (ContextCompat.checkSelfPermission) answer onGranted(all, true) at
 * once. Otherwise the missing ones are requested from the system through the activity's
 * ActivityResultRegistry (ActivityCompat.requestPermissions underneath), and the callback gets the
 * system's answer when it arrives: onGranted(granted, true) if all are granted; else
 * onGranted(granted, false) when some are, then onDenied(refused, never). The host must be an
 * androidx ComponentActivity (or a fragment of one). Under Robolectric the answer to a request is
 * given by the test: {@code shadowOf(activity).getLastRequestedPermission()} and then
 * {@code activity.onRequestPermissionsResult(requestCode, permissions, grantResults)}.
 */
public final class XXPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Activity mActivity;
    private final Fragment mFragment;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static XXPermissions with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        return new XXPermissions(activity, null);
    }

    public static XXPermissions with(Fragment fragment) {
        if (fragment == null) {
            throw new IllegalArgumentException("fragment is null");
        }
        return new XXPermissions(null, fragment);
    }

    /** Adds permissions to ask for. */
    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    /** Whether every given permission is granted to the app. */
    public static boolean isGranted(Context context, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(final OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        final Activity activity = mActivity != null ? mActivity : mFragment.requireActivity();
        final List<String> requested = new ArrayList<>(mPermissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(requested, true);
            }
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("XXPermissions needs an androidx ComponentActivity host, got "
                    + activity.getClass().getName());
        }
        final ComponentActivity host = (ComponentActivity) activity;
        final String key = "com.hjq.permissions#" + sNextKey.incrementAndGet();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        if (holder[0] != null) {
                            holder[0].unregister();
                        }
                        deliver(host, requested, result, callback);
                    }
                });
        holder[0] = launcher;
        launcher.launch(missing.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> requested, Map<String, Boolean> result,
                                OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            Boolean answer = result == null ? null : result.get(permission);
            boolean isGranted = Boolean.TRUE.equals(answer)
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (isGranted ? granted : denied).add(permission);
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(granted), false);
        }
        boolean never = false;
        for (String permission : denied) {
            boolean rationale;
            try {
                rationale = activity.shouldShowRequestPermissionRationale(permission);
            } catch (RuntimeException e) {
                rationale = false;
            }
            if (!rationale) {
                never = true;
                break;
            }
        }
        callback.onDenied(Collections.unmodifiableList(denied), never);
    }
}
