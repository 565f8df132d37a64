package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

public abstract class OtpComposableCache {
    public static final androidx.compose.runtime.internal.a previewContent;

    static {
        // Built once at class initialisation and shared by every reader.
        AnimatedOtpContent content = AnimatedOtpContent.INSTANCE;
        previewContent = new androidx.compose.runtime.internal.a(-1239797894, content, false);
    }
}
