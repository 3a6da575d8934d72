/*
 * A plain holder with no logic. installType is a primitive int, so an answer without it reads as
 * 0, which is not the forcing value 1.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * Latest app version. An empty packageUrl means there is nothing newer; installType 1 forces the
 * update.
 */
public class AppVersionEntity implements Serializable {

    /**
     * Missing in the answer means null rather than empty, so a test for "nothing newer" has to
     * cover both.
     */
    private String packageUrl;
    private String versionIntroduce;
    private int installType;

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getVersionIntroduce() {
        return versionIntroduce;
    }

    public void setVersionIntroduce(String versionIntroduce) {
        this.versionIntroduce = versionIntroduce;
    }

    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }
}
