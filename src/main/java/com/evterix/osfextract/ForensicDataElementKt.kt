package com.evterix.osfextract

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import java.nio.ByteBuffer

/**
 * These IDs are the type bytes in element headers: ACK 10, ACKRESP 11, SMS 20, MMS 21, CALLS 22,
 * CONTACTS 23, MMS_THREAD 26, SMS_THREAD 27, TERMINATOR 28, END_OF_TYPE 29. Changing a base shifts
 * every ID derived from it.
 */
internal val ACK_ID: Byte = 10
private val ACKRESP_ID: Byte = (ACK_ID + 1).toByte()
internal val SMS_ID: Byte = (ACK_ID + 10).toByte()

private val MMS_ID: Byte = (SMS_ID + 1).toByte()
private val CALLS_ID: Byte = (SMS_ID + 2).toByte()
private val CONTACTS_ID: Byte = (SMS_ID + 3).toByte()
private val MMS_THREAD_ID: Byte = (SMS_ID + 6).toByte()
private val SMS_THREAD_ID: Byte = (SMS_ID + 7).toByte()
private val TERMINATOR_ID: Byte = (SMS_ID + 8).toByte()
private val END_OF_TYPE_ID: Byte = (SMS_ID + 9).toByte()

/**
 * Prints each raw contact merged into the given contact. A null cursor prints nothing.
 */
fun printRawContacts(contactId: String, contentResolver: ContentResolver) {
    // Define the columns you want to retrieve
    val projection = arrayOf(
        ContactsContract.RawContacts._ID,
        ContactsContract.RawContacts.ACCOUNT_TYPE,
        ContactsContract.RawContacts.ACCOUNT_NAME
    )

    // Query the RawContacts table
    val cursor: Cursor? = contentResolver.query(
        ContactsContract.RawContacts.CONTENT_URI,
        projection,
        ContactsContract.RawContacts.CONTACT_ID + " = ?",
        arrayOf(contactId),
        null
    )

    // Process the query results
    cursor?.use {
        // Get column indexes
        val idIndex = it.getColumnIndex(ContactsContract.RawContacts._ID)
        val accountTypeIndex = it.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)
        val accountNameIndex = it.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)

        // Iterate through the results
        while (it.moveToNext()) {
            // getColumnIndex returns -1 for a column missing from the result, so that field prints
            // "N/A".
            val rawContactId = if (idIndex != -1) it.getString(idIndex) else "N/A"
            val accountType = if (accountTypeIndex != -1) it.getString(accountTypeIndex) else "N/A"
            val accountName = if (accountNameIndex != -1) it.getString(accountNameIndex) else "N/A"

            println("\tRawContact ID: $rawContactId")
            println("\t\tAccount Type: $accountType")
            println("\t\tAccount Name: $accountName")
        }
    }
}

/**
 * Returns the addresses in cursor order, or an empty list when the query returns null or no rows.
 */
internal fun extractContactEmails(contactId: String, contentResolver:ContentResolver): List<String> {
    val emailList = mutableListOf<String>()
    val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
        null,
        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
        arrayOf(contactId),
        null)
    cursor?.use {
        while (it.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is absent.
            val email = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))
            emailList.add(email)
        }
    }
    return emailList
}

/**
 * These getters expose the private IDs outside this file.
 */
fun getACKRESP_ID(): Byte {return ACKRESP_ID}
fun getCALLS_ID(): Byte {return CALLS_ID}
fun getCONTACTS_ID(): Byte {return CONTACTS_ID}
fun getEND_OF_TYPE_ID(): Byte {return END_OF_TYPE_ID}

fun getMMS_ID(): Byte {return MMS_ID}
fun getMMS_THREAD_ID(): Byte {return MMS_THREAD_ID}
fun getSMS_THREAD_ID(): Byte {return SMS_THREAD_ID}
fun getTERMINATOR_ID(): Byte {return TERMINATOR_ID}
internal val HEADER = byteArrayOf('O'.code.toByte(), 'S'.code.toByte(), 'F'.code.toByte())
/**
 * 3 magic bytes plus 1 type byte plus 4 length bytes gives 8.
 */
internal val HEADERSIZE = HEADER.size + 5

/**
 * Writes the string as a 4-byte length in bytes, then its UTF-8 bytes. Null is written as "".
 */
internal fun encodeString(value: String?, buffer: ByteBuffer) {
    val bytes = (value ?: "").toByteArray(Charsets.UTF_8)
    buffer.putInt(bytes.size)
    buffer.put(bytes)
}
