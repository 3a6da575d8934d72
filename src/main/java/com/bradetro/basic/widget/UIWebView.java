package com.bradetro.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that shows a document page.
 */
public class UIWebView extends WebView {
    public UIWebView(Context context) {
        super(context);
    }

    public UIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
