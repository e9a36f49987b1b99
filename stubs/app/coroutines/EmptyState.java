package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' empty job state, new or active (never reached from a screen); members exist so the code compiles and loads. */
public class EmptyState {
    public EmptyState(boolean active) {
    }
}
