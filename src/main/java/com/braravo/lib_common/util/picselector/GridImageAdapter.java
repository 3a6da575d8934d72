/*
 * Shows the form's picked LocalMedia as square cells, followed by one add cell while the list is
 * shorter than selectMax. getItemCount and isAddCell both derive from list size and selectMax, so
 * the add cell is the last position and appears or vanishes as pictures are removed. Cells are
 * built in code (a SquareLayout with an image, a PlusView and a delete mark) and one ViewHolder
 * class serves both kinds, so binding sets each part every time. The delete handler removes
 * pictures from the shared list itself.
 */
package com.braravo.lib_common.util.picselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked-pictures grid of a form: one square cell per picture (tap: {@link OnItemClickListener};
 * the corner "×" removes it from the list) and, while fewer than {@link #setSelectMax selectMax}
 * are picked, a "+" cell that calls {@link onAddPicClickListener#onAddPicClick()}. The list given to
 * {@link #setList} is used (and changed by removals) as it is.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Shared with the caller after setList; setList itself sends no notify call.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default 9; once list.size() reaches it, no add cell is shown.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /** The "+" cell was tapped. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** A picture cell was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, 3 pictures give 4 cells (position 3 is the add cell), and 9
        // pictures give 9 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddCell(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isAddCell(int position) {
        // Only the position right after the last picture, and only while the list is not full.
        return position == list.size() && list.size() < selectMax;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types get the same cell, and onBindViewHolder switches what is visible.
        return new ViewHolder(new SquareLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A reused picture cell may still hold an image and a delete mark, so the add cell
            // clears them.
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.plus.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Returns before list.get, since position == list.size() here has no picture.
            return;
        }
        holder.plus.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.image.setBackgroundColor(Color.TRANSPARENT);
        LocalMedia media = list.get(position);
        String path = pathOf(media);
        // Glide ties the request to the cell's ImageView, so rebinding the cell replaces the
        // earlier load.
        Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.image);
        holder.delete.setOnClickListener(v -> {
            // The position is read at tap time, not captured at binding, because earlier removals
            // shift the cells.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Going from full to one below full brings back the add cell: with selectMax 9,
                // removing from 9 pictures leaves 8, so a cell is inserted at position 8.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rebinds the cells from the removed index on, whose positions have all moved down
                // by one.
                notifyItemRangeChanged(index, list.size() + 1);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // NO_POSITION comes while the cell is being removed or is not yet laid out, and such
            // taps are dropped.
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(index, v);
            }
        });
    }

    /** The file to show: compressed, else cropped, else the real path, else the media's path. */
    private static String pathOf(LocalMedia media) {
        if (media == null) {
            return null;
        }
        // Each path is used only if its flag is set and the path is non-empty, so a flagged media
        // without a file falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;
        final View plus;

        ViewHolder(SquareLayout layout) {
            super(layout);
            image = layout.image;
            delete = layout.delete;
            plus = layout.plus;
        }
    }

    /** A square cell: the picture, a "+" mark (add cell) and a "×" (remove) in the corner. */
    static final class SquareLayout extends FrameLayout {
        final ImageView image;
        final TextView delete;
        final View plus;

        SquareLayout(Context context) {
            super(context);
            // RecyclerView.LayoutParams let the RecyclerView take the cell directly; the height is
            // fixed in onMeasure.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            plus = new PlusView(context);
            addView(plus, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            delete = new TextView(context);
            delete.setText("×");
            delete.setContentDescription("删除");
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(0x99000000);
            delete.setBackground(bg);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            // Added last so the mark lies above the picture and the plus mark and gets the touches
            // in its 20dp corner.
            addView(delete, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is forced to equal the width the grid gives, which makes each cell square
            // whatever its content.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.EXACTLY));
        }
    }

    /** A grey "+" in the middle. */
    static final class PlusView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlusView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#BBBBBB"));
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            setContentDescription("添加图片");
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Each arm reaches a sixth of the shorter side from the centre: a 300px cell gets two
            // 100px lines.
            float half = Math.min(getWidth(), getHeight()) / 6f;
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            canvas.drawLine(cx, cy - half, cx, cy + half, paint);
        }
    }
}
