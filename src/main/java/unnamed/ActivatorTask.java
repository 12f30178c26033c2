/*
 * Defines a repeating scheduled task named "activator" with a one-hour period and the shared
 * interval table. It reports itself ready only while the activator flag in the default
 * configuration is set.
 */
package unnamed;

import android.text.format.DateUtils;

public class ActivatorTask extends BaseTask {
    @Override
    public String getName() {
        return "activator";
    }

    public ActivatorTask(Scheduler scheduler) {
        super(scheduler);
    }

    @Override
    public long getPeriodMillis() {
        return DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public boolean isRepeating() {
        return true;
    }

    @Override
    public long[] getIntervals() {
        return TaskConstants.intervals;
    }

    @Override
    public boolean isReady() {
        return TaskDefaults.config.activatorEnabled;
    }
}
