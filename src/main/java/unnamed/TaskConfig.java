/*
 * The flag is mutable, so a shared config can be switched off later.
 */
package unnamed;

/**
 * The task settings: whether the activator task may run.
 */
public class TaskConfig {
    public boolean activatorEnabled;

    public TaskConfig(boolean activatorEnabled) {
        this.activatorEnabled = activatorEnabled;
    }
}
