/*
 * Subclasses tell the Scheduler what it needs: a name, a period, whether the task repeats, the
 * waits between repeats and whether it is ready now.
 */
package unnamed;

/**
 * A background task that its scheduler runs once it is ready, repeating at its intervals.
 */
public abstract class BaseTask {
    public final Scheduler scheduler;

    public BaseTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract String getName();

    public abstract long getPeriodMillis();

    public abstract boolean isRepeating();

    public abstract long[] getIntervals();

    public abstract boolean isReady();
}
