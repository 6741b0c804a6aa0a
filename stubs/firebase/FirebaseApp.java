// Stand-in for Firebase core (com.google.firebase.FirebaseApp): the default app and its
// components. Only the Remote Config component is registered, as the app asks for no other.
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(applicationContext));
    }

    /** Creates the default app once; later calls return it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The component registered for cls. */
    public <T> T get(Class<T> cls) {
        Object component = components.get(cls);
        if (component == null) {
            throw new IllegalArgumentException("No Firebase component registered for " + cls.getName());
        }
        return cls.cast(component);
    }
}
