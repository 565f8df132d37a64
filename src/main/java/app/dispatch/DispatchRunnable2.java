/*
 * Runs one deferred action chosen by an integer type code, casting the stored target and argument
 * to whatever that branch expects. Because each instance is a plain Runnable, it can be posted and
 * run later on another thread, and branch 25 does exactly that with its own outcome. The branches
 * cover running a request and delivering the result to a callback, setting up camera input and
 * output surfaces for single- and dual-texture frame processors, observer and queue plumbing, and
 * report flushing. Branch 25 builds new instances of types 26 and 27 to carry its success or
 * failure back to the callback. The default branch runs a wrapped runnable under a thread priority
 * and StrictMode policy.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.U_2;
import androidx.camera.core.X_2;
import androidx.camera.core.b0_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.Q;
import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import bo.app.d4;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.F_2;
import com.auth0.android.request.internal.BaseRequest;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s7;
import com.google.common.reflect.x_2;
import com.google.firebase.concurrent.CustomThreadFactory;

import app.callbacks.AuthCallback;
import app.camera.GlRenderer;
import app.camera.PreviewFrameProcessor;
import app.camera.ProcessorListener;
import app.camera.ProcessorSurfaceOutput;
import app.camera.RequestCancelListener;
import app.camera.SurfaceNotInUseListener;
import app.camera.SurfaceResultListener;
import app.camera.dual.DualFrameProcessor;
import app.camera.dual.DualGlRenderer;
import app.camera.dual.DualSurfaceResultListener;
import app.camera.gl.GlChecks;
import app.camera.preview.PreviewBinder;
import app.camera.preview.TextureViewPreview;
import app.compat.bridge.TaggedWrapper;
import app.fonts.AttributeUtils;
import app.holder.TargetHolder;
import app.observers.StateObserver;
import app.reports.ReportFlusher;
import app.threading.HttpClientFactory;
import app.transport.DeliveryContext;
import app.transport.DeliveryRuntime;
import app.transport.SenderTransport;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance works like a closure whose type picks a branch in run and whose target and arg are
 * cast inside that branch, so pairing a type with the wrong kind of target or arg throws
 * ClassCastException only when run executes.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * The parameters come in the order target, type, arg, which differs from the field order, so
     * call sites must pass the type second.
     */
    public DispatchRunnable2(final Object target, final int type, final Object arg) {
        this.target = target;
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any type value that matches no case lands in default, which requires target to be a
        // CustomThreadFactory and arg to be a Runnable.
        switch (this.type) {
            default: {
                final CustomThreadFactory threadFactory = (CustomThreadFactory) this.target;
                // The priority and optional policy are applied to the current thread before the
                // wrapped runnable starts, so that runnable executes under them; a null policy
                // leaves the thread's existing policy as it is.
                android.os.Process.setThreadPriority(threadFactory.c);
                final StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.arg).run();
                break;
            }
            case 25: {
                // Executes the request and posts the outcome to the callback through the thread switcher.
                final BaseRequest request = (BaseRequest) this.target;
                final com.auth0.android.request.internal.c_2 threadSwitcher = request.e;
                final AuthCallback callback = (AuthCallback) this.arg;
                try {
                    // The request runs synchronously on this thread. Its result or its
                    // Auth0Exception is wrapped in a new instance of type 26 or 27 and posted, so
                    // the callback runs wherever threadSwitcher.a posts to. Exceptions other than
                    // Auth0Exception are not caught and leave run.
                    final Object result = request.c();
                    ((HttpClientFactory) threadSwitcher.a).post(new DispatchRunnable2(callback, 26, result));
                }
                catch (final Auth0Exception ex) {
                    ((HttpClientFactory) threadSwitcher.a).post(new DispatchRunnable2(callback, 27, ex));
                }
                break;
            }
            case 23: {
                ((ProfileInstallerInitializer) this.target).getClass();
                final int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and above the main-looper handler comes from
                // androidx.profileinstaller.g.a. Older releases get a plain Handler on the main
                // looper.
                final Handler handler = (sdkInt >= 28) ? androidx.profileinstaller.g.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus nextInt(1000), where Math.max(1000, 1) is always 1000.
                // For example, a draw of 437 posts the task 5437 ms later, and every delay falls
                // between 5000 and 5999 ms.
                handler.postDelayed(new androidx.profileinstaller.d_2((Context) this.arg, 0), (long) 5000 + new Random().nextInt(Math.max(1000, 1)));
                break;
            }
            case 14: {
                // Cases 14 and 16 both hand their observer to M_2.b and differ only in the
                // observer type they cast to.
                final StateObserver observer = (StateObserver) this.target;
                observer.getClass();
                ((M_2) this.arg).b(observer);
                break;
            }
            case 16: {
                final U_2 observer = (U_2) this.target;
                observer.getClass();
                ((M_2) this.arg).b(observer);
                break;
            }
            case 21: {
                androidx.compose.ui.contentcapture.a.a((androidx.compose.ui.contentcapture.b_2) this.target, (LongSparseArray) this.arg);
                break;
            }
            case 17: {
                ((X_2) this.target).f((SurfaceRequest) this.arg);
                break;
            }
            case 6: {
                // Mirrors case 2 for the dual processor, using listener tag 1 instead of 0. The
                // surface is registered with the renderer and stored in outputSurfaces under its
                // output.
                final DualFrameProcessor dualProcessor = (DualFrameProcessor) this.target;
                final ProcessorSurfaceOutput output = (ProcessorSurfaceOutput) this.arg;
                final Surface surface = output.getSurface(dualProcessor.glExecutor, new ProcessorListener(dualProcessor, 1, output));
                dualProcessor.renderer.registerOutputSurface(surface);
                dualProcessor.outputSurfaces.put(output, surface);
                break;
            }
            case 2: {
                final PreviewFrameProcessor processor = (PreviewFrameProcessor) this.target;
                final ProcessorSurfaceOutput output = (ProcessorSurfaceOutput) this.arg;
                // getSurface gets the GL executor and a ProcessorListener tagged 0 for this
                // output. The surface it returns is registered with the renderer and recorded in
                // outputSurfaces keyed by output.
                final Surface surface = output.getSurface(processor.glExecutor, new ProcessorListener(processor, 0, output));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                break;
            }
            case 11: {
                ((x_2) this.target).getClass();
                ((Runnable) this.arg).run();
                break;
            }
            case 9: {
                final TextureViewPreview preview = (TextureViewPreview) this.target;
                final SurfaceRequest currentRequest = preview.surfaceRequest;
                // The stored request is cleared only when arg is the same instance, compared by
                // reference. A release that arrives for an older request therefore leaves a newer
                // pending request and its future in place.
                if (currentRequest != null && currentRequest == (SurfaceRequest) this.arg) {
                    preview.surfaceRequest = null;
                    preview.surfaceReleaseFuture = null;
                }
                // The listener fires at most once per registration, because it is nulled right
                // after being notified.
                final SurfaceNotInUseListener listener = preview.surfaceNotInUseListener;
                if (listener != null) {
                    listener.onSurfaceNotInUse();
                    preview.surfaceNotInUseListener = null;
                    break;
                }
                break;
            }
            case 5: {
                final DualFrameProcessor dualProcessor = (DualFrameProcessor) this.target;
                // The input count rises before the GL checks run, so it is incremented even if a
                // check rejects the call.
                ++dualProcessor.inputSurfaceCount;
                final SurfaceRequest request = (SurfaceRequest) this.arg;
                final DualGlRenderer renderer = dualProcessor.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                // request.e picks the texture: true binds the renderer's primary texture id and
                // false binds the secondary one. Both textures share the same buffer sizing and
                // result listener.
                final boolean primary = request.e;
                final int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                // The SurfaceTexture's default buffer size is set to the width and height of
                // request.b, so producers write frames of that size.
                surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                request.a(surface, dualProcessor.glExecutor, new DualSurfaceResultListener(dualProcessor, surfaceTexture, surface));
                // Only the secondary texture drives frame callbacks.
                if (primary) {
                    dualProcessor.primaryTexture = surfaceTexture;
                    break;
                }
                dualProcessor.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                break;
            }
            case 4: {
                final ProcessorSurfaceOutput output = (ProcessorSurfaceOutput) this.target;
                output.getClass();
                ((Consumer) ((AtomicReference) this.arg).get()).accept(new androidx.camera.core.h(output));
                break;
            }
            case 3: {
                final PreviewFrameProcessor processor = (PreviewFrameProcessor) this.target;
                // Single-texture counterpart of case 5. Every request binds the renderer's one
                // external texture, and every new SurfaceTexture gets a frame listener on
                // glHandler.
                ++processor.inputSurfaceCount;
                final GlRenderer renderer = processor.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                final SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.externalTextureId);
                final SurfaceRequest request = (SurfaceRequest) this.arg;
                surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                // The cancel listener is registered before the surface is provided, so a
                // cancellation of this request reaches the processor through RequestCancelListener
                // tag 0.
                request.b(processor.glExecutor, new RequestCancelListener(processor, 0, request));
                request.a(surface, processor.glExecutor, new SurfaceResultListener(processor, request, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                break;
            }
            case 24: {
                final androidx.camera.camera2.internal.compat.l_2 activityRef = (androidx.camera.camera2.internal.compat.l_2) this.target;
                final AuthenticationException error = (AuthenticationException) this.arg;
                final AuthenticationActivity authenticationActivity = (AuthenticationActivity) activityRef.b;
                authenticationActivity.getClass();
                // The failure goes to the callback held in F_2.b, and the activity is finished
                // after the callback returns.
                final TargetHolder pending = F_2.b;
                ((AuthCallback) pending.target).onFailure(error);
                authenticationActivity.finish();
                break;
            }
            case 10: {
                ((AttributeUtils) this.target).onFontRetrieved((Typeface) this.arg);
                break;
            }
            case 22: {
                final DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                final Runnable runnable = (Runnable) this.arg;
                // offer returning false means the queue refused the runnable. That becomes an
                // IllegalStateException, and a() is then skipped.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                dispatchQueue.a();
                break;
            }
            case 20: {
                final P_2 obj = (P_2) this.target;
                // The result is forwarded to obj.b.f only while obj.a.get() is true. Otherwise it
                // is dropped silently.
                if (obj.a.get()) {
                    final Q result = (Q) this.arg;
                    result.getClass();
                    obj.b.f(result.a);
                    break;
                }
                break;
            }
            case 19: {
                ((androidx.lifecycle.LiveData) ((E1_2) this.target).b).removeObserver((P_2) this.arg);
                break;
            }
            case 18: {
                final DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                final String stackTrace = (String) this.arg;
                deferrableSurface.getClass();
                try {
                    // e.get() blocks this thread until e completes. On normal completion, e is
                    // called with the value of n after it is decremented and the current value of
                    // m.
                    deferrableSurface.e.get();
                    deferrableSurface.e("Surface terminated", DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get());
                    break;
                }
                catch (final Exception ex) {
                    // If e fails in any way, the caller's stack trace is logged. Then the closed
                    // flag and use count are read under the surface's lock a and reported in an
                    // IllegalArgumentException that wraps the original exception.
                    s7.b("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.a) {
                        final Object[] formatArgs = new Object[3];
                        final Boolean closed = deferrableSurface.c;
                        final int useCount = deferrableSurface.b;
                        formatArgs[0] = deferrableSurface;
                        formatArgs[1] = closed;
                        formatArgs[2] = useCount;
                        final String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                formatArgs);
                        throw new IllegalArgumentException(message, ex);
                    }
                }
            }
            case 15: {
                ((b0_2) this.target).j();
                final b0_2 other = (b0_2) this.arg;
                if (other != null) {
                    other.j();
                    break;
                }
                break;
            }
            case 13: {
                final int unused = JobInfoSchedulerService.a_2;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.arg, false);
                break;
            }
            case 28: {
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) this.target, (ViewGroup) this.arg);
                break;
            }
            case 12: {
                ((x_2) this.target).I((Exception) this.arg);
                break;
            }
            case 7: {
                final ReportFlusher reportFlusher = (ReportFlusher) this.target;
                reportFlusher.getClass();
                try {
                    // An upload of one unit is requested with the transport's context raised to
                    // Priority.HIGHEST. Any exception is swallowed, so the latch below is always
                    // counted down and a thread waiting on it is never left blocked by a failed
                    // upload.
                    final SenderTransport transport = reportFlusher.transport;
                    final Priority priority = Priority.HIGHEST;
                    final DeliveryContext context = transport.context.withPriority(priority);
                    DeliveryRuntime.getInstance().uploader.upload(context, 1);
                }
                catch (final Exception ignored) {}
                ((CountDownLatch) this.arg).countDown();
                break;
            }
            case 8: {
                ((PreviewBinder) ((TaggedWrapper) this.target).delegate).surfaceProvider.onSurfaceRequested((SurfaceRequest) this.arg);
                break;
            }
            case 1: {
                d4.a((Bitmap) this.target, (ImageView) this.arg);
                break;
            }
            case 0: {
                // The TargetHolder carries both the interactor and the key, so the result list is
                // delivered together with the key it belongs to.
                final GenerateDeeplinkInteractor generateDeeplinkInteractor = (GenerateDeeplinkInteractor) ((TargetHolder) this.target).target;
                generateDeeplinkInteractor.onResult((String) ((TargetHolder) this.target).key, (List) this.arg);
                break;
            }
            case 26: {
                // Cases 26 and 27 are the instances posted by case 25. One carries the request's
                // result and the other carries its Auth0Exception.
                final AuthCallback callback = (AuthCallback) this.target;
                callback.onSuccess(this.arg);
                break;
            }
            case 27: {
                final AuthCallback callback = (AuthCallback) this.target;
                final Auth0Exception error = (Auth0Exception) this.arg;
                callback.onFailure(error);
                break;
            }
        }
    }
}
