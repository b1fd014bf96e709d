package ar.zalvilin.companion;

import android.app.Application;

import com.parse.Parse;

import kotlin.text.StringsKt;

import strings.StringPool;

public final class CompanionApplication extends Application {

    public static CompanionApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before Parse starts, so code reached during initialization can already read it.
        instance = this;
        Parse.Configuration.Builder builder = new Parse.Configuration.Builder(instance);
        String[] table = StringPool.table;
        // onCreate runs before any activity, so Parse is configured here before first use. The
        // client key alone goes through StringsKt.trim before use.
        Parse.Configuration configuration = builder
                .applicationId(StringPool.decode(-71738471252786L, table))
                .clientKey(StringsKt.trim(StringPool.decode(-71837255500594L, table)).toString())
                .server(StringPool.decode(-72073478701874L, table))
                .build();
        Parse.initialize(configuration);
    }
}
