/*
 * Reads and writes a DeviceStorage as a JSON object with the single key devices. The array under
 * that key is handled by a Moshi adapter for List<Device>, which uses the Device adapter for each
 * element. Unknown keys are skipped, and a null or missing devices value makes fromJson throw, so
 * a decoded DeviceStorage always holds a list.
 */
package ar.zalvilin.companion.data;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class DeviceStorageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("devices");
    public final JsonAdapter devicesAdapter;

    public DeviceStorageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The List<Device> type is built by hand so that Moshi returns an adapter that decodes
        // each element as a Device, not a raw list adapter.
        this.devicesAdapter = moshi.adapter(new Util.ParameterizedTypeImpl(null, List.class, new Type[]{Device.class}), SetsKt.emptySet(), "devices");
    }

    @Override
    public final String toString() {
        String string = new StringBuilder(35).append("GeneratedJsonAdapter(DeviceStorage)").toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List devices = null;

        while (reader.hasNext()) {
            // For {"version":2,"devices":[]}, the key version yields -1 and is skipped, and
            // devices yields 0, which reads an empty list.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    devices = (List) devicesAdapter.fromJson(reader);
                    if (devices == null) throw Util.unexpectedNull("devices", "devices", reader);
                    continue;
            }
        }
        reader.endObject();

        List checkedDevices = devices;
        if (checkedDevices == null) throw Util.missingProperty("devices", "devices", reader);
        return new DeviceStorage(checkedDevices);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceStorage storage = (DeviceStorage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (storage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("devices");
        // The list is written as a JSON array in iteration order, with each element written by the
        // Device adapter.
        devicesAdapter.toJson(writer, storage.devices);
        writer.endObject();
    }
}
