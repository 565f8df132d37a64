package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

/**
 * Holds one wrapper per icon, each built once from the shared UploadIconContent singletons.
 */
public abstract class ManualUploadComposables {
    public static final androidx.compose.runtime.internal.a cameraIconComposable = new androidx.compose.runtime.internal.a(-400711355, UploadIconContent.CAMERA_ICON, false);

    public static final androidx.compose.runtime.internal.a fileIconComposable = new androidx.compose.runtime.internal.a(-1895894532, UploadIconContent.FILE_ICON, false);
}
