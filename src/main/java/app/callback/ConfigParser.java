/*
 * Bundles small stateless callbacks: listing a registrar's components, reading cursor rows,
 * finding the app's installer, passing on sticker errors, and building a record from a JSON
 * object. Only apply branches on kind, so the other methods behave the same for every instance.
 * The JSON reader e accepts fields in any order and skips unknown ones. It requires the nested
 * rolloutVariant object to hold both ids, and it reports every missing id in one exception.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository;

import java.io.IOException;
import java.util.List;

import app.callback.x_2;

public final class ConfigParser implements x_2.a_2, ab.f_2.a_2, n9.g_2, w9.a_2.a_3, sa.i_2, i7.h_2, i7.e_2 {
    // Selects which callback body runs.
    public final int kind;

    public ConfigParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 advances the cursor and reports whether a row was there. Any other kind reads
        // column 0 of the current row as a long, so the cursor must already be on a row.
        switch (this.kind) {
            case 1:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                return Long.valueOf(((Cursor) obj).getLong(0));
        }
    }

    @Override
    public final String b(Context context) {
        // The installer name can be null when no installer is recorded; that case returns an empty
        // string instead of passing null on.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public final i7.i_2 d(Object obj) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) obj;
        return i7.l_2.e(null);
    }

    @Override
    public final void h(Exception exc) {
        FirestoreRepository.onStickerDataError(exc);
    }

    @Override
    public final Object e(JsonReader reader) throws IOException {
        ga.d_2 encoder = w9.a_2.a;
        v9.w_2.a_2 builder = new v9.w_2.a_2();
        reader.beginObject();
        // Unknown names are consumed with skipValue, so extra keys do not break parsing. A
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "parameterKey": {
                    String parameterKey = reader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.b = parameterKey;
                    continue;
                }
                case "templateVersion":
                    builder.d = reader.nextLong();
                    continue;
                // rolloutVariant is a nested object that is read to its end before the outer loop
                // resumes. Inside it, names other than variantId and rolloutId are skipped.
                case "rolloutVariant": {
                    reader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (reader.hasNext()) {
                        String variantName = reader.nextName();
                        if (!variantName.equals("variantId")) {
                            if (!variantName.equals("rolloutId")) {
                                reader.skipValue();
                                continue;
                            }
                            rolloutId = reader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                            continue;
                        }
                        variantId = reader.nextString();
                        if (variantId == null) {
                            throw new NullPointerException("Null variantId");
                        }
                    }
                    reader.endObject();
                    // missing collects every absent id. For example, a variant with neither id
                    // throws "Missing required properties: rolloutId variantId".
                    String missing = "";
                    if (rolloutId == null) {
                        missing = " rolloutId";
                    }
                    if (variantId == null) {
                        missing = missing.concat(" variantId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    builder.a = new v9.x_2(rolloutId, variantId);
                    continue;
                }
                case "parameterValue": {
                    String parameterValue = reader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.c = parameterValue;
                    continue;
                }
                default:
                    reader.skipValue();
                    continue;
            }
        }
        // endObject closes the outer object, and builder.a() is called with whatever fields were
        // seen; any field never present stays as the builder had it.
        reader.endObject();
        return builder.a();
    }
}
