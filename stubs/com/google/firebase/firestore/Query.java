// Stand-in for Cloud Firestore: a query over one collection of the local data file, with equality
// filters, ordering and a limit applied to its documents (in file order otherwise).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final FirebaseFirestore firestore;
    final List<String> path;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, List<String> path) {
        this(firestore, path, new ArrayList<Object[]>(), new ArrayList<Object[]>(), -1);
    }

    private Query(FirebaseFirestore firestore, List<String> path, List<Object[]> filters,
                  List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, value});
        return new Query(firestore, path, f, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(firestore, path, filters, o, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, path, filters, orders, limit);
    }

    /** Runs the query over the data file. */
    public Task<QuerySnapshot> get() {
        // Unlike Firestore, which fetches asynchronously, this task is already complete when get
        // returns; listeners still run through their executor.
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        try {
            source.setResult(new QuerySnapshot(run()));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        // Documents come in data-file order, and the sorts below keep ties in that order;
        // Firestore orders by document id when no order is given and breaks ties by id.
        for (Map.Entry<String, FirestoreData.Doc> e : FirestoreData.collection(path).entrySet()) {
            Map<String, Object> fields = e.getValue().fields;
            boolean match = true;
            for (Object[] f : filters) {
                if (!fields.containsKey((String) f[0]) || !sameValue(fields.get((String) f[0]), f[1])) {
                    match = false;
                    break;
                }
            }
            if (!match) {
                continue;
            }
            List<String> docPath = new ArrayList<>(path);
            docPath.add(e.getKey());
            result.add(new QueryDocumentSnapshot(new DocumentReference(firestore, docPath), fields));
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            final String field = (String) orders.get(i)[0];
            final boolean descending = orders.get(i)[1] == Direction.DESCENDING;
            // Firestore leaves out documents that lack an ordered field.
            List<QueryDocumentSnapshot> kept = new ArrayList<>();
            for (QueryDocumentSnapshot d : result) {
                if (d.contains(field)) {
                    kept.add(d);
                }
            }
            result = kept;
            Collections.sort(result, new Comparator<QueryDocumentSnapshot>() {
                @Override
                public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                    int c = compareValues(a.get(field), b.get(field));
                    return descending ? -c : c;
                }
            });
        }
        if (limit > 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        // Values of different types are ordered by class name, not by Firestore's fixed order of
        // value types, such as booleans before numbers before strings.
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
