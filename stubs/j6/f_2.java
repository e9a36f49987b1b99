package j6;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Consent request parameters; a marks a user under the age of consent. */
public class f_2 {
    public final boolean underAge;

    public f_2(a_2 builder) {
        this.underAge = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
