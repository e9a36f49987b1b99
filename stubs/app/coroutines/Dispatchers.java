package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' Dispatchers (never reached from a screen); members exist so the code compiles and loads. */
public class Dispatchers {
    public static app.coroutines.scheduling.DefaultScheduler Default;
}
