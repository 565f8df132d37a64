/*
 * Base for detectors that share a ModelResourceManager. The constructor takes a reference on the
 * manager and starts a model preload on the given executor. close, which also runs on the
 * lifecycle ON_DESTROY event, gives that reference back by queuing a release on the same executor.
 * The closed flag makes repeated close calls do nothing after the first.
 */
package vision.detect;

import app.metadata.types.TaskCompletionSource;

import app.wrapper2.TaggedWrapper;

import detector.ModelResourceManager;

import logging.ListState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.mlkit.common.sdkinternal.j_2;

import util.Checks;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final ListState LOGGER = new ListState("MobileVisionBase", 1, "");
    public final AtomicBoolean closed;
    public final Executor executor;
    public final ModelResourceManager modelManager;
    public final TaggedWrapper resourceTask;

    public MobileVisionBase(ModelResourceManager modelResourceManager, Executor executor) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.closed = atomicBoolean;
        this.modelManager = modelResourceManager;
        TaggedWrapper taggedWrapper = new TaggedWrapper(7);
        this.resourceTask = taggedWrapper;
        this.executor = executor;
        // This increment pairs with the release that close queues; close requires the count to
        // still be above zero before queuing it.
        modelResourceManager.refCount.incrementAndGet();
        // Preload the model; failures are only logged.
        modelResourceManager.callAfterLoad(executor, NoOpTask.INSTANCE, (TaggedWrapper) taggedWrapper.delegate).addOnFailureListener(PreloadListener.preloadListener);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet returns the previous value, so only the call that flips the flag from false to
        // true proceeds.
        boolean wasClosed = this.closed.getAndSet(true);
        // Only the first close releases the model resource.
        if (!wasClosed) {
            // resourceTask's delegate was handed to callAfterLoad at construction; it is reset
            // here before the release is queued.
            this.resourceTask.reset();
            ModelResourceManager modelResourceManager = this.modelManager;
            Executor executor = this.executor;
            Checks.checkState(modelResourceManager.refCount.get() > 0);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            j_2 releaseTask = new j_2(modelResourceManager, 2, taskCompletionSource);
            // The release runs asynchronously on the manager's task queue, so close returns
            // without waiting for it.
            modelResourceManager.taskQueue.submit(releaseTask, executor);
            return;
        }
    }
}
