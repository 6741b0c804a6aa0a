package reactive;

import app.rx.Disposable;

import java.util.concurrent.TimeUnit;

import schedulers.ExecutorWorker;

public abstract class Scheduler {

  public abstract static class Worker implements Disposable {
    public abstract Disposable schedule(ScheduledRunnable action, TimeUnit delayTime);
  }
  /**
   * Runs one task for a worker and disposes that worker when the task ends, even if it throws.
   */
  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Runnable task;
    public final Worker worker;
    public Thread runner;

    public ScheduledRunnable(Runnable task, Worker worker) {
      this.task = task;
      this.worker = worker;
    }

    @Override
    public final void run() {
      // Recording the running thread lets dispose tell a call from inside the task apart from an
      // outside call.
      runner = Thread.currentThread();
      try {
        task.run();
      } finally {
        dispose();
        runner = null;
      }
    }

    @Override
    public final void dispose() {
      // From inside the task, the executor is only shut down, not shut down now, so the running
      // task is not interrupted.
      if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
        ExecutorWorker w = (ExecutorWorker) worker;
        if (!w.disposed) {
          w.disposed = true;
          w.executor.shutdown();
        }
      } else {
        // From any other thread, or for other worker types, disposal goes to the worker.
        worker.dispose();
      }
    }
  }

  // ----------------------------------------------------------------
  // Abstract Scheduler API
  // ----------------------------------------------------------------

  public abstract Worker createWorker();

  // ----------------------------------------------------------------
  // Scheduling helpers
  // ----------------------------------------------------------------

  public Disposable scheduleDirect(Runnable run) {
    // Passes only a unit, with no delay amount.
    return schedule(run, TimeUnit.NANOSECONDS);
  }

  public Disposable schedule(Runnable run, TimeUnit unit) {
    final Worker w = createWorker();
    if (run == null) { throw new NullPointerException("run is null"); }
    // Each call gets its own worker, which the returned task disposes after running.
    final ScheduledRunnable task = new ScheduledRunnable(run, w);
    w.schedule(task, unit);
    return task;
  }

  static {
    // Reads the drift tolerance property; the computed value is not kept.
    TimeUnit.MINUTES.toNanos(
        Long.getLong("rx2.scheduler.drift-tolerance", 15));
  }
}
