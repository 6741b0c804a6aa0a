// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) as the app names it. There is no
// server: the defaults (class-path resource remoteconfig/defaults.json, shipped in stubs/) are
// what a fetch brings, and fetchAndActivate() makes them the active values.
package configapi;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import configcore.ConfigHandler;
import fetch.FetchTask;

public final class RemoteConfig {
    static final String DEFAULTS = "remoteconfig/defaults.json";

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });

    public final Executor executor = BACKGROUND;
    public final ConfigHandler configHandler = new ConfigHandler(BACKGROUND);
    private volatile FirebaseRemoteConfigSettings settings;

    public RemoteConfig() {
        configHandler.defaultStorage.put(new b_2(readDefaults()));
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Fetches the values; there being no server, it completes at once with the defaults. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Fetches and activates: the defaults become the active values. Result: the values changed. */
    public FetchTask fetchAndActivate() {
        b_2 fetched = configHandler.defaultStorage.getContainer();
        b_2 active = configHandler.activeStorage.getContainer();
        boolean changed = active == null || !active.b.toString().equals(fetched.b.toString());
        try {
            configHandler.activeStorage.put(new b_2(new JSONObject(fetched.b.toString())));
        } catch (JSONException e) {
            return new FetchTask(null, e);
        }
        return new FetchTask(changed, null);
    }

    /** The active value of key, else its default, else "". */
    public String getString(String key) {
        b_2 active = configHandler.activeStorage.getContainer();
        if (active != null && active.b.has(key)) {
            return active.b.optString(key);
        }
        b_2 defaults = configHandler.defaultStorage.getContainer();
        return defaults != null ? defaults.b.optString(key, "") : "";
    }

    /** The defaults file, every value as a string (objects as their JSON text), as Remote Config stores them. */
    private static JSONObject readDefaults() {
        JSONObject values = new JSONObject();
        ClassLoader loader = RemoteConfig.class.getClassLoader();
        try (InputStream in = loader == null ? null : loader.getResourceAsStream(DEFAULTS)) {
            if (in == null) {
                Log.w("FirebaseRemoteConfig", "No defaults resource " + DEFAULTS);
                return values;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONObject file = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = file.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(file.get(key)));
            }
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "Cannot read defaults " + DEFAULTS, e);
        }
        return values;
    }
}
