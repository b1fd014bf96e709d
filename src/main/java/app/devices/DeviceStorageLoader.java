package app.devices;

import androidx.datastore.preferences.protobuf.u2bbu2cf_2;

import ar.zalvilin.companion.data.DeviceStorage;

import buffer.TextBuffer;
import functions.NoArgFunction;
import reflect.PropertyRef;
import runtime.LambdaBase;
import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the initial DeviceStorage. It never returns null and never returns a storage whose
 * device list is null.
 */
public final class DeviceStorageLoader extends LambdaBase implements NoArgFunction {
    public static final DeviceStorageLoader INSTANCE = new DeviceStorageLoader(0);

    // Reads the stored JSON; falls back to an empty storage when it is missing or unreadable.
    @Override
    public final Object invoke() {
        DeviceStorage deviceStorage;
        List devices;
        try {
            AppSettings settings = AppSettings.INSTANCE;
            settings.getClass();
            PropertyRef property = AppSettings.properties[0];
            String str = (String) AppSettings.deviceStorageJson.getValue(settings, property);
            // An empty stored string skips parsing and ends in an empty storage.
            if (str.length() > 0) {
                com.squareup.moshi.u1d4e_2 builder = new com.squareup.moshi.u1d4e_2(0);
                com.squareup.moshi.u2c8_2 adapter = new com.squareup.moshi.u1d62_2(builder).ʻ(DeviceStorage.class);
                TextBuffer buffer = new TextBuffer();
                buffer.writeUtf8(str);
                com.squareup.moshi.u2ce_2 reader = new com.squareup.moshi.u2ce_2(buffer);
                Object result = adapter.ʻ(reader);
                if (!adapter.ʼ() && reader.ــ() != 10) {
                    // This throw is caught below, so leftover text after the JSON document also
                    // ends in an empty storage.
                    throw new u2bbu2cf_2("JSON document was not fully consumed.");
                }
                deviceStorage = (DeviceStorage) result;
            } else {
                deviceStorage = null;
            }
        } catch (Exception e) {
            deviceStorage = null;
        }
        if (deviceStorage == null || (devices = deviceStorage.devices) == null) {
            devices = null;
        }
        // A parsed storage whose devices list is null is replaced by a new one with an empty list.
        return devices == null ? new DeviceStorage(new ArrayList()) : deviceStorage;
    }

    public DeviceStorageLoader(int i) {
        super(i);
    }
}
