package z4;

import android.content.Context;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The consent SDK's entry point o(context), whose p() is the consent information and q() the form loader. */
public class v_2 {
    private static v_2 consent;
    private g1_2 information;
    private p_2 forms;

    public static synchronized v_2 o(Context context) {
        if (consent == null) {
            consent = new v_2();
            consent.information = new g1_2();
            consent.forms = new p_2();
        }
        return consent;
    }

    public g1_2 p() {
        return information;
    }

    public p_2 q() {
        return forms;
    }
}
