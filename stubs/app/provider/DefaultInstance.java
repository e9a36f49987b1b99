package app.provider;

/* Stand-in (stubs/): a library's default instance, which CollageFilters.create returns (never reached from a screen); members exist so the code compiles and loads. */
public class DefaultInstance {
    public DefaultInstance() {
    }
}
