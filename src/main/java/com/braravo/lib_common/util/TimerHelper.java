/*
 * Formats durations in milliseconds as clock text and runs CountDownTimer countdowns that pass the
 * formatted remaining time to a callback on each one-second tick. onTimer and onTimer2 build and
 * start a timer, then give it to the callback's setCancel so the caller can stop it; they differ
 * in tick format and in how zero is treated.
 */
package com.braravo.lib_common.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

public class TimerHelper {

    /**
     * Replaced by every onTimer and onTimer2 call; an earlier timer keeps running unless it is
     * cancelled through the reference given to setCancel.
     */
    private CountDownTimer timer;

    private static TimerHelper timerHelper;

    public static synchronized TimerHelper getInstance() {
        if (timerHelper == null)
            timerHelper = new TimerHelper();
        return timerHelper;
    }

    /**
     * Breaks whole seconds into two-digit hours, minutes and seconds; above 24 hours a day count
     * is prefixed and the remaining hours are not padded. Example: 3725000 ms gives 01:02:05, and
     * 90061000 ms is 25 hours, so 1 day then 1:01:01.
     */
    public String generateTime(long data) {
        int total = (int) (data / 1000);
        int second = total % 60;
        total /= 60;
        int minute = total % 60;
        total /= 60;
        int hour = total;

        String time;
        if (hour > 24) {
            time = hour / 24 + "天\t" + (hour % 24) + ":";
        } else if (hour >= 10) {
            time = hour + ":";
        } else {
            time = "0" + hour + ":";
        }


        if (minute < 10) {
            time += ("0" + minute + ":");
        } else {
            time += (minute + ":");
        }

        if (second < 10) {
            time += ("0" + second);
        } else {
            time += second;
        }

        return time;
    }

    /**
     * Same breakdown as generateTime with a unit after each part; only exactly zero takes the
     * short form, so 500 ms still gives the full all-zero text.
     */
    public String generateTextTime(long millisecond) {
        if (millisecond == 0) {
            return "0秒";
        } else {
            int total = (int) (millisecond / 1000);
            int second = total % 60;
            total /= 60;
            int minute = total % 60;
            total /= 60;
            int hour = total;

            String time;
            if (hour > 24) {
                time = hour / 24 + "天\t" + (hour % 24) + "时:";
            } else if (hour >= 10) {
                time = hour + "时:";
            } else {
                time = "0" + hour + "时:";
            }

            if (minute < 10) {
                time += ("0" + minute + "分:");
            } else {
                time += (minute + "分:");
            }

            if (second < 10) {
                time += ("0" + second + "秒");
            } else {
                time += (second + "秒");
            }

            return time;
        }
    }

    public interface TimerHelpCall {
        void started(String s);

        void setCancel(CountDownTimer countDownTimer);

        void finish();
    }

    /**
     * Null or empty text returns null; Long.parseLong throws NumberFormatException for any other
     * text that is not an integer.
     */
    public CountDownTimer onTimer(String second, TimerHelpCall rc) {
        if (TextUtils.isEmpty(second)) return null;

        return onTimer(Long.parseLong(second), rc);
    }

    /**
     * Non-positive counts and a null callback return null with no callback. The millisecond check
     * trips only when second * 1000 overflows long, and then finish is reported at once.
     */
    public CountDownTimer onTimer(long second, final TimerHelpCall rc) {
        if (second <= 0) {
            return null;
        }

        if (rc == null) return null;

        long millisecond = second * 1000;

        if (millisecond <= 0) {
            rc.finish();
            return null;
        }

        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                rc.started(generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                rc.finish();
            }
        };
        timer.start();
        rc.setCancel(timer);
        return timer;
    }

    /**
     * Unlike onTimer, zero seconds still builds and starts a timer, nothing is returned, and ticks
     * use the unit-suffixed text.
     */
    public void onTimer2(long second, final TimerHelpCall rc) {
        if (second < 0) {
            return;
        }

        if (rc == null) return;

        long millisecond = second * 1000;

        if (millisecond < 0) {
            rc.finish();
            return;
        }

        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                rc.started(generateTextTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                rc.finish();
            }
        };
        timer.start();
        rc.setCancel(timer);
    }

    /**
     * Disables the view until finish, then restores its enabled state and sets the given text;
     * each tick shows whole seconds left, truncated, so 59999 ms shows 59.
     */
    public static CountDownTimer countDown(final TextView textView, long MILLISINFUTURE, long time, final String sendMessage) {
        textView.setEnabled(false);
        CountDownTimer timerCount = new CountDownTimer(MILLISINFUTURE, time) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format("重新发送 (%d) s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(sendMessage);
            }
        };
        timerCount.start();
        return timerCount;
    }
}
