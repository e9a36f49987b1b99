package adruntime;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class QueryRequester {
    public QueryRequester(android.content.Context p0, admodel.AdKind p1, Object p2, String p3) {
    }
    public void request(adcallback.AdEventCallback p0) { }
}
