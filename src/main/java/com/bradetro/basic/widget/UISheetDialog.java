/*
 * Builds a configurable popup around one inflated action-sheet layout and, on show, fills its
 * content area with one of several inflated views chosen by dialogType. The call order matters: a
 * constructor, then builder() to create the Dialog and read the shared title, cancel and content
 * views, then optional setters, then show(). The setters that fill content, setTitleContent,
 * setSortList and setMapDetails, only work after show() has inflated the matching view and stored
 * its widgets in fields. Every button inside the content views only forwards a numeric event code
 * to the OnItemViewClickMixEvent listener, which must be set beforehand; the dialog itself does
 * not dismiss on those clicks.
 */
package com.bradetro.basic.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.entity.DocType;
import com.bradetro.basic.pages.index.adapter.ShopSortAdapter;
import com.bradetro.basic.pages.index.entity.ShopEntity;
import com.bradetro.basic.pages.sort.entity.SortEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braravo.lib_common.event.MyClickableSpan;
import com.braravo.lib_common.event.OnCartItemClickEvent;
import com.braravo.lib_common.event.OnItemViewClickMixEvent;
import com.braravo.lib_common.util.Utils;
import com.braravo.lib_common.util.location.LocationUtils;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.List;

/**
 * 自定义Dialog
 */
public class UISheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    private TextView txt_title;
    private TextView txt_cancel;
    private View view;
    private Display display;
    private boolean showTitle = false;
    /**
     * Chooses window placement in builder(): 0 for top, 1 for centered, anything else for bottom
     * with full screen width. The one-argument constructor leaves it at 0.
     */
    private int type;
    /**
     * Selects which content view setSheetItems inflates; 0, the default, or any unknown value
     * leaves the content area empty.
     */
    private int dialogType;
    /**
     * Receives all content-view click events; it is not null-checked, so it must be set before any
     * such button is tapped.
     */
    private OnItemViewClickMixEvent onItemViewClickMixEvent;
    private OnCartItemClickEvent onCartItemClickEvent;
    /**
     * Filled only by the permission (10014) and call-phone (10002) views; the two tips views use
     * local variables of the same names instead.
     */
    TextView tvTitle, tvContent;
    private Bitmap bitmap;
    private String nickName;
    private ShopSortAdapter ShopSortAdapter;
    private LinearLayout layoutShopDetails;
    private TextView tvShopBranch;
    private TextView tvShopName;
    private TextView tvShopAddress;
    private ImageView imgShop;
    private ImageView imgClose;
    private TextView tvChat;

    /**
     * All four constructors store their arguments and read the default display, whose width
     * builder() uses as the sheet's minimum width.
     */
    public UISheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    public UISheetDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UISheetDialog(Context context, int type, int dialog_type) {
        this.context = context;
        this.type = type;
        this.dialogType = dialog_type;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UISheetDialog(Context context, int type, int dialog_type, Bitmap bitmap, String nickName) {
        this.context = context;
        this.type = type;
        this.dialogType = dialog_type;
        this.bitmap = bitmap;
        this.nickName = nickName;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Must run before any other setter or show(), because it assigns dialog, txt_title, txt_cancel
     * and lLayout_content, which those methods use without null checks.
     */
    @SuppressLint("RestrictedApi")
    public UISheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.ui_view_actionsheet, null);
        view.setMinimumWidth(display.getWidth());
        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        // This shared cancel button closes the Dialog directly and sends no event to the listener.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle2);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Edits the window's existing attributes and writes them back with setAttributes below;
        // without that call, the x, y and width changes would not be applied.
        switch (type) {
            case 0:
                dialogWindow.setGravity(Gravity.TOP);
                lp.x = 0; // 新位置X坐标
                lp.y = 0; // 新位置Y坐标
                break;
            case 1:
                dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                lp.x = 0; // 新位置X坐标
                lp.y = 0; // 新位置Y坐标
                break;
            default:
                // Only this bottom branch widens the window, to Utils.getScreenWidth, so the sheet
                // spans the screen edge to edge.
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                lp.width = Utils.getScreenWidth(context); // 宽度
                break;
        }

        dialogWindow.setAttributes(lp);
        // A transparent window background lets the inflated layouts' own shapes and margins show
        // instead of the theme's dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        return this;
    }

    /**
     * 设置标题
     */
    public UISheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /**
     * 隐藏标题
     */
    public UISheetDialog hidTitle() {
        showTitle = false;
        txt_title.setVisibility(View.GONE);
        return this;
    }

    /**
     * 隐藏取消按钮
     */
    public UISheetDialog hidCancel() {
        txt_cancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置弹窗是否可取消
     */
    public UISheetDialog setCancelable(boolean cancelable) {
        // When false, the back key no longer closes the dialog; outside touches are set separately
        // below.
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置点击弹窗外部可收缩
     */
    public UISheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置布局View
     */
    @SuppressLint("InflateParams")
    private void setSheetItems() {

        // Runs on every show(), so each call inflates a fresh view and rebinds its listeners.
        // removeAllViews comes before addView so repeated shows replace the earlier content
        // instead of stacking it.
        switch (dialogType) {
            case 10003:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_tips_1, null, false);
                showTips1Dialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10004:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_tips_2, null, false);
                showTips2Dialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10001:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_publish, null, false);
                showPublishDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10002:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_call_phone, null, false);
                showCallPhoneDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10010:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_map_details, null, false);
                showMapDetailsDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10014:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_tips_permission, null, false);
                showTipsPermissionDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            case 10013:
                view = LayoutInflater.from(context).inflate(R.layout.ui_view_shop_sort, null, false);
                showShopSortDialog(view);
                lLayout_content.removeAllViews();
                lLayout_content.addView(view);
                break;
            default:
                break;
        }

    }

    /**
     * Works only after show() with dialogType 10014 or 10002; otherwise tvTitle is still null.
     */
    public void setTitleContent(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    /**
     * Confirm sends 10007 and cancel sends 10001; layout_root is looked up but not resized here.
     */
    public void showTipsPermissionDialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10007, -1, null);
        });

        tvCancel.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }


    /**
     * Requires show() with dialogType 10013 first, because the adapter is only created in
     * showShopSortDialog.
     */
    public void setSortList(List<SortEntity> sortList) {
        ShopSortAdapter.setList(sortList);
    }

    /**
     * A new adapter replaces the field on each show, so any list set earlier must be set again
     * afterwards.
     */
    public void showShopSortDialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView img_close = view.findViewById(R.id.img_close);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_root.getLayoutParams();
        // Uses the screen width as the height, so on a 1080-pixel-wide screen the list area
        // becomes 1080 pixels tall.
        layoutParams.height = Utils.getScreenWidth(context);
        layout_root.setLayoutParams(layoutParams);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL, Utils.dip2px(context, 1), Color.parseColor("#f9f9f9")));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ShopSortAdapter = new ShopSortAdapter();
        recyclerView.setAdapter(ShopSortAdapter);
        ShopSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped row's adapter position as the second argument so the listener
                // can look up the chosen sort entry.
                onItemViewClickMixEvent.clickEvent(100114, position, null);
            }
        });

        img_close.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });

    }

    /**
     * Shows the agreement text with two tappable document links and one next button that sends
     * 10003.
     */
    private void showTips2Dialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvNext = view.findViewById(R.id.tv_next);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_root.getLayoutParams();
        // The card is the screen width minus the pixel value of 60dp; if dip2px returns 180 on a
        // 1080-pixel screen, the width is 900.
        layoutParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 60);
        layout_root.setLayoutParams(layoutParams);

        String content = "在您使用易览天下之前，请您务必审慎阅读、充分理解《用户协议》和《隐私政策》，您可阅读协议内容了解详细信息。您同意并接受全部条款后方可开始使用易览天下";

        SpannableString spannableString = new SpannableString(content);

        // Each span carries the ordinal of a DocType value, so tapping it identifies which
        // document to open.
        MyClickableSpan clickableSpan1 = new MyClickableSpan(DocType.Protocol.ordinal());
        MyClickableSpan clickableSpan2 = new MyClickableSpan(DocType.Secret.ordinal());

        // The offsets are character indexes into content: 24 to 30 covers 《用户协议》 (indexes 24 to
        // 29) and 31 to 37 covers 《隐私政策》, skipping 和 at 30. Any change to the text needs new
        // offsets.
        spannableString.setSpan(clickableSpan1, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors the linked text blue; it is subclassed from UnderlineSpan only to override
        // updateDrawState.
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);// 去掉下划线

            }
        };

        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);// 去掉下划线

            }
        };

        // Shares the ranges of the clickable spans so that color and tap area match.
        spannableString.setSpan(underlineSpan1, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan2, 31, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvNext.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10003, -1, null);
        });

    }


    /**
     * Same structure as the tips-2 view, but with agree sending 10002 and refuse sending 10001.
     */
    private void showTips1Dialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        TextView tvAgree = view.findViewById(R.id.tv_agree);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_root.getLayoutParams();
        layoutParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 60);
        layout_root.setLayoutParams(layoutParams);

        String content = "请您务必审慎阅读、充分理解《用户协议》和《隐私政策》，您可阅读协议内容了解详细信息。如您同意，请点击‘同意’开始接受我们的服务";

        SpannableString spannableString = new SpannableString(content);

        MyClickableSpan clickableSpan1 = new MyClickableSpan(DocType.Protocol.ordinal());
        MyClickableSpan clickableSpan2 = new MyClickableSpan(DocType.Secret.ordinal());

        // Here the text starts at 请 and the first bracket sits at index 13, so 13 to 19 covers
        // 《用户协议》 and 20 to 26 covers 《隐私政策》, skipping 和 at 19.
        spannableString.setSpan(clickableSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);// 去掉下划线

            }
        };

        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);// 去掉下划线

            }
        };

        spannableString.setSpan(underlineSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan2, 20, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10002, -1, null);
        });

        tvRefuse.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * Requires show() with dialogType 10010 first, since the shop widgets are assigned in
     * showMapDetailsDialog. The entity's Wd is passed in the latitude position and Jd in the
     * longitude position.
     */
    public void setMapDetails(ShopEntity entity, Double myLat, Double myLng) {
        tvShopName.setText(entity.getCompanyName());
        double distance = LocationUtils.getDistance(myLat, myLng, Double.valueOf(entity.getWd()), Double.valueOf(entity.getJd()));
        // The formatted distance is followed by the kilometre label and the address, all in one
        // text line.
        String dis = LocationUtils.formatDistance((float) distance);
        tvShopAddress.setText(dis + "公里 | " + entity.getAddress());
        // Loads only the first image; with a null or empty list, imgShop keeps whatever it already
        // shows.
        if (entity.getImageList() != null && entity.getImageList().size() > 0) {
            Glide.with(context).asBitmap().load(entity.getImageList().get(0)).into(imgShop);
        }
    }

    /**
     * Stores the widgets in fields for setMapDetails. Tapping the details area sends 100112, chat
     * sends 100111 and close sends 10001.
     */
    public void showMapDetailsDialog(View view) {
        layoutShopDetails = view.findViewById(R.id.layout_details);
        imgClose = view.findViewById(R.id.img_close);
        imgShop = view.findViewById(R.id.img_shop);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        tvShopBranch = view.findViewById(R.id.tv_shop_branch);
        tvShopAddress = view.findViewById(R.id.tv_shop_address);
        tvChat = view.findViewById(R.id.tv_chat);

        layoutShopDetails.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(100112, -1, null);
        });

        tvChat.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(100111, -1, null);
        });
        imgClose.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });

    }

    /**
     * Stores tvTitle and tvContent so setTitleContent can fill them; confirm sends 10007 and
     * cancel sends 10001.
     */
    public void showCallPhoneDialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_root.getLayoutParams();
        // Leaves a 30dp margin on each side, subtracted twice, and centers the card in the content
        // area.
        layoutParams.width = Utils.getScreenWidth(context) - Utils.dip2px(context, 30) * 2;
        layoutParams.gravity = Gravity.CENTER;
        layout_root.setLayoutParams(layoutParams);

        tvConfirm.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10007, -1, null);
        });

        tvCancel.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }

    /**
     * Three action buttons send 10004, 10005 and 10006 in turn, and close sends 10001.
     */
    public void showPublishDialog(View view) {
        LinearLayout layout_root = view.findViewById(R.id.layout_root);
        TextView tvApplyIn = view.findViewById(R.id.tv_apply_in);
        TextView tvGoodsDeals = view.findViewById(R.id.tv_goods_deals);
        TextView tvTwoHands = view.findViewById(R.id.tv_two_hands);
        ImageView img_close = view.findViewById(R.id.img_close);

        tvApplyIn.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10004, -1, null);
        });
        tvGoodsDeals.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10005, -1, null);
        });
        tvTwoHands.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10006, -1, null);
        });

        img_close.setOnClickListener(v -> {
            onItemViewClickMixEvent.clickEvent(10001, -1, null);
        });
    }


    /**
     * Content is built here rather than in builder(), so the dialogType and listener in effect at
     * show time decide the view and its callbacks.
     */
    public void show() {
        setSheetItems();
        dialog.show();
    }

    /**
     * Does nothing when the dialog is not showing. After a dismissal the dialog field is null, so
     * setters that use it would fail until builder() runs again.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Replacing the listener after show() still takes effect, because the click lambdas read the
     * field at tap time.
     */
    public void setOnItemViewClickMixEvent(OnItemViewClickMixEvent onItemViewClickMixEvent) {
        this.onItemViewClickMixEvent = onItemViewClickMixEvent;
    }

    /**
     * Stored for callers; none of the shown content views send events through it.
     */
    public void setOnCartItemClickEvent(OnCartItemClickEvent onCartItemClickEvent) {
        this.onCartItemClickEvent = onCartItemClickEvent;
    }

}
