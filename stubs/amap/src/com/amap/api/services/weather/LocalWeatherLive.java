/*
 * Stand-in for com.amap.api.services.weather.LocalWeatherLive (AMap search SDK, not served here):
 * live weather of a city. Read by IndexFragment's weather callback (weather, temperature), which
 * nothing triggers; this only has to compile.
 */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String weather;
    private String temperature;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
