package app.listeners

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import app.compat.bridge.TaggedWrapper
import app.preview.OnSurfaceNotInUseListener
import app.preview.PreviewLayout
import app.preview.StreamStateObserver

/**
 * A preview's listener; [kind] picks the role, [target] is the preview's [TaggedWrapper]:
 * 3 = the camera's transformation info updates the preview's transform ([first] the camera,
 * [second] the request); 4 = once the surface is no longer used, [first] (the stream observer)
 * stops watching [second] (the camera).
 */
class TaggedListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : SurfaceRequest.TransformationInfoListener, OnSurfaceNotInUseListener {
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val layout = (target as TaggedWrapper).target as PreviewLayout
        layout.transform.info = transformationInfo
        layout.requestLayout()
    }

    override fun onSurfaceNotInUse() {
        val layout = (target as TaggedWrapper).target as PreviewLayout
        val observer = first as StreamStateObserver
        layout.activeObserver.compareAndSet(observer, null)
        observer.clear()
        (second as CameraInternal).cameraState.removeObserver(observer)
    }
}
