/*
 * Keeps one row per downloaded expansion pack in the shared helper's database, so a pack's stored
 * version can be compared with one offered later. insert2 writes or overwrites the row, and
 * getVersion reads the version back.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.EPackModel;

/** The expansion packs downloaded so far, with the version that was downloaded. */
public class EPackDao {
    public static final String TABLE = "expansion_packs";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (id INTEGER PRIMARY KEY, name TEXT, version REAL)";

    public final SQLiteOpenHelper dbHelper;

    public EPackDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    public long insert2(EPackModel pack) {
        ContentValues values = new ContentValues();
        values.put("id", pack.id);
        values.put("name", pack.name);
        values.put("version", pack.version);
        // CONFLICT_REPLACE removes any existing row with the same id first. Storing pack 7 at
        // version 1.3 after 1.2 therefore leaves one row holding 1.3.
        return dbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored version of the pack, 0 when it was never downloaded. */
    public Double getVersion(EPackModel pack) {
        try (Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{"version"}, "id = ?",
                new String[]{String.valueOf(pack.id)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        }
    }
}
