/*
 * Seeds the database from a bundled asset and reads measurement rows back. executeScripts first
 * calls loadScripts, which refills the statements list from a JSON array in the asset. It then
 * runs each statement in list order on the writable database and finishes with one extra raw
 * query. findStat works on its own: it queries with a series name and vendor id and copies the
 * matching row into a Measurement. All database access goes through the helper from
 * DatabaseHelper.getInstance, and every key and SQL text comes from hpo4tc8m8vu6clune412jfo7l8.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import model.Measurement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class DatabaseInitializer {
    public SQLiteOpenHelper dbHelper;
    public Context context;
    /**
     * Replaced with a fresh list on every loadScripts call, so it holds only the statements from
     * the latest load; it is null until the first load.
     */
    public ArrayList<String> statements;

    /**
     * Holds the same twelve keys, in the same order, that findStat reads from its cursor.
     */
    public final String[] columns = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}z"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}y"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}x"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}r")};

    public DatabaseInitializer(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Returns null when the query yields no rows; with several rows each pass builds a new
     * Measurement, so the last row wins.
     */
    public Measurement findStat(String seriesName, int vendorId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Measurement measurement = null;

        // rawQuery binds only strings, so vendorId becomes text by concatenation; the two
        // arguments fill the query's placeholders in order, name first.
        String[] selArgs = new String[]{seriesName, vendorId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")};
        Cursor cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~{"), selArgs);

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                measurement = new Measurement();
                measurement.id = cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy")));
                measurement.name = cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{")));
                measurement.size = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}z")));
                measurement.count = cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s")));
                measurement.start = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}y")));
                measurement.end = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}x")));
                measurement.low = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}\u007f")));
                measurement.high = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}~")));
                measurement.minimum = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}}")));
                measurement.maximum = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}|")));
                measurement.step = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}s")));
                measurement.offset = cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}r")));
            }
        }
        cursor.close();
        return measurement;
    }

    /**
     * Reads the asset whole, parses it as a JSON array and appends each element's string to
     * statements. If reading fails at element i, the elements before i stay in the list; if the
     * array itself fails to parse, the list stays empty.
     */
    public final void loadScripts() {
        statements = new ArrayList<>();

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~z")), StandardCharsets.UTF_8));
            String json = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line breaks and none are added back, so text split over two lines
                // joins directly.
                json = json + line;
            }
            JSONArray statementsJSON = new JSONArray(json);
            for (int i = 0; i < statementsJSON.length(); i++) {
                statements.add(statementsJSON.getString(i));
            }
        } catch (IOException ioe) {
            // an unreadable asset leaves the statement list as loaded so far
        } catch (JSONException jse) {
            jse.printStackTrace();
        } finally {
            // open can throw before the reader is assigned, which leaves it null.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ioe) {
                    // errors on close are ignored
                }
            }
        }
    }

    /**
     * Statements run one by one with no transaction around them, so if execSQL throws partway the
     * earlier statements stay applied and the final query is skipped.
     */
    public void executeScripts() {
        loadScripts();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (String statement : statements) {
            // run the statement
            db.execSQL(statement);
        }

        String[] selArgs = new String[]{};
        Cursor cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~y"), selArgs);
        // Moving onto the first row makes the cursor step into the results; the row itself is
        // never read before close.
        cursor.moveToFirst();
        cursor.close();
    }
}
