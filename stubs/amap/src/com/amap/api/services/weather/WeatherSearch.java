/*
 * Stand-in for com.amap.api.services.weather.WeatherSearch (AMap search SDK, not served here): an
 * online weather service. Named only by IndexFragment's weather code (initWeather), which nothing
 * calls, so this only has to compile: searchWeatherAsyn() keeps the query and reports nothing,
 * since there is no weather service on this machine.
 */
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode);
    }

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    /** No weather service here: the search is accepted and never answered. */
    public void searchWeatherAsyn() {
    }
}
