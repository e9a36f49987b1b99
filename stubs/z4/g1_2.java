package z4;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The consent information: b updates it, d is its lock, e is set while a request runs, a() the consent status. */
public class g1_2 {
    public final m1 b = new m1(this);
    public final Object d = new Object();
    public boolean e;
    int status;

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int a() {
        synchronized (d) {
            return status;
        }
    }
}
