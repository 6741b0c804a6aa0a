/*
 * Static pass-throughs to framework calls: o binds a service with its callbacks run on the given
 * executor, and n sets stable insets on a WindowInsets builder.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class b1_2 {
    public static boolean o(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }

    public static void n(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
