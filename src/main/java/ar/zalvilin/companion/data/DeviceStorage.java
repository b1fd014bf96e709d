/*
 * Holds the list of saved devices and persists it to app preferences as JSON. save serializes the
 * whole object through a Moshi adapter into an in-memory buffer and stores the resulting string
 * under AppPrefs.deviceStorageJson. setDevices replaces the list contents and then calls save, so
 * each change made through it is stored at once.
 */
package ar.zalvilin.companion.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import okio.Buffer;

@JsonClass(generateAdapter = true)
public final class DeviceStorage {

    public DeviceStorage(@Json(name = "devices") List<Device> devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");

        this.devices = devices;
    }

    /**
     * setDevices changes this list in place, so the list given to the constructor must support
     * clear and add.
     */
    public final List<Device> devices;

    public final void save() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // A new Moshi instance is built on every save, and it finds DeviceStorageJsonAdapter
        // through the @JsonClass annotation.
        JsonAdapter adapter = new Moshi.Builder().build().adapter(DeviceStorage.class);
        Buffer sink = new Buffer();
        try {
            adapter.toJson(JsonWriter.of(sink), this);
        } catch (IOException e) {
            throw new AssertionError(e); // No I/O writing to a Buffer.
        }
        // Reading the buffer drains it and yields the full JSON text, for example
        // {"devices":[{"objectId":"a1","name":"Lamp"}]}.
        String json = sink.readUtf8();
        prefs.getClass();
        KProperty property = AppPrefs.delegatedProperties[0];
        // Put it in preferences.
        AppPrefs.deviceStorageJson.setValue(prefs, property, json);
    }

    public final void setDevices(List list) {
        // Because the list is cleared first, a null argument empties the stored list instead of
        // leaving it unchanged.
        this.devices.clear();
        // If the argument is this same devices list, it is already empty by this point, so nothing
        // is copied back.
        if (list != null) {
            for (Device it : (List<Device>) list) {
                this.devices.add(new Device(it.objectId, it.name));
            }
        }
        save();
    }

    public final DeviceStorage copy(@Json(name = "devices") List<Device> devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        return new DeviceStorage(devices);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof DeviceStorage))
            return false;
        DeviceStorage deviceStorage = (DeviceStorage) object;
        if (!Intrinsics.areEqual(this.devices, deviceStorage.devices))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.devices.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceStorage(devices=" + this.devices + ')';
    }
}
