package androidx.activity.result;

/* Stand-in (stubs/): AndroidX activity-result internals that the copied contracts name (never reached from a screen). */
public class b_2 {
    public b_2(int p0, android.content.Intent p1) {
    }
}
