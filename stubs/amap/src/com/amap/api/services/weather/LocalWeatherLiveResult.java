/*
 * Stand-in for com.amap.api.services.weather.LocalWeatherLiveResult (AMap search SDK, not served
 * here): the answer to a live-weather query. Read by IndexFragment's weather callback
 * (liveResult), which nothing triggers; this only has to compile.
 */
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private LocalWeatherLive liveResult;

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
