/*
 * Keeps the helper from DatabaseHelper.getInstance and the given context in public fields for
 * other code to use.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public class DaoBase {
    public SQLiteOpenHelper dbHelper;
    public Context context;

    public DaoBase(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }
}
