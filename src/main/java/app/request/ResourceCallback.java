package app.request;

import app.load.Options;

import app.engine.GlideException;
import app.engine.Resource;

/**
 * A callback interface for responding when a resource is successfully loaded or an exception is
 * thrown.
 */
public interface ResourceCallback {

    /**
     * 图片加载成功
     */
    void onResourceReady(Resource<?> resource, Options dataSource, boolean resolution);

    /**
     * Callback that indicates a load has failed with the given {@link GlideException}.
     */
    void onLoadFailed(GlideException e);

    /**
     * Returns the lock object this callback exposes to callers.
     */
    Object getLock();
}
