package compat;

/* Stand-in (stubs/): the permission check the ads SDK bundles; asks the framework. */
public class Permissions {
    public static int check(android.content.Context p0, String p1) { return p0.checkCallingOrSelfPermission(p1); }
}
