/*
 * Keeps four kinds of records in one SQLite table, each row holding an integer type and a byte
 * blob, and reads them back in batches that are deleted in the same transaction. The store methods
 * turn an object into bytes, reject anything over 131072 bytes, and pass it to insertRecord;
 * readAndRemoveRecords rebuilds objects from the blobs according to their type. Every database
 * access goes through openDatabase. The shared databaseDisabled flag can be set by a null
 * database, a full disk or any other SQLite error. Once set, every later insert, marker removal
 * and read returns false or null without touching the database.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import annotation.Experimental;
import annotation.Internal;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventDatabase extends LifecycleComponent {

    /**
     * Used only through openDatabase; it is built with the same name argument that databaseExists
     * looks up on disk, so the two stay in step.
     */
    public final app.measurement.MeasurementDatabaseHelper2 helper;
    /**
     * Latch shared by all database paths: every assignment in this class sets it to true and none
     * resets it, so one failure switches storage off for the life of this instance.
     */
    public boolean databaseDisabled;

    public EventDatabase(MeasurementCore appMeasurement) {
        super(appMeasurement);
        Context context = this.context.getContext();
        this.context.getFlagHelper();
        this.helper = new app.measurement.MeasurementDatabaseHelper2(this, context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p{"));
    }

    /**
     * Reports false unconditionally, whatever state the database is in.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Experimental
    public final void clearAll() {
        // Errors here are only logged and do not set databaseDisabled, unlike the insert,
        // marker-removal and read paths. A disabled store still does nothing, because openDatabase
        // then returns null.
        assertOnForegroundThread();
        try {
            SQLiteDatabase database = openDatabase();
            if (database != null) {
                // A null where clause makes SQLiteDatabase.delete remove every row and return the
                // count, so markers and data rows all go at once.
                int deletedRows = database.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), null, null);
                if (deletedRows > 0) {
                    context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v{"), deletedRows);
                }
            }
        } catch (SQLiteException e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vt"), e);
        }
    }

    @Experimental
    public final boolean storeMarker() {
        // A type-3 row with an empty blob; readAndRemoveRecords never turns such rows into
        // objects, and removeMarkers deletes them by type.
        return insertRecord(3, new byte[0]);
    }

    public final boolean storeEvent(zzau eventParcel) {
        // Marshalling must happen before recycle, because recycle returns the parcel to the pool
        // and its contents can no longer be relied on.
        Parcel parcel = Parcel.obtain();
        EventParcelizer.writeToParcel(eventParcel, parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // The cap is 131072 bytes (128 KiB); an oversized event is logged and refused rather than
        // stored, so the caller sees false exactly as for a database failure.
        if (bytes.length > 131072) {
            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w\u007f"));
            return false;
        }
        return insertRecord(0, bytes);
    }

    public final boolean storeUserAttribute(zzlk userAttribute) {
        Parcel parcel = Parcel.obtain();
        UserAttributeParcelizer.writeToParcel(userAttribute, parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        if (bytes.length > 131072) {
            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wx"));
            return false;
        }
        return insertRecord(1, bytes);
    }

    public final boolean storeConditionalProperty(zzac conditionalProperty) {
        // Bytes come from the network helper here rather than from a local Parcel, but the same
        // 131072-byte cap and insert path apply.
        byte[] bytes = context.getNetworkHelper().parcelToBytes(conditionalProperty);
        if (bytes.length > 131072) {
            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w~"));
            return false;
        }
        return insertRecord(2, bytes);
    }

    @Experimental
    public final boolean insertRecord(int type, byte[] data) {
        assertOnForegroundThread();
        if (databaseDisabled) {
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qz"), Integer.valueOf(type));
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q{"), data);
        // With no lock errors the loop runs once. A lock makes it sleep 5, 25, 45, 65 and then 85
        // ms, about 225 ms in all, before giving up and logging a warning.
        context.getFlagHelper();
        // Retry with a growing delay while the database is locked
        int delay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                database = openDatabase();
                // openDatabase returns null only when storage is disabled or no writable database
                // was obtained, and either case stops retries at once.
                if (database == null) {
                    databaseDisabled = true;
                    return false;
                }
                // Counting, trimming and inserting share one transaction, so the trim and the new
                // row commit together or not at all.
                database.beginTransaction();
                long rowCount = 0;
                cursor = database.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wy"), null);
                if (cursor != null && cursor.moveToFirst()) {
                    rowCount = cursor.getLong(0);
                }
                String table = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}");
                // Make room when the row count reaches the limit
                if (rowCount >= 100000) {
                    context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wz"));
                    String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w{");
                    String[] strArr = new String[1];
                    long toDelete = (100000 - rowCount) + 1;
                    strArr[0] = Long.toString(toDelete);
                    long deleted = (long) database.delete(table, whereClause, strArr);
                    // A shortfall in deletion is only logged; the insert still goes ahead.
                    if (deleted != toDelete) {
                        context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wt"),
                                Long.valueOf(toDelete), Long.valueOf(deleted), Long.valueOf(toDelete - deleted));
                    }
                }
                database.insertOrThrow(table, null, contentValues);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t|"), e);
                this.databaseDisabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep((long) delay);
                delay += 20;
            } catch (SQLiteException e) {
                // Ending the transaction here without marking it successful rolls back any trim
                // done in this attempt before the finally block closes the database.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{wu"), e);
                this.databaseDisabled = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        LogHelper3.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t}"));
        return false;
    }

    @Internal
    public final boolean databaseExists() {
        Context context = this.context.getContext();
        this.context.getFlagHelper();
        return context.getDatabasePath(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p{")).exists();
    }

    @Experimental
    public final boolean removeMarkers() {
        int delay = 5;
        String errorMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vu");
        assertOnForegroundThread();
        if (this.databaseDisabled) {
            return false;
        }
        if (!databaseExists()) {
            return false;
        }
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.databaseDisabled = true;
                    return false;
                }
                database.beginTransaction();
                database.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w|"), new String[]{Integer.toString(3)});
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                this.context.getLogger().getErrorLogger().log(errorMessage, e);
                this.databaseDisabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep((long) delay);
                delay += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                this.context.getLogger().getErrorLogger().log(errorMessage, e);
                this.databaseDisabled = true;
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        LogHelper2.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w}"));
        return false;
    }

    /**
     * Returns null when storage is disabled or every attempt failed, but an empty list when the
     * database file does not exist yet. Callers must treat these two results differently. The
     * argument i is not read.
     */
    public final List readAndRemoveRecords(int i) {
        String rowIdColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt");
        String errorMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pu");
        assertOnForegroundThread();
        if (databaseDisabled) {
            return null;
        }
        List records = new ArrayList();
        if (!databaseExists()) {
            return records;
        }
        int delay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = openDatabase();
                if (database == null) {
                    databaseDisabled = true;
                    return null;
                }
                database.beginTransaction();
                // Stays -1 when no type-3 row is found, and that choice decides whether the main
                // query below is filtered.
                long lastMarkerId = -1;
                Cursor markerCursor = null;
                try {
                    // Fetches at most one row id from type-3 rows using the stored ordering; the
                    // literal "3" matches the marker type written by storeMarker.
                    markerCursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), new String[]{rowIdColumn}, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q~"), new String[]{"3"}, null, null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q\u007f"), "1");
                    if (markerCursor.moveToFirst()) {
                        lastMarkerId = markerCursor.getLong(0);
                    }
                } finally {
                    if (markerCursor != null) {
                        markerCursor.close();
                    }
                }
                String selection;
                String[] selectionArgs;
                if (lastMarkerId != -1) {
                    selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qy");
                    selectionArgs = new String[]{String.valueOf(lastMarkerId)};
                } else {
                    selection = null;
                    selectionArgs = null;
                }
                // At most 100 rows are read per call; later rows are left for following calls.
                cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), new String[]{rowIdColumn, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q{")}, selection, selectionArgs, null, null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qt"), Integer.toString(100));
                // Ends up as the row id of the last row read, or -1 if the query returned nothing,
                // and becomes the single argument of the delete below.
                long rowId = -1;
                // Record types: 0 event, 1 user attribute, 2 conditional property, 3 marker
                while (cursor.moveToNext()) {
                    rowId = cursor.getLong(0);
                    int type = cursor.getInt(1);
                    byte[] blob = cursor.getBlob(2);
                    if (type == 0) {
                        zzau event;
                        Parcel parcel = Parcel.obtain();
                        try {
                            // The blob was produced by Parcel.marshall, so it is unmarshalled into
                            // a fresh parcel and rewound to position 0 before the CREATOR reads
                            // it.
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            event = zzau.CREATOR.createFromParcel(parcel);
                        } catch (SafeParcelReader.ParseException e) {
                            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qu"));
                            event = null;
                        } finally {
                            parcel.recycle();
                        }
                        if (event != null) {
                            records.add(event);
                        }
                    } else if (type == 1) {
                        zzlk userAttribute;
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            userAttribute = zzlk.CREATOR.createFromParcel(parcel);
                        } catch (SafeParcelReader.ParseException e) {
                            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v|"));
                            userAttribute = null;
                        } finally {
                            parcel.recycle();
                        }
                        if (userAttribute != null) {
                            records.add(userAttribute);
                        }
                    } else if (type == 2) {
                        zzac conditionalProperty;
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            conditionalProperty = zzac.CREATOR.createFromParcel(parcel);
                        } catch (SafeParcelReader.ParseException e) {
                            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v}"));
                            conditionalProperty = null;
                        } finally {
                            parcel.recycle();
                        }
                        if (conditionalProperty != null) {
                            records.add(conditionalProperty);
                        }
                    } else if (type == 3) {
                        // Marker rows are only noted in the debug log and never added to the
                        // result.
                        context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v~"));
                    } else {
                        context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v\u007f"));
                    }
                }
                // The number of deleted rows can exceed records.size(), because markers, unknown
                // types and unparsable rows are read but not returned. An error is logged only
                // when fewer rows were deleted than objects returned.
                if (database.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vx"), new String[]{Long.toString(rowId)}) < records.size()) {
                    context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vy"));
                }
                database.setTransactionSuccessful();
                database.endTransaction();
                // Reading and deleting commit in one transaction, so returned records are removed
                // in the same step and are not handed out twice. After a rollback, nothing is
                // removed.
                return records;
            } catch (SQLiteFullException e) {
                context.getLogger().getErrorLogger().log(errorMessage, e);
                databaseDisabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep((long) delay);
                delay += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                context.getLogger().getErrorLogger().log(errorMessage, e);
                databaseDisabled = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        LogHelper2.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vz"));
        return null;
    }

    @Internal
    @Experimental
    public final SQLiteDatabase openDatabase() throws SQLiteException {
        if (databaseDisabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
        if (writableDatabase != null) {
            return writableDatabase;
        }
        // A null helper result is treated like a fatal error and latches the flag, so later calls
        // skip the helper entirely.
        this.databaseDisabled = true;
        return null;
    }
}
