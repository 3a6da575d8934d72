package com.braravo.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.braravo.lib_common.dialog.LoadingDialog;
import com.braravo.lib_common.util.location.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The Java half of {@link BaseFragment}: the binding ({@code binding}/{@code getBinding()}),
 * {@code rxPermissions}/{@code getRxPermissions()}, {@link #mContext}, {@link #mLocationHelper},
 * the loading dialog and toasts. The binding is inflated in onCreateView from the fragment's type
 * argument ({@code BaseFragment<XxxBinding>}).
 */
public abstract class BaseCompatFragment<VB extends ViewBinding> extends Fragment {

    private VB mBinding;
    private RxPermissions mRxPermissions;
    private LoadingDialog mLoadingDialog;

    /** The context the fragment is attached to (set in onAttach). */
    protected Context mContext;

    /** Device location for the fragments that ask for it. */
    protected LocationHelper mLocationHelper = new LocationHelper();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container);
        return mBinding.getRoot();
    }

    /** Inflates the binding class named by the fragment's type argument. */
    protected VB createBinding(LayoutInflater inflater, ViewGroup container) {
        return BindingReflect.inflate(BindingReflect.findBindingClass(getClass()), inflater, container, false);
    }

    public VB getBinding() {
        return mBinding;
    }

    public RxPermissions getRxPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    /** A short toast; nothing for a null or empty message or when detached. */
    public void showToast(String msg) {
        Context context = getContext();
        if (TextUtils.isEmpty(msg) || context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** The loading dialog of the host page (or the fragment's own when the host is no base page). */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseCompatActivity) {
            ((BaseCompatActivity<?>) activity).showLoading();
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseCompatActivity) {
            ((BaseCompatActivity<?>) activity).hideLoading();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLocationHelper.onActivityResult(this, requestCode, resultCode);
    }

    @Override
    public void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLocationHelper.onDestroy();
        super.onDestroy();
    }
}
