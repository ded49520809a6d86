package util;

import android.os.AsyncTask;

/**
 * An AsyncTask whose background step is doInBackgroundTimed, run on the shared thread pool.
 */
public abstract class SafeAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public abstract Result doInBackgroundTimed(Params... params);

    @Override
    protected final Result doInBackground(Params... params) {
        return doInBackgroundTimed(params);
    }

    @SafeVarargs
    public final SafeAsyncTask<Params, Progress, Result> executeOnThreadPool(Params... params) {
        executeOnExecutor(THREAD_POOL_EXECUTOR, params);
        return this;
    }
}
