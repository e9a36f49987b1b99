package core;

/* Stand-in (stubs/): Tink's Key, the base of the keys that SupportHelper.constructPrimitive takes (never reached from a screen); members exist so the code compiles and loads. */
public class BaseKey extends app.ads.AeadKey {
}
