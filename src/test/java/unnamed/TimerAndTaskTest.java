/*
 * Checks the repeat timer, the activator's readiness and a few small helpers. The timers tick on
 * the main looper, so idling it for a span runs every tick due in that span. The activator reads
 * the shared TaskDefaults config on each check, so its answer follows changes to it. The last test
 * covers the FallbackBuiltIns singleton, enum lookup by name and the null type mapper.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerAndTaskTest {
    /**
     * Subclass that records every count the timer reports, in order.
     */
    static class CountingTimer extends RepeatTimer {
        final List<Integer> counts = new ArrayList<>();

        CountingTimer(int count) {
            // Both spans are 1000 ms and the count starts at the value given.
            super(1000, 1000, count);
        }

        CountingTimer() {
            // Without a count the timer repeats until stopTimer is called.
            super(1000, 1000);
        }

        @Override
        public void onCountChanged(int newCount) {
            counts.add(newCount);
        }
    }

    @Test
    public void repeatTimerCountsDownToZeroThenStops() {
        CountingTimer timer = new CountingTimer(3);
        timer.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A count of 3 reports 2, 1 and 0, one tick each, then the timer stops on its own.
        assertEquals(List.of(2, 1, 0), timer.counts);
        assertFalse(timer.running);
    }

    @Test
    public void repeatTimerWithoutACountRepeatsUntilStopped() {
        CountingTimer timer = new CountingTimer();
        timer.start();
        // In 4500 ms four 1000 ms ticks are due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(4, timer.counts.size());
        timer.stopTimer();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(4, timer.counts.size());
        // No further ticks after stopTimer, and a timer started without a count reports
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, (int) timer.counts.get(3));
    }

    @Test
    public void activatorIsReadyAsItsConfigSays() {
        ActivatorTask task = new ActivatorTask(new Scheduler() { });
        assertTrue(task.isReady());
        // The same task, built earlier, turns not ready once the config changes, so readiness is
        // read on each check.
        TaskDefaults.config = new TaskConfig(false);
        try {
            assertFalse(task.isReady());
        } finally {
            // The config is static and shared across tests, so it is restored even when the assert
            // fails.
            TaskDefaults.config = new TaskConfig(true);
        }
    }

    @Test
    public void fallbackBuiltInsEnumLookupAndNullChecks() {
        assertSame(FallbackBuiltIns.instance, FallbackBuiltIns.Companion.getInstance());
        // The singleton reached through its companion is the same object; its kind is DEFAULT and
        // it is already initialized.
        assertEquals(PlatformFilter.Kind.DEFAULT, FallbackBuiltIns.instance.getKind());
        assertTrue(FallbackBuiltIns.instance.initialized);

        assertEquals(PlatformFilter.Kind.DEFAULT, EnumUtils.enumValueOf(PlatformFilter.Kind.class, "DEFAULT"));
        // An unknown name throws IllegalArgumentException instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> EnumUtils.enumValueOf(PlatformFilter.Kind.class, "OTHER"));

        // This mapper returns null for any parameter but throws NullPointerException when given
        // null.
        assertNull(JavaTypeMapper.NullTypeMapper.INSTANCE.mapJavaType(new SourceTypeParameter() { }));
        assertThrows(NullPointerException.class, () -> JavaTypeMapper.NullTypeMapper.INSTANCE.mapJavaType(null));
    }
}
