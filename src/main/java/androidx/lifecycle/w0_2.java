package androidx.lifecycle;

import checks.NullChecks;

public final class w0_2 implements Runnable {
    public final int a;
    public final Object b;

    public w0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                x0_2 owner = (x0_2) target;
                NullChecks.checkParameter(owner, "this$0");
                int resumedCount = owner.b;
                h0_2 registry = owner.f;
                // ON_PAUSE goes out only when owner.b is 0; c then stays true, so ON_STOP follows
                // once owner.a is also 0.
                if (resumedCount == 0) {
                    owner.c = true;
                    registry.f(w_2.a_2.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(w_2.a_2.ON_STOP);
                    owner.d = true;
                    return;
                }
                return;
            default:
                ((com.google.android.material.timepicker.d_2) target).l();
                return;
        }
    }
}
