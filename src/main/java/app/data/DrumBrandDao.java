/*
 * Stores drum brands in one table of the shared helper's database and reads them back as
 * DrumBrandsModel objects. Each brand is one row, with its series list kept as a Gson JSON string
 * and parsed again on read. Writes go through insert3 and deleteAll. Reads go through the private
 * query, which getAll and getById both use and which orders rows by name.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.pojo.DrumSeries;

import java.util.ArrayList;
import java.util.List;

/** The drum brands (with their series) fetched from the server's drum-brands route. */
public class DrumBrandDao {
    /**
     * The table is made by DatabaseHelper.onCreate running CREATE_TABLE; IF NOT EXISTS makes a
     * second run harmless.
     */
    public static final String TABLE = "drum_brands";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (id INTEGER PRIMARY KEY, name TEXT, image TEXT, series TEXT)";

    public final SQLiteOpenHelper dbHelper;
    public final Gson gson = new Gson();

    public DrumBrandDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * This is a plain insert. If a row with the same id is already stored, the insert fails and
     * SQLiteDatabase.insert returns -1 instead of the new row id.
     */
    public long insert3(DrumBrandsModel brand) {
        ContentValues values = new ContentValues();
        values.put("id", brand.id);
        values.put("name", brand.name);
        values.put("image", brand.image);
        values.put("series", gson.toJson(brand.series));
        return dbHelper.getWritableDatabase().insert(TABLE, null, values);
    }

    public int count() {
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void deleteAll() {
        dbHelper.getWritableDatabase().delete(TABLE, null, null);
    }

    public ArrayList<DrumBrandsModel> getAll() {
        return query(null, null);
    }

    /** The brand whose id is the given text (kits keep their brand as text), or null. */
    public DrumBrandsModel getById(String id) {
        List<DrumBrandsModel> list = query("id = ?", new String[]{id});
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<DrumBrandsModel> query(String selection, String[] args) {
        ArrayList<DrumBrandsModel> list = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, selection, args, null, null, "name")) {
            while (cursor.moveToNext()) {
                DrumBrandsModel brand = new DrumBrandsModel();
                brand.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                brand.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                brand.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                // A null series was stored as the JSON text null and reads back as null, not as an
                // empty list.
                brand.series = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("series")),
                        new TypeToken<ArrayList<DrumSeries>>() { }.getType());
                list.add(brand);
            }
        }
        return list;
    }
}
