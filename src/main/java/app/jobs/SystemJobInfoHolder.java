/*
 * Builds, from the context's application context, the ComponentName for SystemJobService and keeps
 * it with a prefixed log tag; the field is set once.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import worklog.Logger;

public final class SystemJobInfoHolder {

  public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

  public final ComponentName serviceComponent;

  public SystemJobInfoHolder(Context context) {
    Context applicationContext = context.getApplicationContext();
    serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
  }
}
