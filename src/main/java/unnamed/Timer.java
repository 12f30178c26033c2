/*
 * Schedules a single Runnable on a main-looper Handler. start sets the stop time and posts the
 * Runnable, and each run reposts itself until the time is up. cancel removes the pending run.
 * onTick therefore always runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down on the main looper: once started it calls onTick every interval with the time left,
 * the last time with 0, until the time is up or it is cancelled or stopped.
 */
public abstract class Timer {
    public final long millisInFuture;
    public final long countDownInterval;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is an absolute end time on the elapsedRealtime clock, so changes to the wall clock
     * never move it.
     */
    public long stopTime;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
            if (millisLeft > 0) {
                // The run is reposted before onTick, so onTick can call cancel and remove it. With
                // 10000 ms and a 3000 ms interval, the ticks report 7000, 4000, 1000 and then 0.
                handler.postDelayed(this, Math.min(countDownInterval, millisLeft));
            }
            onTick(millisLeft);
        }
    };

    public Timer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public synchronized Timer start() {
        // Restarting drops any pending tick, so two tick chains never run at once.
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.postDelayed(tick, Math.min(countDownInterval, millisInFuture));
        return this;
    }

    public synchronized void cancel() {
        handler.removeCallbacks(tick);
    }

    public synchronized Timer stop() {
        cancel();
        return this;
    }
}
