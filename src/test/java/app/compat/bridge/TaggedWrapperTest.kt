package app.compat.bridge

import org.junit.Assert.assertEquals
import org.junit.Test

class TaggedWrapperTest {

    // Each registered component is kept under its own key; none replaces another.
    @Test
    fun everyComponentOfTheSetIsKept() {
        val wrapper = TaggedWrapper(setOf(ComponentEntry(String::class.java, "a"), ComponentEntry(Int::class.java, 1)))
        assertEquals(mapOf(String::class.java to "a", Int::class.java to 1), wrapper.target)
    }
}
