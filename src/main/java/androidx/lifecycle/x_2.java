package androidx.lifecycle;

import checks.NullChecks;
import jobs.Job;

public final class x_2 implements e0_2 {
    public final y_2 a;
    public final Job b;

    public x_2(y_2 controller, Job parentJob) {
        this.a = controller;
        this.b = parentJob;
    }

    @Override
    public final void c(g0_2 source, w_2.a_2 event) {
        y_2 controller = this.a;
        NullChecks.checkParameter(controller, "this$0");
        Job parentJob = this.b;
        NullChecks.checkParameter(parentJob, "$parentJob");
        // DESTROYED wins: the parent job is cancelled before controller.a runs, and no state
        // comparison follows.
        if (source.getLifecycle().b() == w_2.b_2.DESTROYED) {
            parentJob.cancel(null);
            controller.a();
            return;
        }
        int compareTo = source.getLifecycle().b().compareTo(controller.b);
        n_2 queue = controller.c;
        // Hold dispatching while the lifecycle is below the controller's minimum state.
        if (compareTo < 0) {
            queue.a = true;
        } else if (queue.a) {
            // Throws when queue.b is already set; otherwise clears the hold, then calls queue.a().
            if (!(!queue.b)) {
                throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
            } else {
                queue.a = false;
                queue.a();
            }
        }
    }
}
