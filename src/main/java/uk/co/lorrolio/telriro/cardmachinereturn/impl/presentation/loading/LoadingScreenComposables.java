/*
 * Holds one static, untracked composable lambda, built once when the class loads, whose body is
 * ReturnLoadingScaffoldContent.instance.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

public abstract class LoadingScreenComposables {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl loadingScreenLambda =
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1943518869, false, ReturnLoadingScaffoldContent.instance);
}
