package adconfig;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the copied ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class ConfigStore {
    public static adconfig.ConfigStore instance;
    public Reader reader;
    public static class Reader {
        public Object read(Object p0) { return null; }
    }
}
