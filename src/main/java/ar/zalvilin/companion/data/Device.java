/*
 * Immutable value pairing a device's objectId with its name. The @Json annotations map the
 * constructor parameters to the JSON keys of the same names. DeviceJsonAdapter builds and writes
 * these values, and DeviceStorage keeps a list of them.
 */
package ar.zalvilin.companion.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Device {

    /**
     * Both arguments are rejected when null, so neither field is ever null afterwards, and
     * hashCode relies on that.
     */
    public Device(@Json(name = "objectId") String objectId, @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(name, "name");

        this.objectId = objectId;
        this.name = name;
    }

    public final String objectId;

    public final String name;

    public final Device copy(@Json(name = "objectId") String objectId, @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new Device(objectId, name);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof Device))
            return false;
        Device device = (Device) object;
        if (!Intrinsics.areEqual(this.objectId, device.objectId))
            return false;
        if (!Intrinsics.areEqual(this.name, device.name))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int objectId = this.objectId.hashCode();
        // This is 31*hash(objectId)+hash(name), which matches equals comparing both fields; field
        // hashes 1 and 2 give 33.
        return objectId * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Device(objectId=" + this.objectId + ", name=" + this.name + ')';
    }
}
