package androidx.activity.result;

/* Stand-in (stubs/): AndroidX's ActivityResult, the result code and data that StartActivityForResult returns (never reached from a screen). */
public class ActivityResult {
    public ActivityResult(int resultCode, android.content.Intent data) {
    }
}
