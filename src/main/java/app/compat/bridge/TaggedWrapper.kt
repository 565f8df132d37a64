/*
 * Wraps one object so that a single class can play many roles: constructors fix an integer kind
 * and a target, and each method casts target to the type it needs. Only toString and the Int
 * constructor branch on kind, so calling a method meant for another role throws ClassCastException
 * at that cast. Roles seen here include a swipe-dismiss action, a wallet readiness call sent
 * through a Parcel, barcode-style field accessors, a camera preview surface handler, a JSON
 * encoder, an image memory-cache reader and key builder, a LiveData property delegate, a Uri
 * builder and a measurement listener registrar. Both fields are final, so an instance keeps its
 * role for life.
 */
package app.compat.bridge

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.core.X_2
import androidx.camera.core.k0_2
import androidx.core.view.OnApplyWindowInsetsListener as v
import androidx.core.view.WindowInsetsCompat as y0_2
import androidx.lifecycle.MutableLiveData
import app.access.NodeInfo
import app.access.NodeProviderBridge
import app.access.ViewCommand
import app.analytics.EventCallback
import dojo.overlay.ShapeInfo
import app.core.ExecutorCompat
import app.encoders.JsonEncoderConfig
import app.encoders.JsonEncoderContext
import app.errors.ApiExceptionUtil
import app.gms.RemoteCall
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import app.imagecache.MemoryCacheStore
import app.imagecache.WeakEntry
import app.keys.KeyProvider
import app.listeners.TaggedListener
import app.material.BehaviorHook
import app.metadata.types.OnSuccessListener
import app.metadata.types.SuccessContinuation
import app.metadata.types.Task
import app.metadata.types.TaskCompletionSource
import app.preview.PreviewImplementation
import app.preview.PreviewLayout
import app.preview.StreamStateObserver
import app.preview.SurfaceViewImplementation
import app.preview.TextureViewImplementation
import app.scanning.ScanProcessor
import app.sheet.InsetsCallback
import app.sheet.SheetDialog
import app.sizing.PixelDimension
import app.sizing.TargetSize
import app.support.TextSource
import app.wallet.OwServiceProxy
import app.wallet.WalletCallbacks
import app.wallet.WalletClient
import app.wallet.buildRequestBundle
import app.walletmodel.ReadyToPayRequest
import coil.decode.DataSource
import coil.intercept.d_2
import coil.request.k_2
import coil.request.n_2
import coil.size.Scale
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.mlkit_vision_barcode.B0_2
import com.google.android.gms.internal.mlkit_vision_barcode.C8_2
import com.google.android.gms.internal.mlkit_vision_barcode.s7
import com.google.android.gms.internal.mlkit_vision_barcode.y7
import coil.decode.DecodeUtils as U2_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.dismissDirection
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.reflect.KProperty
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingInsightsRepository
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingTransactionsRepository

/**
 * Multi-purpose adapter: [kind] selects the role and [target] holds the wrapped object.
 */
class TaggedWrapper : SuccessContinuation, ShapeInfo, OnSuccessListener, RemoteCall, X_2, ViewCommand, TextSource, v,
    BehaviorHook {
    /**
     * Role code. Only toString (14) and the Int constructor (21) read it; every other method
     * depends on the caller pairing the right kind with the right target.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped object. Its type depends on the constructor used, and each method casts it again
     * on every use.
     */
    @JvmField
    val target: Any?

    constructor(processor: ScanProcessor, first: Int, second: Int) {
        kind = 3
        target = processor
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a HashMap from key to instance as kind 0. If two entries have equal keys, the later
     * one wins. Any element that is not a ComponentEntry throws ClassCastException at the cast
     * below.
     */
    constructor(entries: Set<*>) {
        kind = 0
        val map = HashMap<Any, Any?>()
        target = map
        for (entry in entries) {
            val component = entry as ComponentEntry
            map[component.key] = component.instance
        }
    }

    constructor(repository: SpendingInsightsRepository) {
        kind = 25
        target = repository
    }

    constructor(repository: SpendingTransactionsRepository) {
        kind = 24
        target = repository
    }

    /**
     * Kind 26 holds a MutableLiveData seeded with initialValue; getValue and setValue use it as a
     * property delegate.
     */
    constructor(initialValue: Any?) {
        kind = 26
        target = MutableLiveData(initialValue)
    }

    /**
     * Kind 27 starts a Uri.Builder with a fixed scheme and authority and the given path;
     * appendParameter adds to it and build() produces the Uri.
     */
    constructor(path: String) {
        kind = 27
        val builder = Uri.Builder()
        target = builder
        builder.scheme("acme")
        builder.authority("applink")
        builder.path(path)
    }

    /**
     * Kind 21 gets a NodeProviderBridge that is handed this object while construction is still in
     * progress. Every other kind gets an access-ordered LinkedHashMap (third argument true), so
     * reading an entry moves it to the end of the iteration order.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            21 -> NodeProviderBridge(this)
            else -> LinkedHashMap<Any, Any>(0, 0.75f, true)
        }
    }

    /**
     * Kind 6 keeps only the image loader, which getCacheValue and newCacheKey later read. The
     * camera lifecycle argument is not stored.
     */
    constructor(imageLoader: coil.h, cameraLifecycle: androidx.camera.lifecycle.h) {
        kind = 6
        target = imageLoader
    }

    /**
     * Target must be a SwipeDismissBehavior. If the view cannot be dismissed, it returns false and
     * leaves the view unchanged. Otherwise it slides the view off by one full width, hides it and
     * notifies the listener. Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.dismissDirection
            // Direction 0 in RTL, or 1 in LTR, moves the view left by its width; every other case
            // moves it right. For example, width 300 with direction 0 in LTR gives +300.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            view.alpha = 0.0f
            val listener = behavior.listener
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * Target is the ReadyToPayRequest. The result arrives through the WalletCallbacks binder,
     * which wraps the caller's TaskCompletionSource.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val request = target as ReadyToPayRequest
        val walletClient = client as WalletClient
        val source = completionSource as TaskCompletionSource
        // Callbacks are created before the try block so that the RemoteException handler can fail
        // the same completion source.
        val callbacks = WalletCallbacks(source, 1)
        try {
            val service = walletClient.getService() as OwServiceProxy
            val bundle = walletClient.buildRequestBundle()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
            // Each Parcelable is preceded by 1, the AIDL marker for a non-null value, and the
            // request and bundle are written in this order after the interface token.
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
            parcel.writeInt(1)
            bundle.writeToParcel(parcel, 0)
            parcel.writeStrongBinder(callbacks)
            try {
                // One-way call to the wallet service.
                service.remote.transact(14, parcel, null, 1)
            } finally {
                // Recycling in finally returns the Parcel to the pool even when transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            // A remote failure fails the task with an internal-error Status instead of propagating
            // the exception.
            val error = ApiExceptionUtil.fromStatus(Status.RESULT_INTERNAL_ERROR)
            callbacks.completionSource.setException(error)
        }
    }

    /**
     * Returns the smallest Rect that encloses all corner points, or null when there are none. For
     * example, (10,20), (30,5) and (15,40) give Rect(10,5,30,40). An empty array leaves the
     * extremes untouched and yields an inverted rect.
     */
    override fun getBoundingBox(): Rect? {
        val points: Array<Point>? = (target as C8_2).e
        if (points != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (i in points.indices) {
                val point = points[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Reads the String field of the wrapped C8_2; label() reuses it.
     */
    override fun getRawValue(): String? {
        return (target as C8_2).c
    }

    override fun getValueType(): Int {
        return (target as C8_2).f
    }

    /**
     * Handles a preview surface request. When y7.b() is false, it re-posts the same call onto the
     * layout's main executor and returns, so the rest of the method only runs once that check
     * passes.
     */
    override fun f(request: k0_2) {
        if (!y7.b()) {
            ExecutorCompat.mainExecutor((target as PreviewLayout).context)
                .execute { f(request) }
            return
        }
        s7.a("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (target as PreviewLayout).cameraInfo = camera.cameraInfoInternal
        val viewPort = (target as PreviewLayout).viewPort
        val rect = camera.cameraInfoInternal.sensorRect
        Rational(rect.width(), rect.height())
        // The viewport's crop rect is assigned under the viewport's own lock, so other code that
        // locks the same object sees a complete update.
        synchronized(viewPort) {
            viewPort.cropRect = rect
        }
        request.setTransformationInfoListener(
            ExecutorCompat.mainExecutor((target as PreviewLayout).context),
            TaggedListener(this, 3, camera, request)
        )
        val layout = target as PreviewLayout
        val current = layout.implementation
        val mode = layout.implementationMode
        // Keeps the current implementation only when it is a SurfaceViewImplementation and no
        // texture view is required. In every other case, including an existing texture
        // implementation, a new one is built.
        if (current !is SurfaceViewImplementation || PreviewLayout.shouldUseTextureView(request, mode)) {
            val host = target as PreviewLayout
            val implementation: PreviewImplementation
            if (PreviewLayout.shouldUseTextureView(request, host.implementationMode)) {
                val owner = target as PreviewLayout
                val textureImplementation = TextureViewImplementation(owner, owner.transform)
                implementation = textureImplementation
                // A new texture implementation starts with the released flag cleared and an empty
                // completer reference.
                textureImplementation.surfaceReleased = false
                textureImplementation.pendingCompleter = AtomicReference()
            } else {
                val owner = target as PreviewLayout
                implementation = SurfaceViewImplementation(owner, owner.transform)
            }
            host.implementation = implementation
        }
        val observerHost = target as PreviewLayout
        val observer = StreamStateObserver(camera.cameraInfoInternal, observerHost.streamState, observerHost.implementation)
        (target as PreviewLayout).activeObserver.set(observer)
        camera.cameraState.addObserver(ExecutorCompat.mainExecutor((target as PreviewLayout).context), observer)
        (target as PreviewLayout).implementation.onSurfaceRequested(request, TaggedListener(this, 4, observer, camera))
        val parent = target as PreviewLayout
        // The content view is added only if it is not already a child, so repeated surface
        // requests do not call addView twice on the same view, which Android rejects.
        if (parent.indexOfChild(parent.contentView) == -1) {
            parent.addView(parent.contentView)
        }
    }

    /**
     * Casts the result to a nullable List and passes it straight to B0_2.e.
     */
    override fun then(result: Any?): Task {
        val list = result as List<*>?
        return B0_2.e(list)
    }

    /**
     * Returns the full printed stack trace of the wrapped Throwable as one String.
     */
    override fun get(): String {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        (target as Throwable).printStackTrace(printWriter)
        return writer.toString()
    }

    /**
     * Reads the Int field of the wrapped C8_2 as the format.
     */
    override fun getFormat(): Int {
        return (target as C8_2).a
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as C8_2).e
    }

    /**
     * Builds a Uri from the builder's current state. The builder stays usable, so appendParameter
     * can still be called afterward.
     */
    fun build(): Uri {
        return (target as Uri.Builder).build()
    }

    /**
     * Replaces the dialog's edge callback on each insets pass. The old callback is removed from
     * behavior.W first, so stale callbacks do not pile up, and the contains check keeps the new
     * one from being added twice. The insets are returned unchanged.
     */
    fun j(insets: y0_2, view: View): y0_2 {
        val dialog = target as SheetDialog
        val previous = dialog.edgeCallback
        if (previous != null) {
            dialog.behavior.W.remove(previous)
        }
        val callback = InsetsCallback(insets, dialog.edgeToEdge)
        dialog.edgeCallback = callback
        callback.attachWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeCallback
        val callbacks = behavior.W
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Creates a fresh JsonEncoderContext on each call from the config's encoders and null-handling
     * flag. The context is closed before its writer is flushed, and the collected text is then
     * returned.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val context = JsonEncoderContext(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.write(value)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return writer.toString()
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Returns a cached image only if memory-cache reads are enabled, an entry exists and that
     * entry suits the requested size and scale. The strong cache is checked first; the weak cache
     * is checked only on a miss.
     */
    fun getCacheValue(request: coil.request.h, key: CacheKey, size: TargetSize, scale: Scale): CacheValue? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        val store = (target as coil.h).c.value as MemoryCacheStore?
        var cached: CacheValue?
        if (store != null) {
            cached = store.strongCache.get(key)
            if (cached == null) {
                val weakCache = store.weakCache
                // The weak cache is scanned under its own lock. The first entry whose bitmap is
                // still strongly reachable wins, and cleared references are skipped.
                synchronized(weakCache) {
                    val entries = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    cached = null
                    if (entries != null) {
                        val count = entries.size
                        for (i in 0 until count) {
                            val entry = entries[i] as WeakEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate: CacheValue? = if (bitmap != null) {
                                CacheValue(bitmap, entry.extras)
                            } else {
                                null
                            }
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Stale references are purged every few lookups.
                        if (weakCache.operationsSinceCleanup++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        } else {
            cached = null
        }
        val value = cached
        if (value != null) {
            val bitmap = value.bitmap
            val config = bitmap.config
            val valid = run check@{
                // A bitmap with a null config is treated as ARGB_8888. A HARDWARE bitmap is
                // rejected when the request forbids hardware bitmaps.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    return@check false
                }
                val sampled = value.extras["coil#is_sampled"] as? Boolean
                val isSampled = sampled ?: false
                // For an ORIGINAL size request, the entry is valid only if it was not sampled
                // down. Otherwise, a stored transformation size must exactly match
                // size.toString(), the same string newCacheKey writes.
                if (size != TargetSize.ORIGINAL) {
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.width
                    // Non-pixel dimensions become Int.MAX_VALUE, meaning unbounded, on that side.
                    val requestedWidth = if (widthDimension is PixelDimension) {
                        widthDimension.px
                    } else {
                        Int.MAX_VALUE
                    }
                    val heightDimension = size.height
                    val requestedHeight = if (heightDimension is PixelDimension) {
                        heightDimension.px
                    } else {
                        Int.MAX_VALUE
                    }
                    val multiplier = U2_2.computeSizeMultiplier(width, height, requestedWidth, requestedHeight, scale)
                    val allowInexactSize = coil.util.e_2.a(request)
                    // When allowInexactSize is set, the multiplier is capped at 1.0 and the entry
                    // is accepted if either scaled side lands within one pixel of the request. For
                    // example, a 200x100 bitmap requested at 100x100 with multiplier 0.5 gives
                    // 200*0.5=100, which is accepted.
                    if (allowInexactSize) {
                        val factor = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(requestedWidth - width * factor) <= 1.0 ||
                            abs(requestedHeight - factor * height) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE ||
                            abs(requestedWidth - width) <= 1) &&
                        (requestedHeight == Int.MIN_VALUE || requestedHeight == Int.MAX_VALUE ||
                            abs(requestedHeight - height) <= 1)
                    ) {
                        return@check true
                    }
                    // The fallback rejects any non-1.0 multiplier when an exact size is required,
                    // and rejects upscaling (a multiplier above 1.0) a bitmap that was already
                    // sampled.
                    !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                } else {
                    !isSampled
                }
            }
            if (valid) {
                return value
            }
        }
        return null
    }

    /**
     * Delegate getter. It throws IllegalArgumentException with the message shown when the LiveData
     * holds null.
     */
    fun getValue(property: KProperty<*>): Any {
        val value = (target as MutableLiveData<*>).value
        return requireNotNull(value) { "Required value was null." }
    }

    /**
     * Here target is another TaggedWrapper whose own target is a TaskCompletionSource. The result
     * value is ignored, and that source's task is marked succeeded.
     */
    override fun onSuccess(result: Any?) {
        ((target as TaggedWrapper).target as TaskCompletionSource).task.markSucceeded()
    }

    /**
     * Tries the loader's keyers in list order. The first one whose registered class accepts the
     * data's class and that returns a non-null key wins. A keyer that returns null lets later
     * keyers try. If no key is found, the result is null and nothing is cached.
     */
    fun newCacheKey(request: coil.request.h, data: Any, options: k_2, eventListener: coil.d_2): CacheKey? {
        val keyers = (target as coil.h).f.c as List<*>
        val count = keyers.size
        var i = 0
        var memoryKey: String? = null
        while (true) {
            if (i >= count) {
                memoryKey = null
                break
            }
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as KeyProvider?
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                memoryKey = (keyer as KeyProvider).createKey(data, options)
                if (memoryKey != null) {
                    break
                }
            }
            i++
        }
        if (memoryKey == null) {
            return null
        }
        val parameters = request.parameters.values() as Map<*, *>
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // Any entry fails the expected cast.
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        val transformations = request.transformations as List<*>
        // With no parameters and no transformations, the key carries empty extras.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(memoryKey, emptyMap())
        }
        val keyExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                // Any transformation fails the expected cast.
                transformations[0]!!
                throw ClassCastException()
            }
            // The size string recorded here is the value that getCacheValue compares against
            // size.toString().
            keyExtras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(memoryKey, keyExtras)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Null values are skipped; any other value is added as a query parameter using its toString().
     */
    fun appendParameter(value: Any?, name: String) {
        if (value != null) {
            (target as Uri.Builder).appendQueryParameter(name, value.toString())
        }
    }

    /**
     * Kind 14 prints the wrapped Exception's stack trace, as get() does. Every other kind uses the
     * default Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> {
                val writer = StringWriter()
                val printWriter = PrintWriter(writer)
                (target as Exception).printStackTrace(printWriter)
                writer.toString()
            }
            else -> super.toString()
        }
    }

    fun registerListener(listener: EventCallback) {
        val measurement = target as d0_2
        val listeners = measurement.e
        val wrapper: b0_2
        // The duplicate check and the append share one lock on the listener list, so two
        // concurrent calls cannot both add the same listener. A duplicate is logged and ignored.
        synchronized(listeners) {
            for (i in 0 until measurement.e.size) {
                if (listener == (measurement.e[i] as android.util.Pair<*, *>).first) {
                    Log.w(measurement.a_2, "OnEventListener already registered.")
                    return
                }
            }
            wrapper = b0_2(listener)
            measurement.e.add(android.util.Pair(listener, wrapper))
        }
        // When measurement.h is set, the wrapper is registered directly. The listed exception
        // types are logged and fall through to the e0_2 call below; any other exception is
        // rethrown. When h is null, the method goes straight to that call.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                if (e is RemoteException || e is BadParcelableException || e is IllegalArgumentException ||
                    e is IllegalStateException || e is NetworkOnMainThreadException || e is NullPointerException ||
                    e is SecurityException || e is UnsupportedOperationException
                ) {
                    Log.w(
                        measurement.a_2,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                    )
                } else {
                    throw e
                }
            }
        }
        measurement.e(e0_2(measurement, wrapper, 2))
    }

    /**
     * Delegate setter. It assigns through LiveData's setValue, which throws when called off the
     * main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Any?, property: KProperty<*>) {
        (target as MutableLiveData<Any?>).value = value
    }

    /**
     * Forwards to j with the arguments swapped.
     */
    override fun onApplyWindowInsets(view: View, insets: y0_2): y0_2 = j(insets, view)

    // ShapeInfo reads the same barcode data.
    override fun label(): String = getRawValue().orEmpty()

    /**
     * Returns 0 when there are no corner points.
     */
    override fun count(): Int = getCornerPoints()?.size ?: 0

    override fun bounds(): Rect? = getBoundingBox()

    override fun corners(): Array<Point>? = getCornerPoints()

    companion object {
        // Wraps a cached bitmap as a memory-cache result. The disk cache key is kept only if it is
        // a String, a missing sampled flag counts as false, and the placeholder flag is true only
        // when a chain is given and its g flag is set.
        @JvmStatic
        fun newResult(chain: d_2?, request: coil.request.h, key: CacheKey, value: CacheValue): n_2 {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataSource.MEMORY_CACHE
            val extras = value.extras
            val diskKey = extras["coil#disk_cache_key"]
            val diskCacheKey = if (diskKey is String) diskKey else null
            val sampled = extras["coil#is_sampled"] as? Boolean
            val isSampled = sampled ?: false
            val isPlaceholderCached = chain != null && chain.g
            return n_2(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        // Wraps a non-hierarchical CollectionInfo as kind 20.
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TaggedWrapper {
            return TaggedWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                20
            )
        }
    }
}
