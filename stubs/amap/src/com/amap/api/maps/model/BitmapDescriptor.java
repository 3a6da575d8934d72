/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK, not served here): a
 * marker icon. Made by BitmapDescriptorFactory.fromView(View); it keeps the view (so a test can
 * read what the icon shows, e.g. the shop name in MapFragment's marker) and draws it into a
 * Bitmap on the first getBitmap() call.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptor {
    private final View view;
    private Bitmap bitmap;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    /** Stand-in only: the view this icon was made from. */
    public View getView() {
        return view;
    }

    public int getWidth() {
        return view == null ? 0 : view.getMeasuredWidth();
    }

    public int getHeight() {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    public synchronized Bitmap getBitmap() {
        if (bitmap == null) {
            int w = Math.max(1, getWidth());
            int h = Math.max(1, getHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (view != null) {
                view.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
