package ar.zalvilin.companion.data;

import com.google.android.gms.internal.measurement.u2beu2071_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import checks.Checks;

import jsonutil.SubsVsInAppArgs;
import jsonutil.JsonErrors;

import collections.EmptyCollections;

public final class DeviceStorageJsonAdapter extends JsonAdapter {
    /**
     * Index 0 from selectName means "devices". Any other key gives -1 and is skipped.
     */
    public final u2beu2071_2 options = u2beu2071_2.ʽʽ("devices");
    public final JsonAdapter devicesAdapter;

    public DeviceStorageJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // Adapter for the parameterized type List<Device>, so each element is read and written
        // through Device's adapter.
        this.devicesAdapter = moshi.adapter(new SubsVsInAppArgs(null, List.class, new Type[]{Device.class}), EmptyCollections.EMPTY_SET, "devices");
    }

    @Override
    public final String toString() {
        String string = new StringBuilder(35).append("GeneratedJsonAdapter(DeviceStorage)").toString();
        Checks.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List devices = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    devices = (List) devicesAdapter.fromJson(reader);
                    // "devices": null is rejected here. An absent key is rejected after endObject.
                    // Neither case yields an empty list.
                    if (devices == null) throw JsonErrors.unexpectedNull("devices", "devices", reader);
                    continue;
            }
        }
        reader.endObject();

        List checkedDevices = devices;
        // There is no default, so a document without "devices" fails instead of producing an empty
        // storage.
        if (checkedDevices == null) throw JsonErrors.missingProperty("devices", "devices", reader);
        return new DeviceStorage(checkedDevices);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceStorage storage = (DeviceStorage) value;
        Checks.checkNotNullParameter(writer, "writer");
        // Null storage is not written as JSON null. Callers must wrap the adapter with nullSafe()
        // for that.
        if (storage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("devices");
        devicesAdapter.toJson(writer, storage.devices);
        writer.endObject();
    }
}
