package j6;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A form error: its code and message. */
public class g_2 {
    public final int code;
    public final String message;

    public g_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
