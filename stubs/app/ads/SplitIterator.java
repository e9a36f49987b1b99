package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class SplitIterator implements java.util.Iterator {
    public SplitIterator(split.TextSplitter p0, CharSequence p1) {
    }
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
