package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

public abstract class LoadingScreenComposables {
  /**
   * Built once when the class loads and shared by every caller.
   */
  public static final androidx.compose.runtime.internal.a loadingScreenLambda =
      new androidx.compose.runtime.internal.a(-1943518869, ReturnLoadingScaffoldContent.instance, false);
}
