/*
 * Stand-in for com.amap.api.services.weather.WeatherSearchQuery (AMap search SDK, not served
 * here): a weather query for a city, live (1) or forecast (2). Named only by IndexFragment's
 * weather code, which nothing calls; this only has to compile.
 */
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    private final String city;
    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public int getType() {
        return type;
    }
}
