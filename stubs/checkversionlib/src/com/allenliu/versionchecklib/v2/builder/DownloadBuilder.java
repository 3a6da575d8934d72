/*
 * Stand-in for the CheckVersionLib library (com.allenliu.versionchecklib, v2 API), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update offer. {@link #executeMission(Context)} shows a plain dialog with the title and the
 * content of the UIData and two buttons.
 *
 * "取消" (cancel) calls the ForceUpdateListener when one is set, then the OnCancelListener. With a
 * ForceUpdateListener the dialog cannot be dismissed otherwise (back key, outside tap).
 * "确定" (confirm) downloads the package from the download address on a background thread into
 * the app's cache folder ("versionchecker/"; a file already there is reused unless
 * setForceRedownload(true)), without a progress dialog (the app turns it off with
 * setShowDownloadingDialog(false)), and then starts the system installer with it (ACTION_VIEW,
 * the package-archive type). A failed download or a missing installer is reported with a toast.
 */
public class DownloadBuilder {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final UIData mUiData;
    private ForceUpdateListener mForceUpdateListener;
    private OnCancelListener mOnCancelListener;
    private boolean mForceRedownload;

    public DownloadBuilder(UIData uiData) {
        mUiData = uiData == null ? UIData.create() : uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        mForceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        mForceRedownload = forceRedownload;
        return this;
    }

    /** The app passes false; the download shows no progress dialog. */
    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    /** Shows the update dialog. */
    public void executeMission(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(mUiData.getTitle())
                .setMessage(mUiData.getContent())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startDownload(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        declined();
                    }
                });
        if (mForceUpdateListener != null) {
            builder.setCancelable(false);
        } else {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    declined();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mForceUpdateListener == null);
        dialog.show();
    }

    private void declined() {
        if (mForceUpdateListener != null) {
            mForceUpdateListener.onShouldForceUpdate();
        }
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel();
        }
    }

    private void startDownload(final Context context) {
        final String url = mUiData.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(base, "versionchecker");
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "update.apk";
        }
        final File target = new File(folder, name);
        if (!mForceRedownload && target.isFile() && target.length() > 0) {
            install(context, target);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException failure = null;
                try {
                    download(url, target);
                } catch (IOException e) {
                    failure = e;
                }
                final boolean ok = failure == null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            install(context, target);
                        } else {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, "versionchecker-download").start();
    }

    private static void download(String url, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!partial.renameTo(target)) {
            throw new IOException("cannot move " + partial + " to " + target);
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "无法安装: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
