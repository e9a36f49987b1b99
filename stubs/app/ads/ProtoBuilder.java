package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class ProtoBuilder {
    public Object instance;
    public Object build() { return null; }
    public void copyOnWrite() { }
}
