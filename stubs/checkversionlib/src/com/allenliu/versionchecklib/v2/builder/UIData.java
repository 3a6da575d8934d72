/*
 * Stand-in for the CheckVersionLib library (com.allenliu.versionchecklib, v2 API), which is not
 * served to this build. Written from the app's own calls; it holds only what the app uses.
 */
package com.allenliu.versionchecklib.v2.builder;

/** What the update dialog shows, and the address of the new package. */
public class UIData {

    private String mTitle = "";
    private String mContent = "";
    private String mDownloadUrl;

    private UIData() {
    }

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UIData setContent(String content) {
        mContent = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }
}
