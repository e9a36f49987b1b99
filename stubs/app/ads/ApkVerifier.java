package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class ApkVerifier {
    public static java.security.cert.X509Certificate[][] verify(String p0) throws java.io.IOException { return null; }
}
