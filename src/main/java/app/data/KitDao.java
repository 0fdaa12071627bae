/*
 * Stores and loads KitModel rows in one SQLite table through the helper from
 * DatabaseHelper.getInstance. toContentValues and readKit are the two mapping points: every insert
 * and full update goes through toContentValues, and every query result goes through readKit, both
 * using the same fifteen keys held in columns. The list queries differ only in their fixed
 * selection and share one fixed ordering. Single-row reads, updates and deletes build their WHERE
 * text by placing the kit id between two fixed fragments. The read methods return lists or model
 * objects, never null.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.KitModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KitDao {

    /**
     * Supplies the readable or writable database to every method; each method asks it for a
     * connection on each call rather than keeping one.
     */
    public final SQLiteOpenHelper dbHelper;
    public final Context context;

    /**
     * Projection passed to every query here; it names the same fifteen keys that toContentValues
     * writes and readKit reads, so a new column has to be added in all three places to round-trip.
     */
    public final String[] columns = { jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~r"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzs"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzr") };

    public KitDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Writes a new row and returns the same object with kitID and kitId set to the generated row
     * id; the model is changed in place, including the brand and series rewrites below.
     */
    public KitModel insertKit(KitModel mModel) {

        // A brand equal to one fixed marker string is replaced by the same fixed default string
        // that toContentValues uses for a missing name; series gets the same treatment next. Null
        // values skip the check and are stored as NULL.
        if (mModel.brand != null && mModel.brand.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spxr"))) {
            mModel.brand = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        }
        if (mModel.series != null && mModel.series.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spxr"))) {
            mModel.series = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        }

        final ContentValues values = toContentValues(mModel);
        // the row id is assigned by the database
        values.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~~"));
        SQLiteDatabase dbw = dbHelper.getWritableDatabase();
        // insertOrThrow raises an SQLException on a failed insert, so a constraint failure reaches
        // the caller before any id is set on the model.
        long mId = dbw.insertOrThrow(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), null, values);
        if (mId != -1) {
            // intValueExact throws ArithmeticException when the row id does not fit an int, for
            // example 2147483648, instead of wrapping it to a negative id.
            BigDecimal val = new BigDecimal(mId);
            mModel.kitID = val.intValueExact();
            // Both id fields carry the same value, matching how readKit fills them.
            mModel.kitId = mModel.kitID;
        }
        return mModel;
    }

    /**
     * Returns every row matching the first fixed selection, in the shared fixed ordering, each
     * mapped through readKit; no matching rows gives an empty list, not null.
     */
    public List<KitModel> getAllKits() {

        final List<KitModel> list = new ArrayList<KitModel>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), columns,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{z"), null, null, null,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{y"));
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                final KitModel mKit = readKit(cursor);
                list.add(mKit);
            }
        }
        cursor.close();
        return list;

    }

    /**
     * Same as getAllKits except for its fixed selection; the ordering string is identical, so the
     * two results differ only in which rows they contain.
     */
    public List<KitModel> getKitsSorted() {

        final List<KitModel> list = new ArrayList<KitModel>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), columns,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{x"), null, null, null,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{y"));
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                final KitModel mKit = readKit(cursor);
                list.add(mKit);
            }
        }
        cursor.close();
        return list;

    }

    /**
     * Uses the same selection string that deleteServerKits deletes by, so the rows listed here are
     * exactly the ones that call would remove.
     */
    public List<KitModel> getKitsByCategory() {

        final List<KitModel> list = new ArrayList<KitModel>();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), columns,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{\u007f"), null, null, null,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{y"));
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                final KitModel mKit = readKit(cursor);
                list.add(mKit);
            }
        }
        cursor.close();
        return list;

    }

    /**
     * Looks up one kit by id, given as text and placed between two fixed fragments to form the
     * WHERE clause with no bound arguments. If no row matches, the result is a blank KitModel from
     * the default constructor rather than null; if several match, the loop overwrites kit each
     * time and keeps only the last.
     */
    public KitModel findKit(final String mId) {

        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spx|") + mId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        KitModel kit = new KitModel();
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), columns, selection,
                null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                kit = readKit(cursor);
            }
        }
        cursor.close();
        return kit;

    }

    /**
     * Reports whether the table has any row at all, ignoring the filters the list queries apply;
     * it counts through a full query of all columns on the writable database.
     */
    public boolean hasKits() {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), columns, null, null,
                null, null, null);
        final boolean hasRows = cursor.getCount() > 0;
        cursor.close();
        return hasRows;

    }

    /**
     * Deletes using the same id-in-selection form as findKit. Returns true only when exactly one
     * row was removed; no match, or more than one removed row, both give false.
     */
    public boolean deleteKit(final int kitId) {

        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spx|") + kitId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), selection, null) == 1;

    }

    /**
     * A null where clause removes every row; the deleted count is discarded.
     */
    public void deleteAllKits() {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), null, null);

    }

    /**
     * Removes only the rows matching the fixed selection shared with getKitsByCategory; the
     * deleted count is discarded.
     */
    public void deleteServerKits() {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{\u007f"), null);

    }

    /**
     * Rewrites every mapped column of the row whose id equals mModel.kitID, including the id key
     * itself, which is set back to the same value. A null name is stored as the default string by
     * toContentValues. Returns true only when exactly one row was updated.
     */
    public boolean updateKit(final KitModel mModel) {

        final ContentValues values = toContentValues(mModel);
        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spx|") + mModel.kitID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        final SQLiteDatabase dbw = dbHelper.getWritableDatabase();
        int mUpdate = dbw.update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), values, selection, null);
        return mUpdate == 1;

    }

    /**
     * Changes only the key that toContentValues fills from sortIndex, writing mIndex there as a
     * String; all other columns of the row are left as they are. True only when exactly one row
     * matched.
     */
    public boolean updateSortIndex(final KitModel mModel, final String mIndex) {

        final ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzx"), mIndex);
        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spx|") + mModel.kitID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        final SQLiteDatabase dbw = dbHelper.getWritableDatabase();
        int mUpdate = dbw.update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{{"), values, selection, null);
        return mUpdate == 1;

    }

    /**
     * Maps all fifteen model fields onto their column keys, including the row id, which insertKit
     * removes before inserting. Only name gets a fallback: null becomes the fixed default string,
     * while other fields that are null are put as NULL.
     */
    @NonNull
    public final ContentValues toContentValues(final KitModel mModel) {

        final ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~~"), mModel.kitID);
        String name = mModel.name == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : mModel.name;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}"), name);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzz"), mModel.intervals);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"), mModel.brandID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~s"), mModel.brand);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"), mModel.seriesID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~r"), mModel.series);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzy"), mModel.desc);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzx"), mModel.sortIndex);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz~"), mModel.catId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz}"), mModel.subCatId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz|"), mModel.serverKitId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzs"), mModel.price);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz\u007f"), mModel.isCollapsed);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzr"), mModel.isCustom);
        return values;

    }

    /**
     * Builds a fresh model from the cursor's current row, so the caller must already have moved
     * the cursor onto a row. Integer fields go through CursorUtils.getIntOrNull, while text fields
     * use getString on the index looked up by name.
     */
    @NonNull
    public final KitModel readKit(final Cursor cursor) {

        final KitModel mKit = new KitModel();
        int index = cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~~"));
        mKit.kitID = cursor.getInt(index);
        mKit.kitId = cursor.getInt(index);
        // the server id column may be missing from the cursor
        int mIndex = cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz|"));
        // getColumnIndex gives -1 for a key absent from the projection, and serverKitId then keeps
        // its default; the columns array of this class includes that key, so every query here
        // fills it.
        if (mIndex != -1) {
            mKit.serverKitId = cursor.getInt(mIndex);
        }
        mKit.name = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu}")));
        mKit.intervals = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzz")));
        mKit.brandID = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"));
        mKit.brand = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~s")));
        mKit.seriesID = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|{"));
        mKit.series = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~r")));
        mKit.desc = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzy")));
        mKit.sortIndex = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzx"));
        mKit.catId = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz~"));
        mKit.subCatId = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz}"));
        mKit.price = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzs"));
        mKit.isCollapsed = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spz\u007f"));
        mKit.isCustom = CursorUtils.getIntOrNull(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spzr"));
        return mKit;

    }

}
