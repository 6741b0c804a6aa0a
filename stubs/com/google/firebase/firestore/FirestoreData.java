// Stand-in for Cloud Firestore (com.google.firebase.firestore): the local database the stand-in
// serves. It is read once from the class-path resource firestore/data.json (shipped in stubs/):
// each collection is a JSON object of documents by id; a document is a JSON object of fields,
// whose reserved key "__collections__" holds its sub-collections the same way.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FirestoreData {
    static final String RESOURCE = "firestore/data.json";
    static final String SUB_COLLECTIONS = "__collections__";

    /** A stored document: its fields and its sub-collections. */
    static final class Doc {
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<String, Map<String, Doc>> collections = new LinkedHashMap<>();
    }

    private static Map<String, Map<String, Doc>> root;

    private FirestoreData() {
    }

    /** The top-level collections; throws IllegalStateException when the data file is missing. */
    static synchronized Map<String, Map<String, Doc>> root() {
        if (root == null) {
            ClassLoader loader = FirestoreData.class.getClassLoader();
            InputStream in = loader == null ? null : loader.getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException("Firestore data file " + RESOURCE + " not found on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                root = readCollections(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read " + RESOURCE, e);
            }
        }
        return root;
    }

    /** The documents of the collection at path (segments: collection, doc, collection, ...). */
    static Map<String, Doc> collection(List<String> path) {
        Map<String, Doc> current = root().get(path.get(0));
        for (int i = 1; i + 1 < path.size() && current != null; i += 2) {
            Doc doc = current.get(path.get(i));
            current = doc == null ? null : doc.collections.get(path.get(i + 1));
        }
        return current == null ? Collections.<String, Doc>emptyMap() : current;
    }

    /** The document at path, or null when it does not exist. */
    static Doc document(List<String> path) {
        return collection(path.subList(0, path.size() - 1)).get(path.get(path.size() - 1));
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return segments;
    }

    private static Map<String, Map<String, Doc>> readCollections(JsonObject json) {
        Map<String, Map<String, Doc>> collections = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> c : json.entrySet()) {
            Map<String, Doc> docs = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet()) {
                docs.put(d.getKey(), readDoc(d.getValue().getAsJsonObject()));
            }
            collections.put(c.getKey(), docs);
        }
        return collections;
    }

    private static Doc readDoc(JsonObject json) {
        Doc doc = new Doc();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (SUB_COLLECTIONS.equals(e.getKey())) {
                doc.collections.putAll(readCollections(e.getValue().getAsJsonObject()));
            } else {
                doc.fields.put(e.getKey(), toValue(e.getValue()));
            }
        }
        return doc;
    }

    /** JSON to Firestore values: whole numbers become Long, others Double, as Firestore returns them. */
    private static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                map.put(x.getKey(), toValue(x.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                list.add(toValue(x));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !p.getAsString().contains(".")) {
                return p.getAsLong();
            }
            return d;
        }
        return p.getAsString();
    }
}
