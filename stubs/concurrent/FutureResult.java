package concurrent;

/* Stand-in (stubs/): Guava internals that the app's code names (never reached from a screen); members exist so the code compiles and loads. */
public class FutureResult {
}
