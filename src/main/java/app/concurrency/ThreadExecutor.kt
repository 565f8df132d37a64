package app.concurrency

/**
 * The helper the payment result view model takes last: the DI root hands it the module's
 * b_2(false) instance (SwitchingProvider case 89).
 */
typealias ThreadExecutor = com.google.mlkit.common.sdkinternal.b_2
