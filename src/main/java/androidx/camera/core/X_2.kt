package androidx.camera.core

/** The preview's surface provider as the app's merged classes implement it: [f] answers a camera's surface request. */
interface X_2 {
    fun f(request: k0_2)
}

/** The camera's request for a surface to draw the preview into. */
typealias k0_2 = SurfaceRequest
