package app.data;

import android.database.Cursor;

public final class CursorUtils {

    public static Integer getIntColumn(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }
}
