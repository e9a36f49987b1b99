package adruntime;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names; members exist so the code compiles and loads. */
/** The SDK's switches; the two for initialising on a background thread are off. */
public class FeatureSwitches {
    public static Switch backgroundLoading;
    public static final Switch initOnBackground = new Switch();
    public static final Switch initOnSecondBackground = new Switch();
    public static class Switch {
        public Object value() { return Boolean.FALSE; }
    }
}
