/*
 * Opens the measurement SQLite database through SQLiteOpenHelper and checks table columns on every
 * open instead of through version upgrades. getWritableDatabase guards each open with an
 * ElapsedTimer taken from the owning store. After an open failure it deletes the database file and
 * retries once, and the timer decides whether later calls may try again within an hour. onCreate
 * only hands the new database to DatabaseUtil.restrictDatabaseFile, and onOpen runs DatabaseUtil's
 * column checks.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Experimental;
import app.annotation.Internal;

@Internal
public final class MeasurementDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Owning MeasurementDatabase. It supplies the service, the logger, the context and the
     * open-failure timer.
     */
    public final MeasurementDatabase store;

    public MeasurementDatabaseHelper(MeasurementDatabase measurementDatabase, Context context, String str) {
    // The name is the same constant that the failure path uses to delete the file. The version is
    // fixed at 1.
    super(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq"), null, 1);
    this.store = measurementDatabase;
}

/**
 * Throws SQLiteException without opening while the timer does not report 3,600,000 ms (one hour)
 * elapsed. Otherwise it opens the database, and on failure starts the timer, deletes the file and
 * retries once.
 */
@Experimental
@Override
public final SQLiteDatabase getWritableDatabase() {
    ElapsedTimer timer = MeasurementDatabase.getCache(this.store);
    MeasurementDatabase measurementDatabase = this.store;
    measurementDatabase.service.checkReady();
    if (!timer.hasElapsed(3600000L)) {
        throw new SQLiteException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fu"));
    }
    try {
        return super.getWritableDatabase();
    } catch (SQLiteException unused) {
        // The timer starts before the retry, so a failed retry leaves it started and the hour
        // check above refuses later calls before any open attempt.
        MeasurementDatabase.getCache(this.store).start();
        LogHelper.log(this.store.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fv"));
        this.store.service.checkReady();
        Context context = this.store.service.getContext();
        String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq");
        // Deleting the file drops all stored data so the retry can start fresh. A failed delete is
        // only logged, and the retry still runs.
        if (!context.getDatabasePath(str).delete()) {
            this.store.service.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fw"), str);
        }
        try {
            SQLiteDatabase writableDatabase = super.getWritableDatabase();
            // Only a successful retry clears the timer. A failed retry is logged and rethrown to
            // the caller.
            MeasurementDatabase.getCache(this.store).clear();
            return writableDatabase;
        } catch (SQLiteException e) {
            this.store.service.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007ft"), e);
            throw e;
        }
    }
}

/**
 * Only the file restriction runs here. Table checks are left to onOpen, which SQLiteOpenHelper
 * calls after onCreate during the same open.
 */
@Override
@Experimental
public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    DatabaseUtil.restrictDatabaseFile(this.store.service.getLogger(), sQLiteDatabase);
}

/**
 * This empty override replaces SQLiteOpenHelper's default, which throws on a version downgrade, so
 * such an open goes on and onOpen's checks still run.
 */
@Override
@Experimental
public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
}

/**
 * Makes fourteen ensureTableColumns calls on every open, each with its own three constant strings.
 * Eight calls pass a column array from MeasurementDatabase, and six pass null.
 */
@Override
@Experimental
public final void onOpen(SQLiteDatabase sQLiteDatabase) {
    Logger logger = this.store.service.getLogger();
    String[] eventColumns = MeasurementDatabase.getEventColumns();
    DatabaseUtil.ensureTableColumns(logger, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007f{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~r"), eventColumns);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~p"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~q"), null);
    Logger logger2 = this.store.service.getLogger();
    String[] appInfoColumns = MeasurementDatabase.getAppInfoColumns();
    DatabaseUtil.ensureTableColumns(logger2, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~w"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~t"), appInfoColumns);
    Logger logger3 = this.store.service.getLogger();
    String[] attributeColumns = MeasurementDatabase.getAttributeColumns();
    DatabaseUtil.ensureTableColumns(logger3, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~{"), attributeColumns);
    Logger logger4 = this.store.service.getLogger();
    String[] conditionalColumns = MeasurementDatabase.getConditionalColumns();
    DatabaseUtil.ensureTableColumns(logger4, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}s"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}p"), conditionalColumns);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}w"), null);
    Logger logger5 = this.store.service.getLogger();
    String[] bundleDataColumns = MeasurementDatabase.getBundleDataColumns();
    DatabaseUtil.ensureTableColumns(logger5, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}u"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}z"), bundleDataColumns);
    Logger logger6 = this.store.service.getLogger();
    String[] sessionColumns = MeasurementDatabase.getSessionColumns();
    DatabaseUtil.ensureTableColumns(logger6, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|s"), sessionColumns);
    Logger logger7 = this.store.service.getLogger();
    String[] bundleColumns = MeasurementDatabase.getBundleColumns();
    DatabaseUtil.ensureTableColumns(logger7, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|p"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|q"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|v"), bundleColumns);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|w"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|t"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|u"), null);
    Logger logger8 = this.store.service.getLogger();
    String[] batchColumns = MeasurementDatabase.getBatchColumns();
    DatabaseUtil.ensureTableColumns(logger8, sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|z"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsr"), batchColumns);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tss"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsp"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsq"), null);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsv"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsw"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tst"), null);
    DatabaseUtil.ensureTableColumns(this.store.service.getLogger(), sQLiteDatabase, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ts{"), null);
}

/**
 * Empty, so any upgrade relies on onOpen's column checks, which run on every open.
 */
@Override
@Experimental
public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
}
}
