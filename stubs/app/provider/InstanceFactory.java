package app.provider;

/* Stand-in (stubs/): a library's factory interface, which CollageFilters implements (never reached from a screen); members exist so the code compiles and loads. */
public interface InstanceFactory {
}
