package unnamed;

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
        return 3600000;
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
        TaskConfig config = TaskDefaults.config;
        return config.activatorEnabled;
    }
}
