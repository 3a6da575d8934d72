package com.braravo.lib_common.widget.sort;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sort tabs above a list, e.g. 综合 | 销量 ▲▼ | 价格 ▲▼. Each tab comes from a map with
 * "text" (String), "image" (Boolean: the tab has an order that a second tap reverses) and
 * "isSelected". Tapping a tab selects it and reports (index, order): a newly selected tab reports
 * {@link Order#DESC}, tapping the selected tab with "image" reverses its order
 * ({@code order.toString()} is "ASC" or "DESC").
 */
public class SortView extends LinearLayout {

    public enum Order {
        ASC, DESC
    }

    public interface OnSortChangeListener {
        void onSortChange(int index, Order order);
    }

    private static final int SELECTED = Color.parseColor("#FF5000");
    private static final int NORMAL = Color.parseColor("#333333");

    private final List<TextView> tabs = new ArrayList<>();
    private final List<Boolean> hasOrder = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private int selected = -1;
    private Order order = Order.DESC;
    private OnSortChangeListener listener;

    public SortView(Context context) {
        super(context);
        init();
    }

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Builds the tabs from {@code list} and selects the tab {@code selectedIndex} (without reporting it). */
    public void setSortArr(ArrayList<HashMap<String, Object>> list, int selectedIndex) {
        removeAllViews();
        tabs.clear();
        hasOrder.clear();
        texts.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> item = list.get(i);
            Object text = item == null ? null : item.get("text");
            Object image = item == null ? null : item.get("image");
            texts.add(text == null ? "" : text.toString());
            hasOrder.add(Boolean.TRUE.equals(image));

            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        selected = selectedIndex;
        order = Order.DESC;
        refreshTabs();
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int index) {
        if (index == selected) {
            if (hasOrder.get(index)) {
                order = order == Order.ASC ? Order.DESC : Order.ASC;
            }
        } else {
            selected = index;
            order = Order.DESC;
        }
        refreshTabs();
        if (listener != null) {
            listener.onSortChange(index, order);
        }
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean isSelected = i == selected;
            String label = texts.get(i);
            if (hasOrder.get(i)) {
                label += isSelected ? (order == Order.ASC ? " ↑" : " ↓") : " ↕";
            }
            tab.setText(label);
            tab.setTextColor(isSelected ? SELECTED : NORMAL);
            tab.setSelected(isSelected);
        }
    }
}
