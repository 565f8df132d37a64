package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import android.os.CountDownTimer;

/**
 * Runs onFinish once when the countdown ends. Ticks are ignored, and a cancelled timer never runs
 * it.
 */
public final class CompletionTimer extends CountDownTimer {
    public final kotlin.jvm.functions.Function0 onFinish;

    // Counts down 20 seconds in one-second ticks; only the finish is acted on
    public CompletionTimer(kotlin.jvm.functions.Function0 onFinish) {
        super(20000L, 1000L);
        this.onFinish = onFinish;
    }

    @Override
    public final void onFinish() {
        // A null onFinish only fails here, when the timer ends, not at construction.
        this.onFinish.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
