package app.metadata.types

/** The camera image reader that DelegatingWrapper's image reader role wraps. */
typealias ImageReaderSource = androidx.camera.core.impl.ImageReaderProxy
