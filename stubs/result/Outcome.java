package result;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class Outcome {
    public static class Failure {
        public Throwable exception;
        public Failure(Throwable p0) {
        }
    }
}
