/*
 * Uploads local files as multipart form posts through RxHttp and delivers each outcome to a
 * callback on the UI thread of the Activity passed as context. uploadFile sends one file and
 * copies the request's type and duration onto the result; upLoadFiles chains uploadFile calls so
 * files go up one at a time, in list order, stopping at the first failure. uploadMultiFile posts
 * one file to another endpoint with a random event id and reads a list response. One lazily
 * created shared instance serves all callers.
 */
package com.braravo.lib_common.util;

import android.app.Activity;
import android.content.Context;

import com.braravo.lib_common.entity.UploadFileRequestEntity;
import com.braravo.lib_common.entity.UploadFileResultEntity;
import com.braravo.network.exception.ApiException;
import com.braravo.network.observer.BaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MultipartBody;

import rxhttp.wrapper.param.RxHttp;

public class FileUploadLogic {
    private static FileUploadLogic instance;

    /**
     * Double-checked creation: the unsynchronized null test skips locking once the instance
     * exists, and syncInit repeats the test under the class lock so two racing callers still
     * create only one object.
     */
    public static FileUploadLogic getInstance() {
        if (instance == null) {
            syncInit();
        }
        return instance;
    }

    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    private static synchronized void syncInit() {
        if (instance == null) {
            instance = new FileUploadLogic();
        }
    }

    public interface UploadFileCallback {
        void uploadSuccess(UploadFileResultEntity uploadFileValue);

        void uploadFailed(String msg);
    }


    public void uploadMultiFile(Context context, UploadFileRequestEntity requestEntity, UploadFileCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.MIXED);
        List<File> uploadList = new ArrayList<>();
        uploadList.add(new File(requestEntity.getPath()));
        // Each timeout is 5 * 60 * 60 * 1000 = 18,000,000 ms, which is five hours and fits in an
        // int; each call gets a fresh 32-character random eventId.
        RxHttp.postForm("/exec/uploadFile")
                .addFiles("files[]", uploadList)
                .add("eventId", getRandomString(32))
                .setUploadMaxLength(Long.MAX_VALUE)
                .connectTimeout(5 * 60 * 60 * 1000)
                .readTimeout(5 * 60 * 60 * 1000)
                .writeTimeout(5 * 60 * 60 * 1000)
                .asResponseList(UploadFileResultEntity.class)
                .subscribeWith(new BaseObserver<List<UploadFileResultEntity>>() {
                    // context is cast to Activity to reach runOnUiThread, so a non-Activity
                    // context throws ClassCastException when the response arrives.
                    @Override
                    public void onNext(List<UploadFileResultEntity> uploadFileResultEntityList) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first entry of the returned list reaches the callback,
                                // after the request's type and duration are copied onto it.
                                UploadFileResultEntity entity = uploadFileResultEntityList.get(0);
                                entity.setType(requestEntity.getType());
                                entity.setDuration(requestEntity.getDuration());
                                callback.uploadSuccess(entity);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        // The base observer's handling runs first; the callback then gets the
                        // exception's message on the UI thread.
                        super.onError(apiException);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadFailed(apiException.getMessage());
                            }
                        });
                    }

                });

    }

    /**
     * 上传图片 的 文件
     *
     * @param requestEntity 待上传文件信息
     */
    public void uploadFile(Context context, UploadFileRequestEntity requestEntity, UploadFileCallback callback) {
        // Sends the file as a single "file" part; the second set of timeout calls repeats the same
        // five-hour values.
        RxHttp.postForm("api/common/uploadFile")
                .addFile("file", new File(requestEntity.getPath()))
                .setUploadMaxLength(Long.MAX_VALUE)
                .connectTimeout(5 * 60 * 60 * 1000)
                .readTimeout(5 * 60 * 60 * 1000)
                .writeTimeout(5 * 60 * 60 * 1000)
                .connectTimeout(5 * 60 * 60 * 1000)
                .readTimeout(5 * 60 * 60 * 1000)
                .writeTimeout(5 * 60 * 60 * 1000)
                .asResponse(UploadFileResultEntity.class)
                .subscribeWith(new BaseObserver<UploadFileResultEntity>() {
                    @Override
                    public void onNext(UploadFileResultEntity uploadFileResultEntity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadFileResultEntity.setType(requestEntity.getType());
                                uploadFileResultEntity.setDuration(requestEntity.getDuration());
                                callback.uploadSuccess(uploadFileResultEntity);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadFailed(apiException.getMessage());
                            }
                        });
                    }

                });
    }


    public interface UploadMultiFilesCallback {
        void uploadSuccess(List<UploadFileResultEntity> uploadFileValue);

        /**
         * On failure, the list holds the results of the files that had already uploaded, in order.
         */
        void uploadFailed(String msg, List<UploadFileResultEntity> uploadList);
    }

    public void upLoadFiles(Context context, List<UploadFileRequestEntity> files, UploadMultiFilesCallback callback) {
        List<UploadFileResultEntity> uploadList = new ArrayList<>();
        // A null or empty list fails at once, synchronously, with an empty result list.
        if (files == null || files.size() == 0) {
            callback.uploadFailed("没有选择图片", uploadList);
        } else {
            UploadFileCallback o = new UploadFileCallback() {
                @Override
                public void uploadSuccess(UploadFileResultEntity uploadFileValue) {
                    uploadList.add(uploadFileValue);
                    // uploadList.size() serves as the index of the next file: with three files,
                    // the first success makes it 1 and uploads files.get(1), and the third makes
                    // it 3, so all results are reported.
                    if (uploadList.size() == files.size()) {
                        callback.uploadSuccess(uploadList);
                    } else {
                        // Passing this reuses the same callback, so every later upload appends to
                        // the same shared list.
                        uploadFile(context, files.get(uploadList.size()), this);
                    }
                }

                @Override
                public void uploadFailed(String msg) {
                    // The first failure ends the chain, and no later file is attempted.
                    callback.uploadFailed(msg, uploadList);
                }
            };
            uploadFile(context, files.get(uploadList.size()), o);
        }
    }


    private String getRandomString(final int sizeOfRandomString) {
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i) {
            // Each character is picked independently via random.nextInt over the 36-character
            // alphabet, so the result has exactly the requested length.
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }
        return sb.toString();
    }

}
