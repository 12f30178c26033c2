/*
 * Runs a countdown Timer repeatedly, restarting it on each tick until a tick budget runs out, or
 * forever when the budget is Integer.MAX_VALUE. The running flag is shared by start, stop, cancel
 * and finish, so start calls into Timer only once until one of the others clears it. Each tick
 * reports the remaining count through onCountChanged, and each method prints its own duration only
 * past a fixed threshold.
 */
package unnamed;

public class RepeatTimer extends Timer {
  /**
   * Ticks left; Integer.MAX_VALUE acts as unlimited and is never decremented.
   */
  public int remainingCount;
  public boolean running = false;

  public RepeatTimer(long aMillisUntilFinished, long aCountDownInterval) {
    this(aMillisUntilFinished, aCountDownInterval, Integer.MAX_VALUE);
  }

  public RepeatTimer(long aMillisUntilFinished, long aCountDownInterval, int count) {
    super(aMillisUntilFinished, aCountDownInterval);
    this.remainingCount = count;
  }

  /**
   * Only clears the flag; it does not call stop or cancel on the underlying Timer.
   */
  public void finish() {
    long startTime = System.currentTimeMillis();
    running = false;
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
  }

  public void stopTimer()  {
    long startTime = System.currentTimeMillis();
    stop();
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
  }

  @Override
  public final void onTick(long tick) {
    long startTime = System.currentTimeMillis();
    // With count 3, the first two ticks leave 2 and 1 and restart each time; the third reports 0
    // and finishes without restarting.
    if (remainingCount == Integer.MAX_VALUE) {
      cancelAndReset();
      onCountChanged(remainingCount);
    } else {
      remainingCount--;
      if (remainingCount > 0) {
        cancelAndReset();
        onCountChanged(remainingCount);
      } else {
        onCountChanged(0);
        finish();
      }
    }
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
  }

  /**
   * cancel must come first because it clears running; without that, start would return early and
   * the timer would not restart.
   */
  public final void cancelAndReset() {
    long startTime = System.currentTimeMillis();
    cancel();
    start();
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
  }


  @Override
  public final synchronized void cancel() {
    long startTime = System.currentTimeMillis();
    super.cancel();
    running = false;
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
  }

  @Override
  public final synchronized Timer stop() {
    long startTime = System.currentTimeMillis();
    running = false;
    Timer result = super.stop();
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
    return result;
  }

  /**
   * A second start while running returns this without restarting the underlying Timer.
   */
  @Override
  public final synchronized Timer start() {
    long startTime = System.currentTimeMillis();
    if (running) {
      long endTime = System.currentTimeMillis();
      long durationMs = endTime - startTime;
      if (durationMs > 1712055107468L) {
        System.out.println(durationMs + "ms)");
      }
      return this;
    }
    running = true;
    Timer result = super.start();
    long endTime = System.currentTimeMillis();
    long durationMs = endTime - startTime;
    if (durationMs > 1712055107468L) {
      System.out.println(durationMs + "ms)");
    }
    return result;
  }

    public void onCountChanged(int newCount) {
        throw null;
    }
}
