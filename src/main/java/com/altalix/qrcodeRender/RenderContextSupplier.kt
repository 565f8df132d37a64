package com.altalix.qrcodeRender

import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The context QR codes are rendered on: ScreenArgumentsSupplier's dispatcher role (caseId 13, its
 * default branch) on its own, so the renderer does not need that supplier's screen roles. Like
 * that role, it always gives Dispatchers.IO and never consults the provider.
 */
class RenderContextSupplier(
    private val source: DispatcherProvider,
    private val caseId: Int = 13,
) : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = Dispatchers.IO
}
