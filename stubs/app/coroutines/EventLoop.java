package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' EventLoop, the per-thread loop of unconfined resumes (never reached from a screen); members exist so the code compiles and loads. */
public class EventLoop {
    public void decrementUseCount() { }
    public void dispatchUnconfined(app.coroutines.internal.DispatchedContinuation p0) { }
    public void incrementUseCount(boolean p0) { }
    public boolean isUnconfinedLoopActive() { return false; }
    public boolean processUnconfinedEvent() { return false; }
}
