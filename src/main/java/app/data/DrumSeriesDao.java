/*
 * Writes, searches and removes drum series rows in one table, whose name and column keys all come
 * from hpo4tc8m8vu6clune412jfo7l8. Every method fetches a database from the shared helper per
 * call. Each method closes every cursor it opens before returning. findByName restores only the
 * id, name and brand id of a series.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.DrumSeries;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import util.SqlBuilder;

import java.util.ArrayList;

public class DrumSeriesDao {
    public SQLiteOpenHelper dbHelper;
    public Context context;

    /**
     * Projection for both queries; save writes the same four keys, while findByName reads back
     * only the first, second and fourth.
     */
    public final String[] columns = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|z"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y")
    };

    public DrumSeriesDao(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * The third key always gets one fixed value rather than anything from drumSeries. The insert
     * result is not checked, so the same object is returned whether or not a row was added.
     */
    public DrumSeries save(DrumSeries drumSeries) {
        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"), drumSeries.getId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"), drumSeries.getName());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"), drumSeries.getDrumBrandId());
        dbHelper.getWritableDatabase().insert(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|x"), null, values);

        return drumSeries;
    }

    public ArrayList<DrumSeries> findByName(String name) {
        ArrayList<DrumSeries> drumSeries = new ArrayList<>();
        // The selection is passed with null selection arguments, so the string built here is the
        // whole WHERE text.
        String selection = android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|\u007f"), name, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|x"), columns, selection, null, null, null, null);

        // No match yields an empty list, never null.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                DrumSeries series = new DrumSeries();
                series.setId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"))));
                series.setName(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"))));
                series.setDrumBrandId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"))));
                drumSeries.add(series);
            }
        }
        cursor.close();
        return drumSeries;
    }

    /**
     * Fetches every row just to count them; true once at least one exists.
     */
    public boolean hasAny() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|x"), columns, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * A null where clause deletes every row; returns false when the table was already empty.
     */
    public boolean clearAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int result = db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|x"), null, null);
        return result > 0;
    }

    /**
     * True only when exactly one row went; if two rows share the id, both are deleted but the
     * result is false.
     */
    public boolean deleteById(int id) {
        String where = SqlBuilder.buildCondition(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|\u007f"), id, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));
        int result = dbHelper.getWritableDatabase().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|x"), where, null);
        return result == 1;
    }
}
