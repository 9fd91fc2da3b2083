package com.evterix.osfextract

import android.os.Build
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Carries the protocol version, the item counts and device build details. The write order below is
 * the wire layout, so reordering or dropping a field shifts all later ones.
 */
class InitialMessage(private val numberOfSmsConversations:Int,
                     private val numberOfMmsConversations:Int,
                     private val numberOfSmsMessages:Int,
                     private val numberOfMmsMessages:Int,
                     private val numberOfContacts:Int,
                     private val numberOfCallLogEntries:Int): ForensicDataElement(ACK_ID) {

    override fun encodePayload(buffer: ByteBuffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        val versionString = BuildConfig.VERSION_NAME

        // A version name of "2.0.0" gives the ints 2, 0, 0. A non-numeric part makes toInt throw.
        val versionParts = versionString.split(".")
        val major = versionParts[0].toInt()
        val minor = versionParts[1].toInt()
        val release = versionParts[2].toInt()

        buffer.putInt(major)
        buffer.putInt(minor)
        buffer.putInt(release)
        buffer.putInt(BuildConfig.PROTOCOL_VERSION)
        buffer.putInt(numberOfSmsConversations)
        buffer.putInt(numberOfMmsConversations)
        buffer.putInt(numberOfSmsMessages)
        buffer.putInt(numberOfMmsMessages)
        buffer.putInt(numberOfContacts)
        buffer.putInt(numberOfCallLogEntries)

        // Build.TIME is milliseconds since the epoch, written as 8 bytes.
        buffer.putLong(Build.TIME)
        encodeString(Build.BOARD, buffer)
        encodeString(Build.BOOTLOADER, buffer)
        encodeString(Build.BRAND, buffer)
        // These two zero ints are written directly, and removing them misaligns every later field.
        buffer.putInt(0) //length
        buffer.putInt(0) //length
        encodeString(Build.DEVICE, buffer)
        encodeString(Build.DISPLAY, buffer)
        encodeString(Build.FINGERPRINT, buffer)
        encodeString(Build.HARDWARE, buffer)
        encodeString(Build.HOST, buffer)
        encodeString(Build.ID, buffer)
        encodeString(Build.MANUFACTURER, buffer)
        encodeString(Build.MODEL, buffer)
        encodeString(Build.PRODUCT, buffer)
        encodeString(Build.getRadioVersion(), buffer)
        // This empty string holds a fixed slot in the layout.
        encodeString("", buffer)
        encodeString(Build.TAGS, buffer)
        encodeString(Build.TYPE, buffer)
        encodeString(Build.USER, buffer)
    }
}
