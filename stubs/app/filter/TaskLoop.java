package app.filter;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class TaskLoop {
    public void decrementUseCount() { }
    public void dispatchUnconfined(dispatch.DispatchedCall p0) { }
    public void incrementUseCount(boolean p0) { }
    public boolean isUnconfinedLoopActive() { return false; }
    public boolean processUnconfinedEvent() { return false; }
}
