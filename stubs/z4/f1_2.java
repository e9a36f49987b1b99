package z4;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Builds a form error with its code and message. */
public class f1_2 {
    private final j6.g_2 error;

    public f1_2(int code, String message) {
        this.error = new j6.g_2(code, message);
    }

    public j6.g_2 a() {
        return error;
    }
}
