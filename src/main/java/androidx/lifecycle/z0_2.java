package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

@Deprecated
public final class z0_2 implements e0_2 {
    public final Object a;
    public final f_2.a_2 b;

    public z0_2(Object target) {
        this.a = target;
        f_2 cache = f_2.c;
        Class targetClass = target.getClass();
        // The per-class entry is built by cache.a only on a cache miss.
        f_2.a_2 cached = (f_2.a_2) cache.a.get(targetClass);
        this.b = cached == null ? cache.a(targetClass, null) : cached;
    }

    @Override
    public final void c(g0_2 source, w_2.a_2 event) {
        HashMap handlers = this.b.a;
        List list = (List) handlers.get(event);
        Object obj = this.a;
        // Handlers for the specific event run before ON_ANY handlers, both receiving the actual
        // event.
        f_2.a_2.a(list, source, event, obj);
        f_2.a_2.a((List) handlers.get(w_2.a_2.ON_ANY), source, event, obj);
    }
}
