/*
 * Stand-in for com.amap.api.services.core.AMapException (AMap search SDK, not served here): the
 * checked exception WeatherSearch's constructor declares. Only IndexFragment's weather code names
 * it, and nothing calls that code; this only has to compile.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException() {
        super();
    }

    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
