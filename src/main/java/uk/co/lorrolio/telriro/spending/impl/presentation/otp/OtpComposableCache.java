/*
 * Builds a ComposableLambdaImpl with a fixed key around the animated OTP content function once,
 * when the class loads, and shares it through a static field.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

public abstract class OtpComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewContent;

    static {
        kotlin.jvm.functions.Function3 content = AnimatedOtpContentKt.getAnimatedOtpContent();
        previewContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1239797894, false, content);
    }
}
