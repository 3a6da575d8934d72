/*
 * Stand-in for the LabelsView library (com.donkingliang.labels), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a list of labels, one TextView each, flowing left to right and wrapping onto new lines.
 * Labels can be tapped (OnLabelClickListener) and, by {@link SelectType}, selected: a selected
 * label's TextView is in the selected state and OnLabelSelectChangeListener hears every change.
 */
public class LabelsView extends ViewGroup {

    /** How taps select labels: not at all, one at a time (a second tap deselects), or several. */
    public enum SelectType {
        /**
         * Only these three types exist in this stub; the library also has SINGLE_IRREVOCABLY,
         * where a tap on the selected label keeps it selected.
         */
        NONE, SINGLE, MULTI
    }

    /** Gives the text shown for one data item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> mData = new ArrayList<>();
    private final List<String> mTexts = new ArrayList<>();
    private final List<Integer> mSelected = new ArrayList<>();

    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private int mBackgroundRes;
    /**
     * Text color and size are fixed in this stub and have no setters; the library lets both be set
     * from XML attributes or from code.
     */
    private final int mTextColor = 0xFF333333;
    private final float mTextSizeSp = 14f;
    private int mWordMargin;
    private int mLineMargin;
    private int mMaxLines;
    private SelectType mSelectType = SelectType.NONE;

    private OnLabelClickListener mOnLabelClickListener;
    private OnLabelSelectChangeListener mOnLabelSelectChangeListener;

    /** Per child: laid-out position, or hidden (past the line limit). */
    private int[] mChildLeft = new int[0];
    private int[] mChildTop = new int[0];
    private boolean[] mChildShown = new boolean[0];

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes are ignored in this stub, so XML settings such as label background, text
        // color, margins, select type or max lines have no effect; the library reads them from its
        // styleable attributes.
        super(context, attrs, defStyleAttr);
        int horizontal = dp(10);
        int vertical = dp(5);
        mPaddingLeft = horizontal;
        mPaddingRight = horizontal;
        mPaddingTop = vertical;
        mPaddingBottom = vertical;
        mWordMargin = dp(8);
        mLineMargin = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Shows these strings as labels (replacing any shown before; the selection is cleared). */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /** Shows one label per data item, with the text the provider gives for it. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        mData.clear();
        mTexts.clear();
        mSelected.clear();
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel(i);
            CharSequence text = provider != null ? provider.getLabelText(label, i, data) : String.valueOf(data);
            label.setText(text);
            mData.add(data);
            mTexts.add(text == null ? "" : text.toString());
            addView(label);
        }
    }

    /** The texts of the labels shown, in order. */
    public List<String> getLabels() {
        // This stub gives back the label texts as strings, while the library's getLabels gives
        // back the data items that were passed to setLabels.
        return Collections.unmodifiableList(new ArrayList<>(mTexts));
    }

    private TextView newLabel(final int position) {
        final TextView label = new TextView(getContext());
        label.setTag(position);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setTextColor(mTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
        if (mBackgroundRes != 0) {
            label.setBackgroundResource(mBackgroundRes);
        }
        label.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLabelTapped(label, (Integer) label.getTag());
            }
        });
        return label;
    }

    private void onLabelTapped(TextView label, int position) {
        if (mOnLabelClickListener != null) {
            mOnLabelClickListener.onLabelClick(label, mData.get(position), position);
        }
        switch (mSelectType) {
            case SINGLE:
                if (mSelected.contains(position)) {
                    changeSelection(position, false);
                } else {
                    for (Integer other : new ArrayList<>(mSelected)) {
                        changeSelection(other, false);
                    }
                    changeSelection(position, true);
                }
                break;
            case MULTI:
                changeSelection(position, !mSelected.contains(position));
                break;
            case NONE:
            default:
                break;
        }
    }

    private void changeSelection(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (select) {
            mSelected.add(position);
        } else {
            mSelected.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (mOnLabelSelectChangeListener != null) {
            mOnLabelSelectChangeListener.onLabelSelectChange(label, mData.get(position), select, position);
        }
    }

    public void setLabelTextPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(left, top, right, bottom);
        }
    }

    /** Background drawable of every label (its state list follows the label's selected state). */
    public void setLabelBackgroundResource(int resId) {
        mBackgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    /** Horizontal space between labels of one line, in pixels. */
    public void setWordMargin(int margin) {
        mWordMargin = margin;
        requestLayout();
    }

    /** Vertical space between lines, in pixels. */
    public void setLineMargin(int margin) {
        mLineMargin = margin;
        requestLayout();
    }

    /** Labels past this many lines are not shown; 0 or less means no limit. */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    /** Sets how taps select labels; any current selection is cleared (quietly). */
    public void setSelectType(SelectType selectType) {
        mSelectType = selectType == null ? SelectType.NONE : selectType;
        for (Integer position : mSelected) {
            getChildAt(position).setSelected(false);
        }
        mSelected.clear();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mOnLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mOnLabelSelectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : Math.max(0, widthSize - getPaddingLeft() - getPaddingRight());

        int count = getChildCount();
        mChildLeft = new int[count];
        mChildTop = new int[count];
        mChildShown = new boolean[count];

        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                innerWidth == Integer.MAX_VALUE ? 0 : innerWidth,
                innerWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int line = 0;
        int x = 0;
        int lineTop = 0;
        int lineHeight = 0;
        int widest = 0;
        int contentHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > innerWidth) {
                line++;
                lineTop += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            if (mMaxLines > 0 && line >= mMaxLines) {
                break;
            }
            mChildShown[i] = true;
            mChildLeft[i] = x;
            mChildTop[i] = lineTop;
            x += w;
            widest = Math.max(widest, x);
            x += mWordMargin;
            lineHeight = Math.max(lineHeight, h);
            contentHeight = lineTop + lineHeight;
        }

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i < mChildShown.length && mChildShown[i]) {
                int left = getPaddingLeft() + mChildLeft[i];
                int top = getPaddingTop() + mChildTop[i];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, 0, 0);
            }
        }
    }
}
