package com.evterix.osfextract

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Adler32

/**
 * Each element is written as header, payload, then footer. The header is the "OSF" bytes, this
 * type byte and a 4-byte little-endian length, 8 bytes in all.
 */
abstract class ForensicDataElement(val forensicElementType: Byte) {
    protected abstract fun encodePayload(buffer: ByteBuffer)

    private fun encodeHeader(buffer: ByteBuffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(HEADER)
        buffer.put(forensicElementType)
        buffer.putInt(0) // TBF element length - fixup as part of the footer
    }

    private fun encodeFooter(buffer: ByteBuffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        // Offsets are absolute, so the element must start at position 0 of an array-backed buffer.
        val start = HEADERSIZE
        val end = buffer.position()
        val length = end-start
        buffer.position(HEADERSIZE-4)
        // The length excludes the header but counts the trailing checksum: a 20-byte payload
        // writes 24.
        buffer.putInt(length+4) // data, plus 4 for the checksum
        val adler32 = Adler32()
        // Only the payload is checksummed, not the header.
        adler32.update(buffer.array(), start, length)
        val checkSum = adler32.value.toInt()

        buffer.position(end)
        buffer.putInt(checkSum)
    }

    fun encode(byteBuffer: ByteBuffer) {
        encodeHeader(byteBuffer)
        encodePayload(byteBuffer)
        encodeFooter(byteBuffer)
    }
}
