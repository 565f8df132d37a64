/*
 * Holds three ComposableLambdaImpl instances, each wrapping a body from HomepageItemContent under
 * its own fixed integer key with the tracked flag false. As static finals they are built once,
 * during class initialisation, and shared by every caller.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HomepageComposableSingletons {
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(-737014067, false, HomepageItemContent.lambdaOneBody);
    public static final ComposableLambdaImpl lambdaTwo;
    public static final ComposableLambdaImpl lambdaThree;

    static {
        lambdaTwo = new ComposableLambdaImpl(-1296315746, false, HomepageItemContent.lambdaTwoBody);
        lambdaThree = new ComposableLambdaImpl(1083417311, false, HomepageItemContent.lambdaThreeBody);
    }
}
