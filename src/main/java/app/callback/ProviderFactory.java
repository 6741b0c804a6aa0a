/*
 * Groups stateless callbacks. Only a and e branch on kind; the others behave the same for every
 * instance. They supply an executor or a session component, map a finished task onto a new task,
 * turn a database-open timeout into an exception, classify the device type, pass on category
 * errors, and decode a file record from JSON.
 */
package app.callback;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import app.callback.x_2;

public final class ProviderFactory implements x_2.a_2, ab.f_2.a_2, w9.a_2.a_3, ca.c_2.a_2.a_3, i7.a_2, i7.e_2, n9.f_2 {
    // Selects which callback body runs.
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(n9.x_2 container) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the scheduled executor held by ExecutorsRegistrar.c, and any
                // other kind builds the session component from the container.
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override
    public final Object f(i7.i_2 task) {
        // When task.l() is true, the a() value of task.i() is passed to i7.l_2.e; otherwise
        // task.h() is passed to i7.l_2.d.
        if (task.l()) {
            return i7.l_2.e(((j9.a_2) task.i()).a());
        }
        return i7.l_2.d(task.h());
    }

    @Override
    public final Object apply(Object obj) {
        // Always throws, using the incoming object as the cause, so this apply never returns a
        // value.
        throw new m5.a_2("Timed out while trying to open db.", (Throwable) obj);
    }

    @Override
    public final String b(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order, so a device reporting several features gets the first
        // match: television, then watch, then automotive, then embedded.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The automotive check runs only at API level 23 or higher and the embedded check only at
        // 26 or higher. Below those levels, or with no feature matching, the result is the empty
        // string.
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public final void h(Exception exc) {
        FirestoreRepository.onCategoryError(exc);
    }

    @Override
    public final Object e(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 2: {
                ga.d_2 encoder = w9.a_2.a;
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                            continue;
                        }
                        // Flag 2 is Base64.NO_WRAP. The text is decoded to raw bytes, and
                        // malformed Base64 makes decode throw IllegalArgumentException.
                        contents = Base64.decode(reader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        continue;
                    }
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                }
                reader.endObject();
                // Both names are listed when both are absent, for example "Missing required
                // properties: filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new v9.g_2(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            default:
                // Any kind other than 2 hands the whole object to w9.a_2.a.
                return w9.a_2.a(reader);
        }
    }
}
