package actions

/** A task that may throw, as RxJava runs it (`Completable.fromAction`). */
typealias ThrowingRunnable = io.reactivex.rxjava3.functions.Action
