package app.crypto.codec;

/* Stand-in (stubs/): Tink crypto internals that the app's code names (never reached from a screen); members exist so the code compiles and loads. */
public class ProtoKeyCodec {
    public static void logError(Exception p0) { }
}
