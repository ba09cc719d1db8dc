/*
 * Single-method abstraction that runs a query for a Uri and returns a Cursor.
 */
package storage;

import android.database.Cursor;
import android.net.Uri;

interface UriQuery {

  Cursor query(Uri uri);
}
