/*
 * Stand-in for the OneBottomNavigationBar library (cn.onestravel.one.navigation, androidx
 * flavour), which is not served to this build. Written from the app's own calls; it holds only
 * what the app uses.
 */
package cn.onestravel.one.navigation.androidx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar with one tab per item of a menu resource, each an icon over a title, and a count
 * badge per tab.
 *
 * {@link #setMenu(int)} inflates the menu (MenuInflater) and makes its items the tabs; the first
 * item marked checked, else the first item, is selected. A selected tab's view is in the checked
 * and selected states, so colour selectors (setItemColorStateList, state-list icons) follow it.
 * Fragments are tied to item ids with {@link #addFragment(int, Fragment)}; once the fragment
 * manager and the container are given, the selected tab's fragment is shown in the container:
 * added once and then shown/hidden, or replaced each time when setReplace(true). A tap on another
 * tab asks the OnItemSelectedListener first (true keeps the current tab), then selects it;
 * {@link #setSelected(int)} selects by position without asking.
 */
public class OneBottomNavigationBar extends LinearLayout {

    /** Told of a tap on a tab that is not selected; return true to keep the current tab. */
    public interface OnItemSelectedListener {
        boolean onItemSelected(MenuItem item, int position);
    }

    private final List<MenuItem> mItems = new ArrayList<>();
    private final List<ItemView> mItemViews = new ArrayList<>();
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private int mSelected = -1;
    private boolean mReplace;
    private FragmentManager mFragmentManager;
    private ViewGroup mContainer;
    private ColorStateList mItemColors;
    private OnItemSelectedListener mOnItemSelectedListener;

    public OneBottomNavigationBar(Context context) {
        this(context, null);
    }

    public OneBottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mItemColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                new int[]{0xFF333333, 0xFF999999});
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Makes the items of this menu resource the tabs. */
    public void setMenu(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        mItems.clear();
        mItemViews.clear();
        removeAllViews();
        int initial = 0;
        boolean foundChecked = false;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (!foundChecked && item.isChecked()) {
                initial = mItems.size();
                foundChecked = true;
            }
            final int position = mItems.size();
            mItems.add(item);
            ItemView view = new ItemView(getContext(), item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTapped(position);
                }
            });
            mItemViews.add(view);
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mSelected = -1;
        if (!mItems.isEmpty()) {
            select(initial);
        }
    }

    /** Ties a fragment to a menu item id; it is shown while that item's tab is selected. */
    public void addFragment(int itemId, Fragment fragment) {
        mFragments.put(itemId, fragment);
        if (mSelected >= 0 && mItems.get(mSelected).getItemId() == itemId) {
            showFragment(mSelected);
        }
    }

    /** true: each switch replaces the container's fragment; false: fragments are added once, then shown and hidden. */
    public void setReplace(boolean replace) {
        mReplace = replace;
    }

    /** Where the fragments go; shows the selected tab's fragment. */
    public void setFragmentManager(FragmentManager fragmentManager, FrameLayout container) {
        mFragmentManager = fragmentManager;
        mContainer = container;
        if (container != null && container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        if (mSelected >= 0) {
            showFragment(mSelected);
        }
    }

    /** Colours of the titles (and of icons that have no states of their own), by checked state. */
    public void setItemColorStateList(int colorRes) {
        ColorStateList colors = ResourcesCompat.getColorStateList(getResources(), colorRes, getContext().getTheme());
        if (colors == null) {
            return;
        }
        mItemColors = colors;
        for (ItemView view : mItemViews) {
            view.applyColors();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** Selects the tab at this position (ignored when there is none). */
    public void setSelected(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        select(position);
    }

    /** Shows a count on the tab at this position: none for 0 or less, "99+" above 99. */
    public void setMsgCount(int position, int count) {
        if (position < 0 || position >= mItemViews.size()) {
            return;
        }
        mItemViews.get(position).setCount(count);
    }

    private void onItemTapped(int position) {
        if (position == mSelected) {
            return;
        }
        if (mOnItemSelectedListener != null
                && mOnItemSelectedListener.onItemSelected(mItems.get(position), position)) {
            return;
        }
        select(position);
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mItemViews.size(); i++) {
            mItemViews.get(i).setChecked(i == position);
        }
        showFragment(position);
    }

    private void showFragment(int position) {
        if (mFragmentManager == null || mContainer == null || position < 0 || position >= mItems.size()) {
            return;
        }
        Fragment target = mFragments.get(mItems.get(position).getItemId());
        if (target == null || mFragmentManager.isDestroyed()) {
            return;
        }
        int containerId = mContainer.getId();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mReplace) {
            transaction.replace(containerId, target);
        } else {
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment != target && fragment.getId() == containerId && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(containerId, target);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /** One tab: icon (with the count badge at its corner) over the title. */
    private final class ItemView extends LinearLayout implements Checkable {
        private final int[] mCheckedState = {android.R.attr.state_checked};
        private final ImageView mIcon;
        private final TextView mTitle;
        private final TextView mBadge;
        private boolean mChecked;

        ItemView(Context context, MenuItem item) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int padding = dp(4);
            setPadding(0, padding, 0, padding);

            FrameLayout iconFrame = new FrameLayout(context);
            iconFrame.setDuplicateParentStateEnabled(true);
            mIcon = new ImageView(context);
            mIcon.setDuplicateParentStateEnabled(true);
            Drawable icon = item.getIcon();
            if (icon != null) {
                mIcon.setImageDrawable(icon);
            }
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER);
            iconParams.setMargins(dp(8), dp(4), dp(8), 0);
            iconFrame.addView(mIcon, iconParams);

            mBadge = new TextView(context);
            mBadge.setTextColor(Color.WHITE);
            mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mBadge.setGravity(Gravity.CENTER);
            mBadge.setMinWidth(dp(16));
            mBadge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setColor(0xFFFF3B30);
            badgeBackground.setCornerRadius(dp(8));
            mBadge.setBackground(badgeBackground);
            mBadge.setVisibility(GONE);
            iconFrame.addView(mBadge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.END));
            iconFrame.setVisibility(icon != null ? VISIBLE : GONE);
            addView(iconFrame, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitle = new TextView(context);
            mTitle.setDuplicateParentStateEnabled(true);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTitle.setGravity(Gravity.CENTER);
            mTitle.setSingleLine(true);
            mTitle.setText(item.getTitle());
            addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            applyColors();
        }

        void applyColors() {
            mTitle.setTextColor(mItemColors);
            Drawable icon = mIcon.getDrawable();
            mIcon.setImageTintList(icon != null && !icon.isStateful() ? mItemColors : null);
        }

        void setCount(int count) {
            if (count <= 0) {
                mBadge.setText("");
                mBadge.setVisibility(GONE);
            } else {
                mBadge.setText(count > 99 ? "99+" : String.valueOf(count));
                mBadge.setVisibility(VISIBLE);
            }
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
            setSelected(checked);
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, mCheckedState);
            }
            return state;
        }
    }
}
