/*
 * Parcelable wrapper around one boolean, compared and hashed by that value. Its CREATOR is a
 * DialogArgsCreator with selector 12.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubsVsInAppArgs implements Parcelable {

    public static final Creator<SubsVsInAppArgs> CREATOR = new DialogArgsCreator(12);
    public final boolean subsVsInApp;

    public SubsVsInAppArgs(boolean subsVsInApp) {
        this.subsVsInApp = subsVsInApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubsVsInAppArgs)) return false;
        SubsVsInAppArgs other = (SubsVsInAppArgs) obj;
        return subsVsInApp == other.subsVsInApp;
    }

    @Override
    public int hashCode() {
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
        return subsVsInApp ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Args(subsVsInApp=" + subsVsInApp + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The boolean goes into the parcel as one int, 1 for true and 0 for false, so the reading
        // side must decode it from a single int.
        out.writeInt(subsVsInApp ? 1 : 0);
    }
}
