/*
 * Stores drum records in SQLite through the helper from DatabaseHelper.getInstance, and converts
 * between DranoRaModel objects and rows. Two mapping methods do the conversion: toContentValues
 * builds the values for inserts and full updates, and readModel turns a cursor row into a model
 * for every list and lookup method. readModel also fills a derived frequency string through
 * computeFrequency, which looks the note name up in TuningCalculator's piano note list.
 * computePitch gets a Measurement from DatabaseInitializer.findStat and writes batter and reso
 * pitches into a model, and refreshPitches uses it to rewrite stored rows. Every update and delete
 * except deleteAll reports success only when exactly one row was affected.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.TuningCalculator;
import model.Measurement;

import java.util.ArrayList;
import java.util.List;

public class DrumDao {
    /**
     * Projection passed to every query here. readModel looks columns up by name, so the order of
     * this array does not matter, but every name readModel reads must appear here or its lookup
     * fails.
     */
    public final String[] columns = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")

    };

    public Context context;
    /**
     * Last Measurement found by computePitch. Each call overwrites it, and it may be null when
     * findStat finds nothing.
     */
    public Measurement pitchTable;
    /**
     * Source of the Measurement lookups that computePitch makes with a drum's scientific name and
     * type.
     */
    public DatabaseInitializer tuningLookup;
    /**
     * Each method asks this helper for a readable or writable database when it runs; none of them
     * keeps a database reference.
     */
    public SQLiteOpenHelper dbHelper;

    /**
     * Each DAO builds its own DatabaseInitializer, so lookups made by computePitch go through this
     * instance.
     */
    public DrumDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
        tuningLookup = new DatabaseInitializer(context);
    }

    /**
     * toContentValues puts in no drumID, so the new row gets its id from the insert and the
     * returned value is that id; the model's drumID is not set here. insertOrThrow throws
     * SQLException on failure instead of returning -1. The brand and series of d may be rewritten
     * in place by toContentValues.
     */
    public long insert(DranoRaModel d) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = toContentValues(d);
        long id = db.insertOrThrow(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                null,
                values);
        return id;
    }

    /**
     * Recalculates stored pitches. It first runs one SQL statement whose failure is caught and
     * ignored, so the recalculation still runs. It then reads the selected rows and writes back
     * only those that computePitch changed.
     */
    public void refreshPitches() {
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            db.execSQL(query);
        } catch (Exception e) {
        }
        try {
            // The eighth argument is the row limit, and null means no limit.
            Cursor cursor = db.query(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    columns,
                    selection,
                    null,
                    null,
                    null,
                    null, null);

            if (cursor.getCount() > 0) {
                // A fresh cursor sits before the first row, so moveToNext visits each row once.
                while (cursor.moveToNext()) {
                    DranoRaModel model = readModel(cursor);
                    // Rows with custom pitches, rows with no matching Measurement, and rows with a
                    // batter pitch but a zero reso pitch come back false and are left untouched.
                    if (computePitch(model)) {
                        // The whole model is written back, not only the two pitches, so any brand
                        // or series rewrite done by toContentValues is saved too.
                        ContentValues contentValues = toContentValues(model);
                        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + model.drumID
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        db.update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
                    }
                }
            }

            cursor.close();
        } catch (SQLException e) {
            // Only android.database.SQLException is caught here; any other runtime exception from
            // the query or the loop reaches the caller.
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e.getLocalizedMessage());
        }
    }

    /**
     * Returns every row matched by the fixed selection, in the fixed sort order given as the
     * seventh query argument. The list is empty, never null, when nothing matches.
     */
    public List<DranoRaModel> listAll() {
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        List<DranoRaModel> items = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                selection,
                null,
                null,
                null,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                items.add(readModel(cursor));
            }
        }

        cursor.close();
        return items;
    }

    public List<DranoRaModel> listByKit(int kitId) {
        // The kit id is joined into the SQL text between two fixed strings rather than passed as a
        // selection argument.
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + kitId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        List<DranoRaModel> items = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                selection,
                null,
                null,
                null,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                items.add(readModel(cursor));
            }
        }
        cursor.close();
        return items;
    }

    /**
     * If several rows match, the loop keeps the last one. It returns null when no row matches.
     */
    public DranoRaModel getDrumById(int drumId) {
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        DranoRaModel model = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                selection,
                null,
                null,
                null,
                null);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                model = readModel(cursor);
            }
        }
        cursor.close();
        return model;
    }

    /**
     * Fills the drum's pitches in place from the Measurement table; the caller must save the
     * model. A drum with a nonzero batter pitch and a zero reso pitch returns false at once, and
     * pitchTable keeps its old value. Otherwise pitchTable is replaced by the lookup result, and
     * pitches are set only for non-custom drums. Example: with a table batter pitch of 200 and a
     * reso pitch of 180 for the sustain state, isUp 1 gives batter 200 and reso 180, while any
     * other isUp gives batter 180 and reso 200.
     */
    public boolean computePitch(DranoRaModel drum) {
        if (drum.batterPitch != 0 && drum.resoPitch == 0) {
            return false;
        }
        pitchTable = tuningLookup.findStat(drum.scientificName, drum.drumType);
        if (drum.isCustomPitch == 0 && pitchTable != null) {
            // Only isUp equal to 1 keeps the table's order. Every other value, not only 0, swaps
            // the two heads.
            if (drum.isUp == 1) {
                drum.batterPitch = pitchTable.getBatterPitch(drum.sustainState);
                drum.resoPitch = pitchTable.getResoPitch(drum.sustainState);
            } else {
                drum.batterPitch = pitchTable.getResoPitch(drum.sustainState);
                drum.resoPitch = pitchTable.getBatterPitch(drum.sustainState);
            }
            return true;
        }
        return false;
    }

    // Applies the given pitch table to the drum unless it uses custom pitches
    public static boolean applyPitches(DranoRaModel drum, Context con, Measurement measurement) {
        // Uses the same mapping as computePitch, but it has no early check on a half-set pitch
        // pair and does no lookup. The caller supplies the Measurement, and pitchTable is not
        // touched.
        if (drum.isCustomPitch == 0 && measurement != null) {
            if (drum.isUp == 1) {
                drum.batterPitch = measurement.getBatterPitch(drum.sustainState);
                drum.resoPitch = measurement.getResoPitch(drum.sustainState);
            } else {
                drum.batterPitch = measurement.getResoPitch(drum.sustainState);
                drum.resoPitch = measurement.getBatterPitch(drum.sustainState);
            }
            return true;
        }
        return false;
    }

    /**
     * Rewrites every mapped column of the row whose id is model.drumID. It returns false when no
     * row has that id.
     */
    public boolean updateDrum(DranoRaModel model) {
        ContentValues contentValues = toContentValues(model);
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + model.drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }

    /**
     * Stores both values as text in two fixed columns of the row with the given id.
     */
    public boolean updateTwoColumns(int drumID, String value1, String value2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value1);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value2);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }

    public boolean updateThreeColumns(int drumID, String value1, String value2, String value3) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value1);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value2);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value3);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }

    /**
     * Writes only the name, sustain state, pitch and orientation columns. The other columns of the
     * row keep their stored values.
     */
    public boolean updatePitches(DranoRaModel model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.scientificName);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.sustainState);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.batterPitch);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.resoPitch);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.isCustomPitch);
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), model.isUp);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + model.drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }

    /**
     * Only model.drumID is read from the model. The new name comes from the name argument.
     */
    public boolean updateNameById(DranoRaModel model, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), name);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + model.drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }

    /**
     * True only when exactly one row was removed. A missing id gives false.
     */
    public boolean deleteDrumById(int id) {
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + id
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), whereClause, null) == 1;
    }

    /**
     * Deletes every row that matches the kit id. The result is true only when exactly one row was
     * removed, so a count of 0 and a count of 2 or more both give false.
     */
    public boolean deleteByKit(int kitID) {
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + kitID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), whereClause, null) == 1;
    }

    /**
     * With a null where clause every row is removed. It returns false when the table was already
     * empty.
     */
    public boolean deleteAll() {
        int result = dbHelper.getWritableDatabase().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), null, null);
        return result > 0;
    }

    /**
     * Writes only the path column of the row with the given id.
     */
    public boolean updateRecordingPath(int drumId, String drumname, String path) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), path);
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int result = dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), contentValues, whereClause, null);
        return result == 1;
    }


    /**
     * Counts matching rows by fetching them with the full projection and reading the cursor's row
     * count.
     */
    public int countDrums() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor query = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                null,
                null,
                null,
                null);

        int noOfDrums = query.getCount();
        query.close();
        return noOfDrums;
    }

    public int countDrumsWith(String columnName, String columnValue) {
        // The where clause is put together from five fixed strings with the column name and the
        // value placed between them. Both go into the SQL text as they are, so the column name
        // must be a real column of the table.
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + columnName
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + columnValue
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor query = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                whereClause,
                null,
                null,
                null,
                null);

        int noOfDrums = query.getCount();
        query.close();
        return noOfDrums;
    }

    /**
     * Returns the number of rows matching the name as a String: the count joined to a fixed
     * string.
     */
    public String countByName(String name) {
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + name
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor query = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                selection,
                null,
                null,
                null,
                null);

        int count = query.getCount();
        query.close();

        return count + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    public boolean updateNameColumn(int drumID, String value) {
        ContentValues cv = new ContentValues();
        cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), cv, whereClause, null) == 1;
    }

    public boolean updateStringColumn(int id, String value) {
        ContentValues cv = new ContentValues();
        cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), value);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + id
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), cv, whereClause, null) == 1;
    }

    /**
     * The replace flag chooses which of two column keys receives items. The same items string is
     * written in both cases.
     */
    public boolean updateKitColumn(int drumId, boolean replace, String items) {
        ContentValues cv = new ContentValues();
        if (replace) {
            cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), items);
        } else {
            cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), items);
        }

        String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), cv, str, null) == 1;
    }


    /**
     * Only freq is written, into one column of the row with the given id.
     */
    public boolean updateSearchColumns(int drumId, String range, String freq) {
        ContentValues cv = new ContentValues();
        cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), freq);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumId
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        return dbHelper.getWritableDatabase().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), cv, whereClause, null) == 1;
    }

    /**
     * A null selection matches all rows, so this is true as soon as the table holds any row.
     */
    public boolean hasDrums() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                null,
                null,
                null,
                null,
                null);

        int drumsCount = cursor.getCount();
        cursor.close();
        return drumsCount > 0;
    }

    /**
     * Reads the whole row through readModel and returns only its path. If no row matches, model
     * stays null and the return line throws NullPointerException, so callers must pass an id that
     * exists.
     */
    public String getRecordingPath(int drumID) {
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumID
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        DranoRaModel model = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                columns,
                selection,
                null,
                null,
                null,
                null);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                model = readModel(cursor);
            }
        }
        cursor.close();
        return model.RecordingPath;
    }

    @NonNull
    public final ContentValues toContentValues(DranoRaModel d) {
        ContentValues values = new ContentValues();

        String replacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String placeholder = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // A brand or series equal to the fixed placeholder is swapped for the replacement string
        // on the caller's own model, not just in the values. Null fields are written as null.
        if (d.brand != null && d.brand.equals(placeholder)) {
            d.brand = replacement;
        }
        if (d.series != null && d.series.equals(placeholder)) {
            d.series = replacement;
        }

        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.drumType);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.name);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.kitID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.diameter);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.lugs);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.brand);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.series);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.battarID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.resoID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.scID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.sustainState);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.scientificName);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.image);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.sortPosition);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.isUp);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.scRID);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.isCustomPitch);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.batterPitch);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.resoPitch);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), d.RecordingPath);
        return values;
    }

    @NonNull
    public final DranoRaModel readModel(Cursor cursor) {
        DranoRaModel d = new DranoRaModel();

        d.drumID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.drumType = cursor.getInt(cursor.getColumnIndexOrThrow(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.name = cursor.getString(cursor.getColumnIndexOrThrow(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        // Both kit fields of the model get the same stored value, so code reading either one sees
        // the row's kit.
        d.kitId = d.kitID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.diameter = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.lugs = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.brand = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.series = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.battarID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.resoID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.sustainState = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.scientificName = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.image = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.sortPosition = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.isUp = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.isCustomPitch = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.batterPitch = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.resoPitch = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        d.scID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        d.scRID = CursorUtils.getInteger(cursor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // scientificName must be non-null here, because computeFrequency calls contains on it.
        // This step fetches the piano note list again for every row read.
        d.frequency = computeFrequency(d.scientificName);
        d.RecordingPath = cursor.getString(cursor.getColumnIndexOrThrow(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
        return d;
    }

    // Converts a note name, optionally followed by an offset in hundredths of the step to the
    // neighbouring note, into a frequency rounded to the nearest 0.5
    public final String computeFrequency(String srcool) {
        // Splits the input into a note name and an offset. split treats this separator as a
        // regular expression.
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // Used both as the replacement for marker text removed from the offset and as the text
        // added to the end of each result.
        String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String frstring = srcool;

        if (srcool.contains(separator)) {
            // Index 1 needs text after the separator, because split drops trailing empty pieces
            // and the array would then hold only the note name.
            String[] splt_sc_name = srcool.split(separator);
            String sname = splt_sc_name[0];
            String spm = splt_sc_name[1];
            spm = spm.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), suffix)
                    .replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), suffix);

            float frstart = 0, frfinish = 0;
            // If no note matches, frstart stays 0 and i ends equal to the list size. The neighbour
            // searches below then find nothing, so frfinish stays 0 as well.
            List<PianoModel> items = TuningCalculator.getPianoModelRange(context, null, 0, null, null);
            int i = 0;
            for (PianoModel sitem : items) {
                if (sname.equalsIgnoreCase(sitem.getScientificName())) {
                    frstart = sitem.getFrequency();
                    break;
                }
                i++;
            }
            String belowMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            // The offset must parse as an integer once the marker is removed, or parseInt throws
            // NumberFormatException.
            if (spm.contains(belowMarker)) {
                // offset towards the previous note
                int sign = Integer.parseInt(spm.replace(belowMarker, suffix));
                int j = 0;
                for (PianoModel sitem : items) {
                    // For the first note (i is 0) no entry has index -1, so frfinish stays 0 and
                    // the step size becomes the note's own frequency.
                    if (j == i - 1) {
                        frfinish = sitem.getFrequency();
                        break;
                    }
                    j++;
                }

                float fa = Math.abs(frfinish - frstart);

                // Example: with frstart 110 and a previous note of 103.8, fa is 6.2. An offset of
                // 50 gives 110 - 3.1 = 106.9, doubled to 213.8, rounded to 214, then halved to
                // 107.0.
                float resfin = frstart - (sign * (fa / 100f));
                resfin = Math.round(resfin * 2);     // round to the nearest 0.5
                float fres = (float) ((float) resfin / 2.0);
                frstring = fres + suffix;
            } else {
                // offset towards the next note
                String aboveMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                // If spm holds the above-marker, the offset is parsed from a fixed string.
                // Otherwise it is parsed from spm after one more string is removed. Text that is
                // not an integer throws NumberFormatException.
                int sign = Integer.parseInt(!spm.equals(aboveMarker) && !spm.contains(aboveMarker) ? spm.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), suffix) : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                int j = 0;
                for (PianoModel sitem : items) {
                    // For the last note no entry has index i + 1, so frfinish stays 0 and fa
                    // equals frstart.
                    if (j == i + 1) {
                        frfinish = sitem.getFrequency();
                        break;
                    }
                    j++;
                }
                float fa = Math.abs(frfinish - frstart);
                // Example: with frstart 110 and a next note of 116.5, fa is 6.5. An offset of 25
                // adds 1.625 for 111.625, doubled to 223.25, rounded to 223, then halved to 111.5.
                float toadd = (fa / 100f) * sign;
                float result = frstart + toadd;
                result = Math.round(result * 2);
                float fres = (float) ((float) result / 2.0);
                frstring = fres + suffix;
            }

        } else {
            // A name without the separator is matched directly. Example: 82.41 doubled is 164.82,
            // rounded to 165, and halved to 82.5. With no match, the input name is returned
            // unchanged.
            List<PianoModel> items = TuningCalculator.getPianoModelRange(context, null, 0, null, null);
            for (PianoModel sitem : items) {
                if (srcool.equalsIgnoreCase(sitem.getScientificName())) {
                    frstring = Math.round(sitem.getFrequency() * 2) / 2.0 + suffix;
                    break;
                }
            }
        }
        return frstring;
    }
}
