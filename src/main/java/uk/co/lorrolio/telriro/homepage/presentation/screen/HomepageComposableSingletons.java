package uk.co.lorrolio.telriro.homepage.presentation.screen;

import androidx.compose.runtime.internal.a;

/**
 * All three are built once at class load, and each wraps a HomepageItemContent body under a fixed
 * key.
 */
public abstract class HomepageComposableSingletons {
    public static final a lambdaOne = new a(-737014067, HomepageItemContent.lambdaOneBody, false);
    public static final a lambdaTwo;
    public static final a lambdaThree;

    static {
        lambdaTwo = new a(-1296315746, HomepageItemContent.lambdaTwoBody, false);
        lambdaThree = new a(1083417311, HomepageItemContent.lambdaThreeBody, false);
    }
}
