/*
 * Runs a once-per-second countdown on a background thread, splits the remaining seconds into days,
 * hours, minutes and seconds, and delivers each tick through a Handler to the callback. Set the
 * callback before startCountdown; stopCountdown ends the loop.
 */
package com.braravo.lib_common.util;

import android.os.Handler;
import android.os.Message;

public class CountdownUtils {
    //当前剩余秒数
    private long leftTime = 0;
    private int leftDays = 0;
    private int leftHours = 0;
    private int leftMinutes = 0;
    private int leftSeconds = 0;
    private CountdownCallback countdownCallback;

    public void setCountdownCallback(CountdownCallback countdownCallback) {
        this.countdownCallback = countdownCallback;
    }

    private volatile boolean isCountdownStop = false;

    public CountdownUtils(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * that thread must have a looper, usually the main one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //回调
                countdownCallback.countdown(leftTime, leftDays, leftHours, leftMinutes, leftSeconds);
            }
        }
    };

    public void startCountdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {

                    if (isCountdownStop) {
                        break;
                    }

                    //计算相隔时间
                    leftDays = (int) (leftTime / (24 * 3600)) ;
                    // E.g. leftTime 90061 gives 1 day, then (90061 - 86400) / 3600 = 1 hour, then
                    // 1 minute and 1 second.
                    leftHours =(int) ((leftTime -  leftDays * 24 * 3600) / 3600);
                    leftMinutes =  (int) ((leftTime - leftDays *24 * 3600 - leftHours * 3600) / 60);
                    leftSeconds = (int) (leftTime - leftDays * 24 * 3600 - leftHours * 3600 - leftMinutes * 60);
                    mHandler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    leftTime--;

                    // Ticks are reported for leftTime down to 0, so a start of 3 gives callbacks
                    // for 3, 2, 1 and 0.
                    if (leftTime < 0) {
                        break;
                    }
                }
            }
        }).start();
    }

    public void stopCountdown() {
        isCountdownStop = true;
    }

    public interface CountdownCallback {
        void countdown(long leftTime, int leftDays, int leftHours, int leftMinutes, int leftSeconds);
    }
}
