package androidx.room;

import com.google.android.gms.internal.ads.mh2;

import app.inject.ExecutorRunnable;
import sqlite.CursorQuery;
import core.TargetType;
import local.CacheTargetEntry;
import local.ListenType;
import local.LruCollectorTask;
import concurrent.ExecutorHolder;
import concurrent.ScheduledTask;
import intrinsics.NullChecks;

/**
 * Dispatches on a, and b, c and d are cast differently in each case, so the arguments must match
 * the type code.
 */
public final class q_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public q_2(int type, Object first, Object second, Object third) {
        this.a = type;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object third = this.d;
        Object second = this.c;
        Object first = this.b;
        switch (i) {
            case 0:
                {
                    androidx.activity.o_2.i(first);
                    CursorQuery query = (CursorQuery) second;
                    t_2 program = (t_2) third;
                    NullChecks.checkParameter(null, "this$0");
                    NullChecks.checkParameter(query, "$query");
                    NullChecks.checkParameter(program, "$queryInterceptorProgram");
                    query.getSql();
                    throw null;
                }
            case 1:
                ExecutorHolder executorHolder = (ExecutorHolder) first;
                Runnable wrappedRunnable = (Runnable) second;
                ScheduledTask.ExecutorTaskHolder taskHolder = (ScheduledTask.ExecutorTaskHolder) third;
                // This only hands the task off; the wrapped runnable runs on the holder's
                // executor, not on this thread.
                executorHolder.executor.execute(new ExecutorRunnable(wrappedRunnable, 1, taskHolder));
                return;
            default:
                LruCollectorTask lruCollectorTask = (LruCollectorTask) first;
                LruCollectorTask.ListenEntry listenEntry = (LruCollectorTask.ListenEntry) second;
                TargetType target = (TargetType) third;
                // Takes the current target id and advances the generator by two.
                mh2 targetIds = lruCollectorTask.targetIdGenerator;
                // Stepping by two keeps every issued id at the start value's parity, e.g. 2, 4, 6.
                // The addition is unchecked and wraps to negative past Integer.MAX_VALUE.
                int targetId = targetIds.a;
                targetIds.a = targetId + 2;
                // The id is stored on the entry before listen(), so the entry and its cache entry
                // carry the same id.
                listenEntry.targetId = targetId;
                CacheTargetEntry cacheEntry = listenEntry.cacheEntry = new CacheTargetEntry(target, targetId,
                        lruCollectorTask.persistence.getTargetCache().getSequenceNumber(), ListenType.LISTEN);
                lruCollectorTask.remoteStore.listen(cacheEntry);
                return;
        }
    }
}
