package app.lang;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
    }
}
