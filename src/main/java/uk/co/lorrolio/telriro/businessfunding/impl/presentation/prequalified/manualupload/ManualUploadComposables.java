/*
 * Holds two shared composable lambdas, one for the camera icon and one for the file icon, each
 * wrapping an UploadIconContent instance under its own fixed integer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

public abstract class ManualUploadComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cameraIconComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-400711355, false, UploadIconContent.CAMERA_ICON);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fileIconComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1895894532, false, UploadIconContent.FILE_ICON);
}
