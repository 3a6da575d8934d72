/*
 * Shows a list of ImageInfo images in a RecyclerView and opens a full-screen preview when one is
 * tapped. Both methods follow the same steps: build an adapter, fill it with the given list,
 * attach a click listener, set the adapter, then set a linear layout manager and a 5dp white
 * divider. Each returns the adapter so the caller can change its data later. The horizontal
 * variant uses ImageAdapter and the vertical one uses ImageBigAdapter.
 */
package com.bradetro.basic.pages.widget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.pages.index.adapter.ImageAdapter;
import com.bradetro.basic.pages.index.adapter.ImageBigAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.braravo.lib_common.util.Utils;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.io.Serializable;
import java.util.List;

public class UIUtils {

    public static ImageAdapter setPictureList(final RecyclerView recyclerView, List<ImageInfo> imgInfoList) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        final ImageAdapter imageAdapter = new ImageAdapter();

        imageAdapter.setList(imgInfoList);
        // On tap, the adapter's current data list goes to ImagePreviewActivity under IMAGE_INFO
        // and the tapped index under CURRENT_ITEM, so the preview opens at that image; for
        // example, tapping the third thumbnail passes position 2.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(recyclerView.getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The cast needs the adapter's runtime list to implement Serializable, or a
                // ClassCastException is thrown at tap time.
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageAdapter.getData());
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                // The preview is started from the RecyclerView's own context, so that context
                // should be an Activity.
                recyclerView.getContext().startActivity(intent);
            }
        });
        recyclerView.setAdapter(imageAdapter);

        // Items end up in one horizontal row, with a 5dp white gap decoration between them.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL, Utils.dip2px(recyclerView.getContext(),5), Color.parseColor("#FFFFFF")));
        return imageAdapter;
    }

    public static ImageBigAdapter setPictureListV(final RecyclerView recyclerView, List<ImageInfo> imgInfoList) {
        final ImageBigAdapter imageAdapter = new ImageBigAdapter();

        imageAdapter.setList(imgInfoList);
        // Opens the same preview as the horizontal list; only the adapter type differs.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(recyclerView.getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageAdapter.getData());
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                recyclerView.getContext().startActivity(intent);
            }
        });
        recyclerView.setAdapter(imageAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),LinearLayoutManager.VERTICAL, Utils.dip2px(recyclerView.getContext(),5), Color.parseColor("#FFFFFF")));
        return imageAdapter;
    }

}
