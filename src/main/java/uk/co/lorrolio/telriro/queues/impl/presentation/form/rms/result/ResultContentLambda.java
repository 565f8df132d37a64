package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The RMS result screens' content as composable lambdas: ERROR draws ErrorContent and SUCCESS draws
 * SuccessContent (ResultContentLambda.kt). Skips when the composer can skip and nothing changed.
 */
public final class ResultContentLambda implements Function2<Composer, Integer, Unit> {
    public static final ResultContentLambda ERROR = new ResultContentLambda(0);
    public static final ResultContentLambda SUCCESS = new ResultContentLambda(1);

    private final int kind;

    private ResultContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            ResultContentLambdaKt.ErrorContent(composer, 0);
        } else {
            ResultContentLambdaKt.SuccessContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
