package filter;

import android.graphics.PointF;

/** Sets a point setting of an effect when run (queued with Effect.runOnDraw). */
public final class SetPointRunnable implements Runnable {
    private final Effect effect;
    private final PointF point;
    private final int location;

    public SetPointRunnable(Effect effect, PointF point, int location) {
        this.effect = effect;
        this.point = point;
        this.location = location;
    }

    @Override
    public void run() {
        effect.setPoint(location, point);
    }
}
