/*
 * Parcelable pair of a device's object id and display name, compared and hashed by both fields, so
 * two instances with equal strings are interchangeable. Its CREATOR is a DialogArgsCreator with
 * selector 13.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceArgs implements Parcelable {

    public static final Creator<DeviceArgs> CREATOR = new DialogArgsCreator(13);
    public final String objectId;
    public final String deviceName;

    /**
     * Both values must be non-null, and a null argument throws before any field is set. That is
     * why hashCode can call methods on them without checks.
     */
    public DeviceArgs(String objectId, String deviceName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectId, "objectId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.objectId = objectId;
        this.deviceName = deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceArgs)) return false;
        DeviceArgs other = (DeviceArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(objectId, other.objectId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceName, other.deviceName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = objectId.hashCode();
        // Combines both fields the usual way: with an id hash of 2 and a name hash of 5, the
        // result is 31*2+5 = 67.
        result = 31 * result + deviceName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Args(objectId=" + objectId + ", deviceName=" + deviceName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Writes the id and then the name, so the reading side must read two strings in this same
        // order.
        out.writeString(objectId);
        out.writeString(deviceName);
    }
}
