/*
 * Keeps two settings in one private SharedPreferences file. Each setting is a Pref delegate that
 * picks getBoolean or getString by the type of its default. Pref ignores the KProperty it is
 * handed, so the array entries only fill the delegate signature; index 1 goes with the unlocked
 * flag.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ar.zalvilin.companion.CompanionApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The app's settings in SharedPreferences. Property 0: the stored device list as JSON under the
 * key "deviceStorageJson" ("" when unset); property 1: whether the account is unlocked (false when
 * unset).
 */
public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();

    public static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class, "deviceStorageJson", "getDeviceStorageJson()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class, "unlocked", "getUnlocked()Z", 0))};

    public static final ReadWriteProperty deviceStorageJson = new Pref("deviceStorageJson", "");
    public static final ReadWriteProperty unlockedPref = new Pref("unlocked", Boolean.FALSE);

    /**
     * Opening the file waits until the first read or write, so CompanionApplication.instance must
     * be set by then.
     */
    public final Lazy prefs = LazyKt.lazy(() ->
            CompanionApplication.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE));

    public static void setHasValidOrder(boolean hasValidOrder) {
        // Writes through the delegate, so the value lands under the key "unlocked" by way of
        // apply.
        unlockedPref.setValue(INSTANCE, delegatedProperties[1], hasValidOrder);
    }

    /**
     * One preference: a String or a Boolean, by the type of its default.
     */
    public static final class Pref implements ReadWriteProperty<Object, Object> {
        public final String key;
        public final Object defaultValue;

        public Pref(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        public Object getValue(Object thisRef, KProperty property) {
            SharedPreferences prefs = (SharedPreferences) INSTANCE.prefs.getValue();
            // The type comes from the default, not from the stored value; e.g. unlockedPref reads
            // getBoolean("unlocked", false).
            if (defaultValue instanceof Boolean) return prefs.getBoolean(key, (Boolean) defaultValue);
            return prefs.getString(key, (String) defaultValue);
        }

        @Override
        public void setValue(Object thisRef, KProperty property, Object value) {
            SharedPreferences.Editor editor = ((SharedPreferences) INSTANCE.prefs.getValue()).edit();
            // value must match the default's type, or the cast throws ClassCastException before
            // anything is written.
            if (defaultValue instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else editor.putString(key, (String) value);
            // apply commits to disk in the background and returns at once, but a read right after
            // it already sees the new value in memory.
            editor.apply();
        }
    }
}
