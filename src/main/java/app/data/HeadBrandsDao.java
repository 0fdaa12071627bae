/*
 * Stores and looks up head brand rows in one table, with every table, column key and SQL text
 * taken from hpo4tc8m8vu6clune412jfo7l8. The finders that return HeadBrandsModel objects all map
 * rows through fromCursor. fromCursor needs the query to return the id, name and logo columns and
 * changes the logo text on the way out. findLogoByKey and findNameByKey read a single column
 * themselves and fall back to a default string when nothing matches. Each method opens the
 * database from the shared helper and closes its cursor before returning.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.HeadBrandsModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import util.SqlBuilder;

import annotation.NonNull;

import java.util.ArrayList;

public class HeadBrandsDao {
    public SQLiteOpenHelper dbHelper;
    public Context context;

    /**
     * Projection for the query-based finders; fromCursor reads the first three keys only, so the
     * fourth, written by save, is never copied back into a model.
     */
    public final String[] columns = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp||")
    };

    public HeadBrandsDao(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Writes all four keys; the insert result is ignored and the argument is returned unchanged.
     */
    public HeadBrandsModel save(HeadBrandsModel headBrand) {
        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"), headBrand.getId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"), headBrand.getName());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|}"), headBrand.getLogo());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp||"), headBrand.getBrandLink());
        dbHelper.getWritableDatabase().insert(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), null, values);

        return headBrand;
    }

    /**
     * Null when nothing matches; with several matches each pass overwrites headBrand, so the last
     * row wins.
     */
    public HeadBrandsModel findById(int id) {
        String selection = SqlBuilder.buildCondition(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), id, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        HeadBrandsModel headBrand = null;
        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), columns, selection, null, null, null, null);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                headBrand = fromCursor(cursor);
            }
        }
        cursor.close();

        return headBrand;
    }

    /**
     * column and id are pasted into the SQL text itself, so column must be a real column name.
     * Only value, passed through l_2.a together with wrapper, travels as a bound argument, so the
     * SQL must hold exactly one placeholder.
     */
    public ArrayList<HeadBrandsModel> findByFilter(String column, int id, String value) {
        ArrayList<HeadBrandsModel> brands = new ArrayList<>();
        String wrapper = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r}z");
        String[] selArgs = new String[]{android.support.v4.media.l_2.a(wrapper, value, wrapper)};
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy|")
                + column
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spys")
                + id
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spyr");
        // The built SQL must return the id, name and logo columns that fromCursor reads.
        Cursor cursor = db.rawQuery(sql, selArgs);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                HeadBrandsModel headBrand = fromCursor(cursor);
                brands.add(headBrand);
            }
        }
        cursor.close();
        return brands;
    }

    /**
     * Raw query with no arguments; every row goes through fromCursor, and an empty table gives an
     * empty list.
     */
    public ArrayList<HeadBrandsModel> findAll() {
        ArrayList<HeadBrandsModel> headBrands = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz{"), null);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                HeadBrandsModel headBrand = fromCursor(cursor);
                headBrands.add(headBrand);
            }
        }
        cursor.close();
        return headBrands;
    }

    /**
     * Returns the logo column of the last matching row as stored, without the lowercasing
     * fromCursor applies; with no match it returns the default value from
     * hpo4tc8m8vu6clune412jfo7l8.
     */
    public String findLogoByKey(String name) {
        String selection = android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), name, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), columns, selection, null, null, null, null);

        String logo = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                logo = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|}")));
            }
        }
        cursor.close();
        return logo;
    }

    /**
     * Same lookup and fallback as findLogoByKey, but reads the name column of the last matching
     * row.
     */
    public String findNameByKey(String name) {
        String selection = android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), name, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), columns, selection, null, null, null, null);

        String headName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                headName = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}")));
            }
        }
        cursor.close();
        return headName;
    }

    /**
     * Expects the cursor to sit on a row. The id comes through CursorUtils.getIntColumn, which,
     * unlike getIntOrNull, does no absence or NULL check. The logo is lowercased before the
     * replace, so a search string containing capitals never matches. replace swaps every
     * occurrence, not just the first.
     */
    @NonNull
    public final HeadBrandsModel fromCursor(Cursor cursor) {
        HeadBrandsModel brand = new HeadBrandsModel();
        brand.id = CursorUtils.getIntColumn(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"));
        brand.setName(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"))));
        brand.setLogo(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|}"))).toLowerCase().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")));
        return brand;
    }

    /**
     * Full-table query used only for its row count.
     */
    public boolean hasAny() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), columns, null, null, null, null, null);
        boolean any = cursor.getCount() > 0;
        cursor.close();
        return any;
    }

    /**
     * Deletes every row; false means the table was already empty.
     */
    public boolean clearAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int result = db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), null, null);
        return result > 0;
    }

    /**
     * Uses the same condition key as findById; true only for exactly one deleted row, so duplicate
     * ids give false even though all of them are removed.
     */
    public boolean deleteById(int id) {
        String where = SqlBuilder.buildCondition(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), id, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));
        int result = dbHelper.getWritableDatabase().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy}"), where, null);
        return result == 1;
    }
}
