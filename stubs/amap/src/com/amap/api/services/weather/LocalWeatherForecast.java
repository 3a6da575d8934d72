/*
 * Stand-in for com.amap.api.services.weather.LocalWeatherForecast (AMap search SDK, not served
 * here): the forecast in a LocalWeatherForecastResult. Nothing reads its members; this only has
 * to compile.
 */
package com.amap.api.services.weather;

public class LocalWeatherForecast {
}
