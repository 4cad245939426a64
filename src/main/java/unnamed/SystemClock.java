package unnamed;

/** A {@link Clock} implementation that returns {@link System#currentTimeMillis()}. */
public class SystemClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
