/*
 * Wraps the shared ContactSkippableContent instance once, at class load, in a composable lambda
 * that callers can reuse.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

public abstract class ContactComposables {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

   static {
      ContactSkippableContent content = ContactSkippableContent.instance;
      contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1158408549, false, content);
   }
}
