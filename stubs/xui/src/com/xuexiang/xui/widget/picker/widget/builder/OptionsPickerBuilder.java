/*
 * Stand-in for the XUI library (com.xuexiang.xui), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/** Collects the look of an options picker, then builds it. */
public class OptionsPickerBuilder {

    /** The settings an {@link OptionsPickerView} is built from. */
    public static final class Options {
        public final Context context;
        public final OnOptionsSelectListener listener;
        public String titleText = "";
        public float lineSpacingMultiplier = 1.6f;
        public int dividerColor = 0xFFD5D5D5;
        public int textColorCenter = 0xFF2A2A2A;
        public int textColorOut = 0xFFA8A8A8;
        public int submitColor = 0xFF299EE3;
        public int cancelColor = 0xFF299EE3;
        public int titleColor = Color.BLACK;
        public int contentTextSizeSp = 18;
        public String submitText = "确定";
        public String cancelText = "取消";

        Options(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }

    private final Options mOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions = new Options(context, listener);
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        mOptions.titleText = titleText == null ? "" : titleText;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        mOptions.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        mOptions.cancelColor = cancelColor;
        return this;
    }

    /** Text size of the column entries, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeSp) {
        mOptions.contentTextSizeSp = textSizeSp;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(mOptions);
    }
}
