package util;

public class PathJoiner {
    /** builder's text followed by first and second. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
