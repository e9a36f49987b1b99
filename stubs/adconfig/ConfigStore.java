package adconfig;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names; members exist so the code compiles and loads. */
/** The SDK's flag store: instance.reader.read(flag) reads a flag; all are off. */
public class ConfigStore {
    public static final adconfig.ConfigStore instance = new ConfigStore();
    public final Reader reader = new Reader();
    public static class Reader {
        public Object read(Object flag) { return Boolean.FALSE; }
    }
}
