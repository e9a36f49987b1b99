package shape;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class CutCornerTreatment extends com.google.android.material.shape.CornerTreatment {
    public CutCornerTreatment() {
    }
}
