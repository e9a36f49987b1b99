/*
 * Holds one AdSource in a final field, set once at construction.
 */
package app.ads;

public final class SourceHolder {
    public final AdSource source;

    public SourceHolder(AdSource source) {
        this.source = source;
    }
}
