package androidx.fragment.app;

import java.util.HashMap;

/** Map-filling helper of the generated data-binding mappers. */
public final class p_2 {
    private p_2() {
    }

    /** Puts {@code key1 -> id1} and {@code key2 -> id2}. */
    public static void p(int id1, HashMap<String, Integer> map, String key1, int id2, String key2) {
        map.put(key1, Integer.valueOf(id1));
        map.put(key2, Integer.valueOf(id2));
    }
}
