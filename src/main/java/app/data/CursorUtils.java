package app.data;

import android.database.Cursor;

public final class CursorUtils {

    public static Integer getIntColumn(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static Integer getInteger(Cursor cursor, String columnName) {
        return getIntColumn(cursor, columnName);
    }

    /** Null when the column is absent from the cursor or holds NULL. */
    public static Integer getIntOrNull(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return index < 0 || cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
