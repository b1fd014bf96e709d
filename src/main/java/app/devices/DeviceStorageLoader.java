/*
 * Zero-argument loader that builds the device storage from a JSON string held in AppPrefs, parsing
 * it with Moshi and never returning null.
 */
package app.devices;

import com.squareup.moshi.JsonDataException;

import ar.zalvilin.companion.data.DeviceStorage;

import okio.Buffer;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public final class DeviceStorageLoader extends Lambda implements Function0 {
    /**
     * Single shared instance. The loader keeps no state, so every invoke rereads the preference.
     */
    public static final DeviceStorageLoader INSTANCE = new DeviceStorageLoader(0);

    // Reads the stored JSON; falls back to an empty storage when it is missing or unreadable.
    @Override
    public final Object invoke() {
        DeviceStorage deviceStorage;
        List devices;
        try {
            AppPrefs settings = AppPrefs.INSTANCE;
            settings.getClass();
            KProperty property = AppPrefs.delegatedProperties[0];
            // The JSON string comes from the deviceStorageJson delegate, read with AppPrefs' first
            // delegated property; an empty string counts as nothing stored.
            String str = (String) AppPrefs.deviceStorageJson.getValue(settings, property);
            if (str.length() > 0) {
                com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
                com.squareup.moshi.JsonAdapter adapter = builder.build().adapter(DeviceStorage.class);
                Buffer buffer = new Buffer();
                buffer.writeUtf8(str);
                com.squareup.moshi.JsonReader reader = com.squareup.moshi.JsonReader.of(buffer);
                Object result = adapter.fromJson(reader);
                // Trailing content after the first JSON value, such as two objects stored back to
                // back, throws here and lands in the catch, so the result is the empty storage.
                if (reader.peek() != com.squareup.moshi.JsonReader.Token.END_DOCUMENT) {
                    throw new JsonDataException("JSON document was not fully consumed.");
                }
                deviceStorage = (DeviceStorage) result;
            } else {
                deviceStorage = null;
            }
        } catch (Exception e) {
            deviceStorage = null;
        }
        // A parsed storage whose devices list is null is also replaced by new DeviceStorage(new
        // ArrayList()), the same result as a missing or broken string.
        if (deviceStorage == null || (devices = deviceStorage.devices) == null) {
            devices = null;
        }
        return devices == null ? new DeviceStorage(new ArrayList()) : deviceStorage;
    }

    public DeviceStorageLoader(int i) {
        super(i);
    }
}
