package app.crypto;

/* Stand-in (stubs/): Tink crypto internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class CryptoKey {
}
