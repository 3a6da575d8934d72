package com.bradetro.basic.pages.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.braravo.lib_common.base.BaseViewModel;
import com.braravo.lib_common.entity.UploadFileRequestEntity;
import com.braravo.lib_common.entity.UploadFileResultEntity;
import com.braravo.lib_common.util.FileUploadLogic;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the view models whose form carries pictures: {@link #upload} sends the chosen media
 * and hands back their URLs. showLoading/hideLoading/showToast/finish reach the page through
 * {@link BaseViewModel} (BaseVMActivity attaches itself as the host), and the view model is a
 * RxLife scope, so {@code lifeOnMain(this)} in a subclass ends with it.
 */
public class BaseUploadViewModel extends BaseViewModel {

    /**
     * Answer of {@link #upload}. Java on purpose: subclasses override uploadSuccess with either
     * {@code List<String>} or {@code MutableList<String>}.
     */
    public interface UpLoadFileCallback {
        /** The URLs of the uploaded files, in the order of the media given; empty for no media. */
        void uploadSuccess(List<String> pictureList);

        /** The first failure's message; files after it are not uploaded. */
        void uploadFailed(String msg);
    }

    /**
     * Uploads each medium's file (its real path, or its path when that is empty) one after another
     * through FileUploadLogic (api/common/uploadFile). An empty or null list succeeds at once with
     * an empty list. The context must be an Activity: FileUploadLogic answers on its UI thread.
     */
    public void upload(Context context, List<LocalMedia> list, UpLoadFileCallback callback) {
        if (list == null || list.isEmpty()) {
            callback.uploadSuccess(new ArrayList<>());
            return;
        }
        List<UploadFileRequestEntity> files = new ArrayList<>();
        for (LocalMedia media : list) {
            UploadFileRequestEntity file = new UploadFileRequestEntity();
            String path = media.getRealPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getPath();
            }
            file.setPath(path);
            file.setDuration(media.getDuration());
            files.add(file);
        }
        FileUploadLogic.getInstance().upLoadFiles(context, files, new FileUploadLogic.UploadMultiFilesCallback() {
            @Override
            public void uploadSuccess(List<UploadFileResultEntity> uploadFileValue) {
                List<String> urls = new ArrayList<>();
                for (UploadFileResultEntity entity : uploadFileValue) {
                    urls.add(entity.getUrl());
                }
                callback.uploadSuccess(urls);
            }

            @Override
            public void uploadFailed(String msg, List<UploadFileResultEntity> uploadList) {
                // The Kotlin overrides take a non-null String.
                callback.uploadFailed(msg == null ? "" : msg);
            }
        });
    }
}
