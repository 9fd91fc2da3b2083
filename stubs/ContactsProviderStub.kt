/*
 * Stand-in for Android's contacts provider (authority com.android.contacts), which Robolectric,
 * the app's host in tests, does not have. Compiled with the tests only. It keeps raw contacts and
 * e-mail addresses in an in-memory SQLite database and serves the two URIs that the app queries.
 */
package stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.RawContacts

class ContactsProviderStub : ContentProvider() {
    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "contact_id INTEGER, account_type TEXT, account_name TEXT)")
        database.execSQL("CREATE TABLE emails (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "contact_id INTEGER, data1 TEXT)")
        return true
    }

    private fun table(uri: Uri): String = when (uri) {
        RawContacts.CONTENT_URI -> "raw_contacts"
        Email.CONTENT_URI -> "emails"
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        database.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder ?: "_id")

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, database.insertOrThrow(table(uri), null, values))

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()
}
