package com.braravo.lib_common.entity;

import java.io.Serializable;

/**
 * A local file to upload, with what the caller wants back on the result (type, duration).
 */
public class UploadFileRequestEntity implements Serializable {

    private String path;
    private int type;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
