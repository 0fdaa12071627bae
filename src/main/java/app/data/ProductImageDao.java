/*
 * Keeps three image paths per product in one table, matched to the product by id: saveImages
 * writes them with update-then-insert and loadImages copies them back onto a ProductModel, passing
 * each through cleanText. executeStatements runs caller-supplied SQL strings on the same database,
 * and the remaining methods test for or delete rows. Each method fetches its database from the
 * helper on every call.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.ProductModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

public class ProductImageDao {

    public final SQLiteOpenHelper dbHelper;
    public final Context context;
    public final String[] columns = { jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssts"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sstr"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssuz") };

    public ProductImageDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Runs each statement in list order as its own execSQL call with no enclosing transaction;
     * execSQL throws on a failing statement, leaving the earlier ones applied and the later ones
     * unrun.
     */
    public void executeStatements(ArrayList<String> mList) {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (String mItem : mList) {
            db.execSQL(mItem);
        }

    }

    // strips stray characters from stored image paths
    public final String cleanText(String text) {

        // A null path is returned as null; otherwise every occurrence of each of the two
        // characters is replaced by the fixed default string.
        if (text != null) {
            text = text.replace("\u00ed", jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
            text = text.replace("\u00c6", jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        }
        return text;

    }
    /**
     * Fills the model's three image paths from rows matching its id and returns the same object.
     * isDefault ends true when at least one row matched and false otherwise; with several matches
     * the last row's paths remain, since each pass overwrites the fields.
     */
    public ProductModel loadImages(final ProductModel mModel) {

        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssuy") + mModel.getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssux"), columns, selection, null, null, null, null);
        if (cursor.getCount() > 0) {
            mModel.isDefault = true;
            int index;
            while (cursor.moveToNext()) {
                index = cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sstr"));
                final String mGallery = cleanText(cursor.getString(index));
                mModel.galleryImage = mGallery;

                index = cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu{"));
                final String mHead = cleanText(cursor.getString(index));
                mModel.headImage = mHead;

                index = cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssuz"));
                final String mPerspective = cleanText(cursor.getString(index));
                mModel.perspectiveImage = mPerspective;

            }
        }
        else {
            mModel.isDefault = false;
        }
        cursor.close();
        return mModel;

    }

    /**
     * True when the table holds any row; it reads through the writable database.
     */
    public boolean hasProducts() {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final Cursor cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssux"), columns, null, null, null, null, null);
        int mCount = cursor.getCount();
        cursor.close();
        return mCount > 0;

    }

    /**
     * True only if at least one row was removed, so an already empty table yields false.
     */
    public boolean deleteAllProducts() {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssux"), null, null) > 0;

    }

    /**
     * Its selection starts with a different fixed fragment from the one loadImages and saveImages
     * use; true only when exactly one row was deleted.
     */
    public boolean deleteProduct(final int id) {

        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f") + id + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssux"), selection, null) == 1;

    }

    /**
     * Stores the model's id and three image paths and returns the model unchanged. The values
     * include the id, so a newly inserted row receives it.
     */
    public ProductModel saveImages(final ProductModel mModel) {

        final String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssuy") + mModel.getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssts"), mModel.getId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sstr"), mModel.getGalleryImage());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu{"), mModel.getHeadImage());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssuz"), mModel.getPerspectiveImage());

        // update the existing row, insert when there is none
        String table = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssux");
        int update = db.update(table, values, selection, null);
        // The row id returned by insert is not checked, so the caller gets the same model back
        // whether or not the insert succeeded.
        if (update == 0)
            db.insert(table, null, values);

        return mModel;

    }

}
