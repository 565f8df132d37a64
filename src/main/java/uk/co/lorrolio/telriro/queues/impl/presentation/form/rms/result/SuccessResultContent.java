/*
 * Holds one static composable lambda for the success result content.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

public abstract class SuccessResultContent {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SUCCESS_CONTENT;

    static {
        // Composable lambda wrapped under a fixed Compose key.
        ResultContentLambda content = ResultContentLambda.SUCCESS;
        // Fixed Compose key with tracking off (false), wrapping ResultContentLambda.SUCCESS;
        // ErrorResultContent does the same for ERROR.
        SUCCESS_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1340612547, false, content);
    }
}
