/*
 * Registers a periodic job that repeats every hour and is persisted across reboots when the boot
 * permission is held, and whose only work is to ask PermanentService to start. scheduleJobSafely
 * moves the registration onto the background executor, and onStartJob hands off and returns
 * immediately.
 */
package com.renvelix.messaging.module.sms.alive;

import app.support.BackgroundExecutor;
import app.support.PermissionUtils;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class PermanentJobService extends JobService {
    public static void scheduleJob(Context context) {
        // Job id 10 identifies this job, so scheduling again replaces the existing registration
        // instead of adding a second one.
        JobInfo.Builder builder = new JobInfo.Builder(10, new ComponentName(context.getPackageName(), PermanentJobService.class.getName()));

        // 60 * 1000 * 60 = 3,600,000 ms, one hour.
        builder.setPeriodic(60 * 1000 * 60);

        boolean hasReceiveBootPermission = PermissionUtils.hasPermission(android.Manifest.permission.RECEIVE_BOOT_COMPLETED);
        if (hasReceiveBootPermission) {
            builder.setPersisted(true);
        }

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }


    public static void scheduleJobSafely(Context context) {
        try {
            BackgroundExecutor.getInstance().execute(() -> scheduleJob(context));
        } catch (Exception ignore) {

        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        PermanentService.startServiceAsync(this);
        // False marks the job finished at once, because the service start is queued on another
        // thread and nothing is left running here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
