/*
 * Holds one static composable lambda for the error result content.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

public abstract class ErrorResultContent {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ERROR_CONTENT;

    static {
        // Composable lambda wrapped under a fixed Compose key.
        ResultContentLambda content = ResultContentLambda.ERROR;
        // The fixed key lets Compose identify this group; false turns tracking off. The lambda
        // wraps ResultContentLambda.ERROR.
        ERROR_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(267168909, false, content);
    }
}
