// Stand-in for Cloud Firestore: the contents of one document read from the local data file.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private static final Gson GSON = new Gson();

    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    /** The fields in file order, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return fields == null ? null : new LinkedHashMap<>(fields);
    }

    public boolean contains(String field) {
        return fields != null && fields.containsKey(field);
    }

    public Object get(String field) {
        return fields == null ? null : fields.get(field);
    }

    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : (String) v;
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v == null ? null : ((Number) v).longValue();
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v == null ? null : ((Number) v).doubleValue();
    }

    /** Maps the fields onto a new valueType by field name; null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (fields == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(fields), valueType);
    }
}
