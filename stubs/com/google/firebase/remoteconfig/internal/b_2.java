// Stand-in for Firebase Remote Config's ConfigContainer (obfuscated name b_2): the stored values,
// key to string, in the JSONObject b.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;

    public b_2(JSONObject configs) {
        this.b = configs;
    }
}
