package com.evterix.osfextract

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Adler32

@RunWith(RobolectricTestRunner::class)
class InitialMessageTest {
    @Test
    fun encodesAsAReceiverReadsIt() {
        val buffer = ByteBuffer.allocate(4096)
        InitialMessage(1, 2, 3, 4, 5, 6).encode(buffer)
        val end = buffer.position()
        val reader = ByteBuffer.wrap(buffer.array(), 0, end).order(ByteOrder.LITTLE_ENDIAN)
        fun readString(): String = String(ByteArray(reader.getInt()).also { reader.get(it) }, Charsets.UTF_8)

        assertEquals("OSF", String(ByteArray(3).also { reader.get(it) }, Charsets.US_ASCII))
        assertEquals(10, reader.get().toInt())
        assertEquals(end - HEADERSIZE, reader.getInt())
        assertEquals(listOf(2, 0, 0, 1, 1, 2, 3, 4, 5, 6), List(10) { reader.getInt() })
        assertEquals(Build.TIME, reader.getLong())
        val strings = listOf(Build.BOARD, Build.BOOTLOADER, Build.BRAND, "", "", Build.DEVICE,
            Build.DISPLAY, Build.FINGERPRINT, Build.HARDWARE, Build.HOST, Build.ID, Build.MANUFACTURER,
            Build.MODEL, Build.PRODUCT, Build.getRadioVersion() ?: "", "", Build.TAGS, Build.TYPE, Build.USER)
        assertEquals(strings, List(strings.size) { readString() })

        val checksum = Adler32().apply { update(buffer.array(), HEADERSIZE, end - HEADERSIZE - 4) }
        assertEquals(checksum.value.toInt(), reader.getInt())
        assertEquals(end, reader.position())
    }

    @Test
    fun typeIdsMatchTheWireIds() {
        assertEquals(listOf<Byte>(11, 21, 22, 23, 26, 27, 28, 29), listOf(getACKRESP_ID(), getMMS_ID(),
            getCALLS_ID(), getCONTACTS_ID(), getMMS_THREAD_ID(), getSMS_THREAD_ID(), getTERMINATOR_ID(),
            getEND_OF_TYPE_ID()))
    }
}
