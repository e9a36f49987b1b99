/*
 * Represents a freeform metadata frame that is always constructed with the id "----" and carries
 * domain, description and value strings. It is parcelable through CREATOR. The parcel constructor
 * must read the three strings in the same order writeToParcel writes them: domain, description,
 * value.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeformMetaFrame extends MetaFrame {
    public final String domain;
    public final String description;
    public final String value;
    public static final Parcelable.Creator<FreeformMetaFrame> CREATOR;

    static {
        CREATOR = new FreeformMetaFrameCreator();
    }

    public FreeformMetaFrame(Parcel parcel) {
        super("----");
        this.domain = parcel.readString();
        this.description = parcel.readString();
        this.value = parcel.readString();
    }

    public FreeformMetaFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        mismatch : {
            match : {
                if (this == object) break match;
                // Only the exact same class matches, so a subclass instance is never equal, and
                // all three strings must agree.
                if (object != null && FreeformMetaFrame.class == object.getClass()) {
                    if (!CommonUtil.areEqual(this.description, ((FreeformMetaFrame)object).description) || !CommonUtil.areEqual(this.domain, ((FreeformMetaFrame)object).domain) || !CommonUtil.areEqual(this.value, ((FreeformMetaFrame)object).value)) break mismatch;
                    break match;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String field = this.domain;
        int hash = field != null ? field.hashCode() : 0;
        field = this.description;
        int part = field != null ? field.hashCode() : 0;
        // Null strings hash as 0; with all three null, the result is (0 + 527) * 31 * 31 = 506447.
        hash = (hash + 527) * 31 + part;
        field = this.value;
        part = 0;
        if (field != null) {
            part = field.hashCode();
        }
        return hash * 31 + part;
    }

    @Override
    public String toString() {
        // Leaves out value, so two unequal frames can print the same text.
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }

}
