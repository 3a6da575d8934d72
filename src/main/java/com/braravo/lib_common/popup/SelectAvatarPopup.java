package com.braravo.lib_common.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class SelectAvatarPopup {
    private static SelectAvatarPopup popup;

    public static SelectAvatarPopup instance() {
        if (popup == null) {
            popup = new SelectAvatarPopup();
        }
        return popup;
    }

    /**
     * Static so that the static onActivityResult can reach it. Each show() replaces it, so only
     * the most recent caller receives the result. It is cleared once a choose result has arrived.
     */
    private static SelectAvatarListener listener;

    public void show(Context context, SelectAvatarListener listeners) {
        listener = listeners;
        new XPopup.Builder(context)
                .asCustom(new SelectAvatarView(context))
                .show();
    }

    /**
     * The host Activity must forward its onActivityResult here. Only the first selected item is
     * reported, and nothing happens when no listener has been set.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            if (listener != null) {
                if (selectList.size() > 0) {
                    listener.onSuccess(selectList.get(0).getPath(),selectList.get(0).getCutPath());
                } else {
                    listener.onFail();
                }
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            listener = null;
        }
    }

    public interface SelectAvatarListener {
        public void onSuccess(String path, String cutPath);

        public void onFail();
    }
}
