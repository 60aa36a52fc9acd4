package com.belsadex.fcmclient

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.FileNotFoundException

/** What the document picker answers with: content://docs/<name>, with a type of the test's; reading it is registered by the test. */
class Documents : ContentProvider() {
    companion object {
        /**
         * The map lives in the companion, so it is shared by every provider instance and keeps its
         * entries across tests until they are removed.
         */
        val types = mutableMapOf<String, String>()
        fun uri(name: String): Uri = Uri.parse("content://docs/$name")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Without a projection, the cursor offers only the MIME type and display name columns.
        val columns = projection ?: arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        val type = types[uri.lastPathSegment]
        return MatrixCursor(columns).apply {
            // A name with no registered type gives a cursor with its columns but no rows.
            if (type != null) addRow(columns.map {
                // Any requested column other than these two gets the value 0.
                when (it) {
                    DocumentsContract.Document.COLUMN_MIME_TYPE -> type
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME -> uri.lastPathSegment
                    else -> 0
                }
            })
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException(uri.toString())

    override fun getType(uri: Uri) = types[uri.lastPathSegment]
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
