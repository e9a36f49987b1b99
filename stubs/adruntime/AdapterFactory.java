package adruntime;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The SDK's adapter factory. */
public class AdapterFactory {
}
