package com.braravo.lib_common.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Answer of a file upload. type and duration are copied over from the request on the client.
 */
public class UploadFileResultEntity implements Serializable {

    @SerializedName(value = "url", alternate = {"fileUrl", "imageUrl"})
    private String url;
    private int type;
    private long duration;

    /**
     * URL of the stored file. Gson reads it from "url", or from "fileUrl" or "imageUrl".
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
