// Stands in for the Parse SDK's Parse: set-up of the SDK, here with the in-process server
// replacement (LocalParseServer) in place of the network.
package com.parse;

import android.content.Context;

import com.parse.boltsinternal.Task;

public class Parse {
    /** The system property naming the server replacement's starting-data file. */
    public static final String SERVER_DATA_PROPERTY = "parse.server.data";

    static Configuration configuration;

    /** Starts the server replacement afresh from its starting data and signs the current user out. */
    public static void initialize(Configuration configuration) {
        // Each call restarts the server replacement and clears the current user, whereas the SDK
        // logs a warning and returns when Parse is already initialized.
        Parse.configuration = configuration;
        LocalParseServer.start(System.getProperty(SERVER_DATA_PROPERTY));
        ParseUser.setCurrentUser(null);
    }

    static Object resultContinuation(Task task) { return task.getResult(); }
    static Object setUpWithContext(Context context) { return null; }

    public static final class Configuration {
        final Context context;
        final String applicationId;
        final String clientKey;
        final String server;

        Configuration(Builder builder) {
            context = builder.context;
            applicationId = builder.applicationId;
            clientKey = builder.clientKey;
            server = builder.server;
        }

        public static final class Builder {
            private final Context context;
            private String applicationId;
            private String clientKey;
            private String server;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder applicationId(String applicationId) {
                this.applicationId = applicationId;
                return this;
            }

            public Builder clientKey(String clientKey) {
                this.clientKey = clientKey;
                return this;
            }

            public Builder server(String server) {
                this.server = server;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
