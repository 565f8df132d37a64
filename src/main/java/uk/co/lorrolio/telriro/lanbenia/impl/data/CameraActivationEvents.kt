package uk.co.lorrolio.telriro.lanbenia.impl.data

/** The camera activation's read events under the names the camera callback tracks them by. */
val CameraActivationQrCodeRead: CameraCodeReadOkEvent
    get() = CameraCodeReadOkEvent.INSTANCE

val CameraActivationReadError: CameraCodeReadFailEvent
    get() = CameraCodeReadFailEvent.INSTANCE
