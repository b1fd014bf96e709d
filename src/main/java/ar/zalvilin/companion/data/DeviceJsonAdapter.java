/*
 * Reads and writes a Device as a JSON object with the string keys objectId and name, passing each
 * value to one String adapter from Moshi. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the Device only after the whole object is consumed, so both an explicit null and
 * an absent key end in an exception. toJson writes both keys in a fixed order and rejects a null
 * Device.
 */
package ar.zalvilin.companion.data;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

/**
 * JsonAdapter for {@link Device}.
 */
public final class DeviceJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is what selectName returns: 0 for objectId, 1 for name, and
     * -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("objectId", "name");
    public final JsonAdapter stringAdapter;

    public DeviceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "objectId");
    }

    @Override
    public final String toString() {
        String string = new StringBuilder(28).append("GeneratedJsonAdapter(Device)").toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String objectId = null;
        String name = null;

        while (reader.hasNext()) {
            // For {"objectId":"a1","extra":5,"name":"Lamp"}, the key extra yields -1 and is
            // skipped together with its value, while the other two keys fill the locals.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    objectId = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, as soon as it is read, which is
                    // separate from the missing-key check after the loop.
                    if (objectId == null) throw Util.unexpectedNull("objectId", "objectId", reader);
                    continue;
                case 1:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) throw Util.unexpectedNull("name", "name", reader);
                    continue;
            }
        }
        reader.endObject();

        // If a key appears twice, the last value read is the one kept.
        String checkedObjectId = objectId;
        if (checkedObjectId == null) throw Util.missingProperty("objectId", "objectId", reader);
        String checkedName = name;
        if (checkedName == null) throw Util.missingProperty("name", "name", reader);
        return new Device(checkedObjectId, checkedName);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Device device = (Device) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (device == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("objectId");
        stringAdapter.toJson(writer, device.objectId);
        writer.name("name");
        stringAdapter.toJson(writer, device.name);
        writer.endObject();
    }
}
