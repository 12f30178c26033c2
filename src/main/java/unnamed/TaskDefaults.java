/*
 * A shared default config, replaceable at runtime, with the activator task enabled.
 */
package unnamed;

public class TaskDefaults {
    public static TaskConfig config = new TaskConfig(true);
}
