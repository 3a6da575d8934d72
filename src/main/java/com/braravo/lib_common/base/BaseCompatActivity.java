package com.braravo.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.braravo.lib_common.dialog.LoadingDialog;
import com.braravo.lib_common.util.location.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The Java half of {@link BaseActivity}: what pages reach both as a Kotlin property and as a
 * getter call ({@code binding}/{@code getBinding()}, {@code activity}/{@code getActivity()},
 * {@code context}/{@code getContext()}, {@code rxPermissions}/{@code getRxPermissions()}), the
 * binding itself, the loading dialog and toasts.
 *
 * The binding is made in onCreate from the page's type argument ({@code BaseActivity<XxxBinding>}
 * through {@code XxxBinding.inflate}) and becomes the content view; a subclass may make it
 * otherwise by overriding {@link #createBinding()}.
 */
public abstract class BaseCompatActivity<VB extends ViewBinding> extends AppCompatActivity
        implements BaseViewModel.UiHost {

    private VB mBinding;
    private RxPermissions mRxPermissions;
    private LoadingDialog mLoadingDialog;

    /** Device location for the pages that ask for it (created before the page's initData). */
    protected LocationHelper mLocationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocationHelper = new LocationHelper();
        mBinding = createBinding();
        setContentView(mBinding.getRoot());
    }

    /** Inflates the binding class named by the page's type argument. */
    protected VB createBinding() {
        return BindingReflect.inflate(BindingReflect.findBindingClass(getClass()), getLayoutInflater(), null, false);
    }

    public VB getBinding() {
        return mBinding;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public RxPermissions getRxPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    /** A short toast; nothing for a null or empty message. */
    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the loading dialog (once, however often it is called). */
    @Override
    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLocationHelper != null) {
            mLocationHelper.onActivityResult(this, requestCode, resultCode);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (mLocationHelper != null) {
            mLocationHelper.onDestroy();
        }
        super.onDestroy();
    }
}
