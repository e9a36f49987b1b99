package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class KeyTemplateBuilder {
    public Object build() { return null; }
    public void setOutputPrefixType(app.ads.PrefixType p0) { }
    public void setTypeUrl(String p0) { }
    public void setValue(Object p0) { }
}
