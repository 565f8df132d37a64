/*
 * Checks how SuccessResult and ErrorResult behave under map, mapFailure, flatMap, getOrNull and
 * isFailure.
 */
package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ErrorResult
import app.constants.SuccessResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Every repository's result goes through these rules before a screen shows data or an error. */
class DojoResultExtensionsTest {
    @Test
    fun mapTurnsAThrowingTransformIntoALoggedFailure() {
        val boom = IllegalStateException("bad data")
        assertEquals(SuccessResult(4), SuccessResult(2).map { it * 2 })
        // A throwing transform gives a failure holding the thrown exception, with true as its
        // second argument.
        assertEquals(ErrorResult(boom, true), SuccessResult(2).map<Int, Int> { throw boom })
        val failed = ErrorResult(boom, true)
        // Mapping an existing failure keeps the same error, but the second argument becomes false.
        assertEquals(ErrorResult(boom, false), failed.map { 1 })
    }

    @Test
    fun failuresKeepOrReplaceTheirError() {
        val cause = RuntimeException("offline")
        val wrapped = IllegalArgumentException("wrapped")
        assertNull(ErrorResult(cause, true).getOrNull())
        assertTrue(ErrorResult(cause, true).isFailure)
        // mapFailure swaps in the error its lambda returns.
        assertSame(wrapped, (ErrorResult(cause, true).mapFailure { wrapped } as ErrorResult).error)
        // flatMap on a failure is expected to give a success holding null.
        assertEquals(SuccessResult<String?>(null), ErrorResult(cause, true).flatMap { SuccessResult(it) })
    }
}
