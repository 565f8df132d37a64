package app.preview

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Observable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference

/**
 * A camera preview view. A [app.compat.bridge.TaggedWrapper] of kind 1 is its surface provider:
 * for each surface request it picks a SurfaceView or TextureView [implementation], shows its
 * [contentView] and reports the stream's state in [streamState].
 */
class PreviewLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var cameraInfo: CameraInfoInternal? = null

    @JvmField
    val viewPort = ViewPortCrop()

    @JvmField
    val transform = PreviewTransform()

    /** Starts as a SurfaceView, which a request keeps unless it needs a TextureView. */
    @JvmField
    var implementation: PreviewImplementation = SurfaceViewImplementation(this, transform)

    @JvmField
    var implementationMode = ImplementationMode.PERFORMANCE

    @JvmField
    val streamState = MutableLiveData(StreamState.IDLE)

    @JvmField
    val activeObserver = AtomicReference<StreamStateObserver?>()

    /** The view the current implementation draws into. */
    val contentView: View
        get() = implementation.view

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    enum class StreamState { IDLE, STREAMING }

    companion object {
        /** A TextureView is needed in the compatible mode. */
        @JvmStatic
        fun shouldUseTextureView(request: SurfaceRequest, mode: ImplementationMode): Boolean =
            mode == ImplementationMode.COMPATIBLE
    }
}

/** The crop rectangle of the preview's viewport; read and written under its own lock. */
class ViewPortCrop {
    @JvmField
    var cropRect: Rect? = null
}

/** How the preview's buffer maps onto the view: the camera's latest transformation info. */
class PreviewTransform {
    @JvmField
    var info: SurfaceRequest.TransformationInfo? = null
}

/** Called once the implementation no longer uses the surface it was given. */
fun interface OnSurfaceNotInUseListener {
    fun onSurfaceNotInUse()
}

/** Provides the surfaces that the camera draws the preview into. */
abstract class PreviewImplementation(@JvmField val owner: FrameLayout, @JvmField val transform: PreviewTransform) {
    abstract val view: View

    abstract fun onSurfaceRequested(request: SurfaceRequest, listener: OnSurfaceNotInUseListener)
}

/** Draws the preview into a SurfaceView: the surface is provided once its holder has one. */
class SurfaceViewImplementation(owner: FrameLayout, transform: PreviewTransform) : PreviewImplementation(owner, transform) {
    override val view = SurfaceView(owner.context)

    private var holderCallback: SurfaceHolder.Callback? = null

    override fun onSurfaceRequested(request: SurfaceRequest, listener: OnSurfaceNotInUseListener) {
        val executor = ContextCompat.getMainExecutor(owner.context)
        holderCallback?.let { view.holder.removeCallback(it) }
        view.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                request.provideSurface(holder.surface, executor) { listener.onSurfaceNotInUse() }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                request.willNotProvideSurface()
            }
        }.also { holderCallback = it })
        if (view.holder.surface.isValid) {
            request.provideSurface(view.holder.surface, executor) { listener.onSurfaceNotInUse() }
        }
    }
}

/** Draws the preview into a TextureView: the surface is made from its texture once it is available. */
class TextureViewImplementation(owner: FrameLayout, transform: PreviewTransform) : PreviewImplementation(owner, transform) {
    override val view = TextureView(owner.context)

    @JvmField
    var surfaceReleased = false

    @JvmField
    var pendingCompleter = AtomicReference<SurfaceRequest?>()

    override fun onSurfaceRequested(request: SurfaceRequest, listener: OnSurfaceNotInUseListener) {
        pendingCompleter.set(request)
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                val pending = pendingCompleter.getAndSet(null) ?: return
                val resolution: Size = pending.resolution
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                surfaceReleased = false
                pending.provideSurface(surface, ContextCompat.getMainExecutor(owner.context)) {
                    surface.release()
                    surfaceReleased = true
                    if (view.surfaceTexture !== texture) texture.release()
                    listener.onSurfaceNotInUse()
                }
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = surfaceReleased

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }
}

/** Reports STREAMING while the camera is open and IDLE otherwise. */
class StreamStateObserver(
    @JvmField val cameraInfo: CameraInfoInternal,
    @JvmField val streamState: MutableLiveData<PreviewLayout.StreamState>,
    @JvmField val implementation: PreviewImplementation
) : Observable.Observer<CameraInternal.State> {
    override fun onNewData(value: CameraInternal.State?) {
        streamState.postValue(
            if (value == CameraInternal.State.OPEN) PreviewLayout.StreamState.STREAMING else PreviewLayout.StreamState.IDLE
        )
    }

    override fun onError(t: Throwable) {
        streamState.postValue(PreviewLayout.StreamState.IDLE)
    }

    /** Stops reporting: the stream is idle again. */
    fun clear() {
        streamState.postValue(PreviewLayout.StreamState.IDLE)
    }
}
