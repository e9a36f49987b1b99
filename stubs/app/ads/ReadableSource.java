package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public interface ReadableSource {
    void addTransferListener(app.ads.TransferObserver p0);
    void close() throws java.io.IOException;
    java.util.Map getResponseHeaders();
    android.net.Uri getUri();
    long open(app.ads.ReadSpec p0) throws java.io.IOException;
    int read(byte[] p0, int p1, int p2) throws app.ads.DataReadException, app.ads.LoadException, app.ads.MediaSourceException, app.ads.ReadException, app.ads.SourceReadException, app.ads.StreamReadException;
}
