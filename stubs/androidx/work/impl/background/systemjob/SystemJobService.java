// Compile-only stand-in for WorkManager's SystemJobService (work-runtime is not in this build)
// that app/jobs/SystemJobInfoHolder names. No job reaches it.
package androidx.work.impl.background.systemjob;

public class SystemJobService {
}
