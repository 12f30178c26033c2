/*
 * Three waits in all: one minute, five minutes and thirty minutes.
 */
package unnamed;

public class TaskConstants {
    /** The waits between a task's repeated runs, in milliseconds. */
    public static final long[] intervals = {60000, 300000, 1800000};
}
