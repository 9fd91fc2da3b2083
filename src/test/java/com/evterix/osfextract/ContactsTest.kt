package com.evterix.osfextract

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.RawContacts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.ContactsProviderStub
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private lateinit var resolver: ContentResolver

    @Before
    fun fill() {
        Robolectric.setupContentProvider(ContactsProviderStub::class.java, "com.android.contacts")
        resolver = Robolectric.buildActivity(MainActivity::class.java).setup().get().contentResolver
        rawContact(1, "com.google", "ann@gmail.com")
        rawContact(1, "com.whatsapp", "WhatsApp")
        rawContact(2, "com.google", "bob@gmail.com")
        email(1, "ann@work.example")
        email(2, "bob@home.example")
        email(1, "ann@home.example")
    }

    private fun rawContact(contactId: Long, type: String, name: String) {
        resolver.insert(RawContacts.CONTENT_URI, ContentValues().apply {
            put(RawContacts.CONTACT_ID, contactId)
            put(RawContacts.ACCOUNT_TYPE, type)
            put(RawContacts.ACCOUNT_NAME, name)
        })
    }

    private fun email(contactId: Long, address: String) {
        resolver.insert(Email.CONTENT_URI, ContentValues().apply {
            put(Email.CONTACT_ID, contactId)
            put(Email.ADDRESS, address)
        })
    }

    @Test
    fun extractsTheAddressesOfOneContact() {
        assertEquals(listOf("ann@work.example", "ann@home.example"), extractContactEmails("1", resolver))
        assertEquals(listOf<String>(), extractContactEmails("3", resolver))
    }

    @Test
    fun printsTheRawContactsOfOneContact() {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            printRawContacts("1", resolver)
        } finally {
            System.setOut(out)
        }
        assertEquals("\tRawContact ID: 1\n\t\tAccount Type: com.google\n\t\tAccount Name: ann@gmail.com\n" +
                "\tRawContact ID: 2\n\t\tAccount Type: com.whatsapp\n\t\tAccount Name: WhatsApp\n",
            printed.toString().replace(System.lineSeparator(), "\n"))
    }
}
