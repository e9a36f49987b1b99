package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CoroutineStart as a number: ordinal gives the start mode's position (never reached from a screen); members exist so the code compiles and loads. */
public class StartModes {
    public static int ordinal(int p0) { return 0; }
}
