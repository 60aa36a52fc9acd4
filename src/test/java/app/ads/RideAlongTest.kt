/*
 * Four unrelated pieces are checked on the Robolectric runner: PcmFormatConverter turning PCM
 * samples into 16 bit, MdtaEntry and SchemeData surviving a Parcel, IntRange with
 * IntProgressionIterator, and the order ViewStateHolder.insertSorted keeps. Each test builds its
 * own objects, so the tests share no state.
 */
package app.ads

import android.os.Parcel
import app.state2.ViewStateHolder
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ranges.IntProgressionIterator
import ranges.IntRange

@RunWith(RobolectricTestRunner::class)
class RideAlongTest {

    /**
     * Configures a fresh converter for 44100 Hz mono in the given encoding and queues the ints
     * narrowed to bytes, so 255 becomes -1. It then copies what the output buffer holds from its
     * position to its limit.
     */
    private fun convert(encoding: Int, vararg input: Int): ByteArray {
        val converter = PcmFormatConverter()
        assertTrue(converter.configure(44100, 1, encoding))
        converter.queueInput(ByteBuffer.wrap(input.map { it.toByte() }.toByteArray()))
        val output = converter.output
        return ByteArray(output.remaining()).also { output.get(it) }
    }

    /**
     * In the 8-bit case each input byte becomes two output bytes: a zero low byte, then the input
     * minus 128 as the high byte, so 128 gives 0 and 255 gives 127.
     */
    @Test
    fun pcmIsConvertedTo16Bit() {
        // 8 bit: unsigned, moved to signed as the high byte
        assertArrayEquals(byteArrayOf(0, 0, 0, 127), convert(3, 128, 255))
        // 24 bit and 32 bit: the two high bytes of each little-endian sample
        assertArrayEquals(byteArrayOf(2, 3, 5, 6), convert(Int.MIN_VALUE, 1, 2, 3, 4, 5, 6))
        // Here four input bytes form one sample and only its high bytes 3 and 4 remain. With
        // Int.MIN_VALUE above, six bytes formed two samples of three bytes each.
        assertArrayEquals(byteArrayOf(3, 4), convert(1073741824, 1, 2, 3, 4))
        // Configuring with encoding 2 leaves isActive false, while encoding 4 makes configure
        // throw UnhandledFormatException rather than return false.
        assertFalse(PcmFormatConverter().apply { configure(44100, 1, 2) }.isActive)
        assertTrue(runCatching { PcmFormatConverter().configure(44100, 1, 4) }.exceptionOrNull() is UnhandledFormatException)
    }

    /**
     * Reading starts at the current data position, which sits at the end after writing, so the
     * parcel is rewound to 0 first.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return read(parcel)
    }

    @Test
    fun entriesSurviveAParcel() {
        val entry = MdtaEntry("com.android.capture.fps", byteArrayOf(1, 2), 23, 0)
        assertEquals(entry, roundTrip({ entry.writeToParcel(it, 0) }, MdtaEntry.CREATOR::createFromParcel))
        val scheme = SchemeData(UUID(1, 2), "video/mp4", byteArrayOf(9))
        val read = roundTrip({ scheme.writeToParcel(it, 0) }, SchemeData.CREATOR::createFromParcel)
        assertEquals(scheme, read)
        // Equal objects must also hash alike, so the round trip checks both equality and the hash
        // code.
        assertEquals(scheme.hashCode(), read.hashCode())
        // no licence server URL: compared and hashed all the same
        val noUrl = SchemeData(UUID(1, 2), null, byteArrayOf(9))
        assertEquals(noUrl, roundTrip({ noUrl.writeToParcel(it, 0) }, SchemeData.CREATOR::createFromParcel))
        // Comparing in both directions checks that a null type against a non-null one is unequal
        // from either side.
        assertFalse(noUrl == scheme || scheme == noUrl)
        assertEquals(noUrl.hashCode(), SchemeData(UUID(1, 2), null, byteArrayOf(9)).hashCode())
    }

    @Test
    fun rangesAndTheirIterator() {
        // A range whose start passes its end is empty, equals EMPTY whatever its bounds and hashes
        // to -1, so all empty ranges compare and hash alike.
        assertTrue(IntRange(1, 0).isEmpty())
        assertEquals(IntRange(5, 3), IntRange.EMPTY)
        assertEquals(-1, IntRange(5, 3).hashCode())
        assertEquals("2..4", IntRange(2, 4).toString())
        // With step 3, starting at 1 reaches 7 exactly, so the end itself is yielded: 1, 4, 7. The
        // sequence stops when hasNext turns false.
        val iterator = IntProgressionIterator(1, 7, 3)
        assertEquals(listOf(1, 4, 7), generateSequence { if (iterator.hasNext()) iterator.nextInt() else null }.toList())
        // A start above the end with a positive step yields nothing at all.
        assertFalse(IntProgressionIterator(3, 1, 1).hasNext())
    }

    @Test
    fun insertSortedOrdersByPThenX() {
        val holder = ViewStateHolder(0)
        // insertSorted returns the holder, so the calls chain. Entries are ordered by the second
        // argument, then the third, and b and d, being equal in both, keep the order they were
        // inserted in.
        holder.insertSorted("c", 2.0, 3.0).insertSorted("a", 1.0, 0.0).insertSorted("b", 2.0, 1.0).insertSorted("d", 2.0, 1.0)
        assertEquals(listOf("a", "b", "d", "c"), holder.first)
    }
}
