/*
 * Helpers for the measurement SQLite database. ensureTableColumns checks that a table exists,
 * creating it from the given SQL if needed. It then reads the table's columns, fails when a
 * required column is absent, adds any missing optional column, and warns about unexpected
 * leftovers. restrictDatabaseFile narrows the database file's permissions to its owner.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Experimental;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

public final class DatabaseUtil {
    @Experimental
    public static void ensureTableColumns(Logger logger, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] optionalColumns) throws SQLiteException {
        // A null logger is rejected before any database work.
        if (logger == null) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ux"));
        }
        boolean tableExists = false;
        Cursor cursor = null;
        try {
            cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ty"), new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f")}, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~tz"), new String[]{table}, null, null, null);
            // The table counts as present only if the lookup returns at least one row.
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            // A failed lookup is only logged, and tableExists stays false, so the create statement
            // below runs instead.
            logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t{"), table, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createSql);
        }
        try {
            HashSet<String> hashSet = new HashSet<>();
            // Only the column names of this cursor are used; its rows are never read.
            Cursor columnCursor = database.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~tt") + table + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~tu"), null);
            try {
                Collections.addAll(hashSet, columnCursor.getColumnNames());
            } finally {
                columnCursor.close();
            }
            // Each required column is removed from the set as it is found. A missing name, or the
            // same name listed twice, fails the second remove and throws.
            for (String column : requiredColumns.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"))) {
                if (!hashSet.remove(column)) {
                    throw new SQLiteException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~u|") + table + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~u}") + column);
                }
            }
            // pairs of column name and the statement that adds it
            if (optionalColumns != null) {
                // Optional entries sit at even indexes with their add statement right after, so
                // the loop steps by two. A column that is already present is only removed from the
                // set.
                for (int i = 0; i < optionalColumns.length; i += 2) {
                    if (!hashSet.remove(optionalColumns[i])) {
                        database.execSQL(optionalColumns[i + 1]);
                    }
                }
            }
            // Whatever is left in the set after the required and optional names are removed is an
            // unexpected extra column, which is logged but kept.
            if (!hashSet.isEmpty()) {
                logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~u~"), table, TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"), hashSet));
            }
        } catch (SQLiteException e) {
            // Any SQLite failure while checking or adding columns is logged with the table name
            // and rethrown to the caller.
            logger.getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~u\u007f"), table);
            throw e;
        }
    }

    /**
     * Permissions are first removed for everyone and then granted back to the owner only, leaving
     * owner read and write access. Each failed step is logged and the rest still run; a null
     * logger throws instead.
     */
    public static void restrictDatabaseFile(Logger logger, SQLiteDatabase database) {
        if (logger != null) {
            File file = new File(database.getPath());
            if (!file.setReadable(false, false)) {
                logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~uy"));
            }
            if (!file.setWritable(false, false)) {
                logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~uz"));
            }
            if (!file.setReadable(true, true)) {
                logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~u{"));
            }
            if (!file.setWritable(true, true)) {
                logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ut"));
            }
            return;
        }
        throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ux"));
    }
}
