/*
 * Writes a TextPair into an Android Parcel under Robolectric and reads it back through CREATOR,
 * checking that both texts come back unchanged.
 */
package app.parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextPairParcelTest {

    // The pair's numbered fields come back through its creator in the same slots.
    @Test
    fun aWrittenPairIsReadBackByItsCreator() {
        val pair = TextPair().apply {
            firstText = "Card machine"
            secondText = "Ready"
        }
        val parcel = Parcel.obtain()
        pair.writeToParcel(parcel, 0)
        // After writing, the parcel's position is at the end of the data, so it must be rewound to
        // 0 before reading.
        parcel.setDataPosition(0)

        val read = TextPair.CREATOR.createFromParcel(parcel)

        assertEquals("Card machine", read.firstText)
        assertEquals("Ready", read.secondText)
        // Returns the parcel to the pool once the test is done with it.
        parcel.recycle()
    }
}
