/*
 * Stand-in for com.amap.api.services.weather.LocalWeatherForecastResult (AMap search SDK, not
 * served here): the answer to a forecast query. Read by IndexFragment's weather callback
 * (forecastResult), which nothing triggers; this only has to compile.
 */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private LocalWeatherForecast forecastResult;

    public LocalWeatherForecast getForecastResult() {
        return forecastResult;
    }
}
