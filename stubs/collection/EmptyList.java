package collection;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class EmptyList {
    public static java.util.List INSTANCE;
}
