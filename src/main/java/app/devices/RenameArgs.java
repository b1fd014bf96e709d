/*
 * Parcelable pair of a device's object id and its current name, passed as arguments to a rename
 * dialog. It is written to a Parcel as two strings and recreated through CREATOR.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public class RenameArgs implements Parcelable {
    public final String objectId;
    public final String currentName;

    public RenameArgs(@NonNull String objectId, @NonNull String currentName) {
        this.objectId = objectId;
        this.currentName = currentName;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenameArgs)) return false;

        RenameArgs that = (RenameArgs) o;
        if (!Intrinsics.areEqual(this.objectId, that.objectId)) return false;
        if (!Intrinsics.areEqual(this.currentName, that.currentName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // There are no null checks because both fields are required non-null. For example, "a" and
        // "b" give 31 * 97 + 98 = 3105.
        int result = objectId.hashCode();
        result = 31 * result + currentName.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() { return "Args(objectId=" + objectId + ", currentName=" + currentName + ")"; }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The order is fixed: objectId first, then currentName, and the reader behind CREATOR must
        // read the two strings in that same order.
        out.writeString(objectId);
        out.writeString(currentName);
    }


    public static final Parcelable.Creator<RenameArgs> CREATOR = new DialogArgsCreator(14);
}
