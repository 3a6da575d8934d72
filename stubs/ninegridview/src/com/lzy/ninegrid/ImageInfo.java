/*
 * Stand-in for the NineGridView library (com.lzy.ninegrid), which is not served to this build.
 * Written from the app's own calls; it holds only what the app uses.
 */
package com.lzy.ninegrid;

import java.io.Serializable;

/** One picture: a thumbnail address and the full-size address (either may be null). */
public class ImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thumbnailUrl;
    private String bigImageUrl;

    public ImageInfo() {
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
