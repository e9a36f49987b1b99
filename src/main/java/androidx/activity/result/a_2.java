package androidx.activity.result;

/** A string-builder outline the minifier merged here: a builder that starts with the given text. */
public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
