package adruntime;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the copied ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class FeatureSwitches {
    public static Switch backgroundLoading;
    public static class Switch {
        public Object value() { return null; }
    }
}
