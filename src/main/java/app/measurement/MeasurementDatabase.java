/*
 * Persists per-app analytics state in a local SQLite database opened through
 * MeasurementDatabaseHelper, and offers typed read, write, count and delete operations over its
 * tables. Every query or write reaches the database through getWritableDb, which calls
 * assertStarted and lets the helper open the database on first use. Many methods catch
 * SQLiteException, log it through the context logger and return null, false, zero or an empty
 * list, while queryLongValue and queryLongOrDefault log and rethrow so their callers decide. Rows
 * are stored with insertWithOnConflict in replace mode or with update-then-insert, and are read
 * back by column index, so each reader's projection order must stay in step with its matching
 * writer. incrementCounter and replaceAppBundle run in their own transaction; other calls can be
 * grouped with beginTransactionChecked, markTransactionSuccessful and endTransactionChecked.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzeh;
import com.google.android.gms.internal.measurement.zzei;
import com.google.android.gms.internal.measurement.zzej;
import com.google.android.gms.internal.measurement.zzek;
import com.google.android.gms.internal.measurement.zzel;
import com.google.android.gms.internal.measurement.zzem;
import com.google.android.gms.internal.measurement.zzes;
import com.google.android.gms.internal.measurement.zzet;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrd;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Experimental;
import annotations.Internal;
import app.selmeria.Preconditions2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MeasurementDatabase extends StartableComponent {

    /**
     * Column-name arrays returned by the static getters near the end of the class. Each entry is
     * produced once, at class load, by the helper call on its literal. The getters hand out these
     * same array objects, so every caller shares them.
     */
    public static final String[] eventColumns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{z"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|")};
    public static final String[] appInfoColumns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}")};
    /**
     * Shares many literals with the projection in readAppInfo and the keys written by
     * upsertAppInfo, but it is a separate array; editing it does not change what those two methods
     * select or write.
     */
    public static final String[] attributeColumns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tru"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ty"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tr{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ux"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ut"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{zx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{zy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{zz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{zt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{r"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{zu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{x"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vu"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{y"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{z"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{t"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{u"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr}")};
    public static final String[] bundleDataColumns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vt"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr~")};
    public static final String[] conditionalColumns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{u"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrx")};
    /**
     * These three are final but assigned in the static block below, which lets sessionColumns and
     * bundleColumns reuse one local for their common first entry.
     */
    public static final String[] sessionColumns;
    public static final String[] bundleColumns;
    public static final String[] batchColumns;

    /**
     * Field initializers run after the super constructor returns, so context has to be set by
     * StartableComponent's constructor before this line uses its clock.
     */
    public final ElapsedTimer cache = new ElapsedTimer(context.getClock());

    /**
     * Owned by this instance and created once in the constructor; every database handle in this
     * class comes from it via getWritableDb.
     */
    public final MeasurementDatabaseHelper openHelper;

    static {
        // Both column sets start with the same column.
        String sharedColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry");
        sessionColumns = new String[]{sharedColumn,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz")};
        bundleColumns = new String[]{sharedColumn,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{")};
        batchColumns = new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zru")};
    }

    /**
     * The database name literal passed to the helper is the same one isDatabaseExists looks up on
     * disk, so the two must change together. Creating the helper does not open the database; the
     * first getWritableDb call does.
     */
    public MeasurementDatabase(AppEventDispatcher dispatcher) {
        super(dispatcher);
        context.getFlagHelper();
        openHelper = new MeasurementDatabaseHelper(this, context.getContext(),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq"));
    }

    // Stores the value under the fixed value column; the column argument is not consulted.
    @Experimental
    public static final void putValue(ContentValues target, String column, Object value) {
        // checkNotEmpty guards the fixed key, and checkNotNull makes a null value fail before any
        // type test.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
        Preconditions2.checkNotEmpty(key);
        Preconditions2.checkNotNull(value);
        // Only String, Long and Double are accepted; an Integer, Boolean or any other type ends in
        // IllegalArgumentException, so callers must box whole numbers as Long before passing them.
        if (value instanceof String) {
            target.put(key, (String) value);
        } else if (value instanceof Long) {
            target.put(key, (Long) value);
        } else if (value instanceof Double) {
            target.put(key, (Double) value);
        } else {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs|"));
        }
    }

    /**
     * Fills result with one stored header plus the events that belong to it: first it picks an app
     * and a second key value, then loads the matching header blob, then streams the event rows
     * into result until it refuses more. rangeEnd of -1 means no upper bound. Every failure path
     * logs and returns, leaving result with whatever was added so far.
     */
    public final void readEventsSince(String app_id, long lastBundledDay, long rangeEnd, BatchBuilder result) {
        Preconditions2.checkNotNull(result);
        this.assertStarted();
        this.assertStarted();
        String bundleAppId = null;
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getWritableDb();

            String version;
            // Used as the clause text whenever rangeEnd is -1, so the query has no upper-bound
            // condition and needs one fewer bound argument.
            String defaultClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");

            // Find the bundle to read: either any app or the given one.
            if (TextUtils.isEmpty(app_id)) {
                // The argument order must match the placeholder order in the chosen clause: with a
                // bound the array is [rangeEnd, lastBundledDay], without it just [lastBundledDay].
                // For example rangeEnd 500 and lastBundledDay 3 bind "500" then "3".
                String[] selectionArgs = rangeEnd != -1L
                        ? new String[]{String.valueOf(rangeEnd), String.valueOf(lastBundledDay)}
                        : new String[]{String.valueOf(lastBundledDay)};
                String clause = rangeEnd != -1L
                        ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs}")
                        : defaultClause;
                cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs~")
                        + clause
                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs\u007f"), selectionArgs);
                // No candidate row means there is nothing to read; the method returns with result
                // untouched and the finally block closes this cursor.
                if (!cursor.moveToFirst()) {
                    return;
                }
                bundleAppId = cursor.getString(0);
                version = cursor.getString(1);
                // Closed here because the same variable is reassigned to the next query; the
                // finally block only closes the last cursor it holds.
                cursor.close();
            } else {
                bundleAppId = app_id;
                // In this branch the app is given, so the query only supplies the second key value
                // and lastBundledDay is not bound.
                String[] selectionArgs = rangeEnd != -1L ? new String[]{app_id, String.valueOf(rangeEnd)}
                        : new String[]{app_id};
                String clause = rangeEnd != -1L
                        ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsx") : defaultClause;
                cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsy")
                        + clause + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsz"), selectionArgs);
                if (!cursor.moveToFirst()) {
                    return;
                }
                version = cursor.getString(0);
                cursor.close();
            }

            // Loads the header blob for the chosen app and key value, sorted by the given order
            // literal and cut by the limit literal; only the first row is used below.
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vz")},
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs{"),
                    new String[]{bundleAppId, version}, null, null,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
            if (!cursor.moveToFirst()) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zst"),
                        Logger.wrapSensitive(bundleAppId));
                return;
            }

            byte[] dataBlob = cursor.getBlob(0);
            zzgd root;
            try {
                // The blob is parsed into a builder and built with zzaD; a corrupt blob is logged
                // with the app id and the method gives up before touching result.
                root = (zzgd) ((zzgc) MeasurementUtils2.parseWithRegistry(zzgd.zzu(), dataBlob)).zzaD();
            } catch (IOException e) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp\u007f"),
                        Logger.wrapSensitive(bundleAppId), e);
                return;
            }

            // More than one matching header row is tolerated: only the first is kept and a warning
            // is logged.
            if (cursor.moveToNext()) {
                context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zsu"),
                        Logger.wrapSensitive(bundleAppId));
            }

            cursor.close();
            Preconditions2.checkNotNull(root);
            // The header is set before any event is read, so result carries it even when the event
            // query below finds no rows.
            result.header = root;

            String selection;
            String[] args;
            // With an upper bound the selection gains a third placeholder, so rangeEnd is appended
            // after the app id and key value.
            if (rangeEnd != -1L) {
                selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp|");
                args = new String[]{bundleAppId, version, String.valueOf(rangeEnd)};
            } else {
                selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zs{");
                args = new String[]{bundleAppId, version};
            }

            // Rows come back in ascending rowid order, so events reach the builder in the order
            // their rows were created.
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t")},
                    selection, args, null, null, "rowid", null);
            if (!cursor.moveToFirst()) {
                context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp~"),
                        Logger.wrapSensitive(bundleAppId));
                return;
            }

            do {
                long id = cursor.getLong(0);
                // Column 3 holds the serialized event; columns 1 and 2 are laid over the parsed
                // builder afterwards, so the stored columns win over any values inside the blob.
                byte[] sd = cursor.getBlob(3);

                zzfs event;
                try {
                    event = (zzfs) MeasurementUtils2.parseWithRegistry(zzft.zze(), sd);
                } catch (IOException e) {
                    context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp}"),
                            Logger.wrapSensitive(bundleAppId), e);
                    // In a do-while loop continue jumps to the moveToNext condition, so an
                    // unreadable row is skipped rather than read again.
                    continue;
                }

                event.zzi(cursor.getString(1));
                event.zzm(cursor.getLong(2));

                // The builder asks to stop by returning false.
                if (!result.addIfFits(id, (zzft) event.zzaD())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException e) {
            // A database error midway leaves result holding the header and any events already
            // accepted.
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpx"),
                    Logger.wrapSensitive(bundleAppId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Experimental
    public final long queryLongValue(String sql, String[] selectionArgs) {
        // Despite the local name, this is the handle from getWritableDb, which also runs
        // assertStarted.
        SQLiteDatabase readableDb = getWritableDb();
        Cursor cursor = null;
        try {
            try {
                // Returns column 0 of the first row as a long; an empty result is turned into a
                // SQLiteException so callers cannot mistake it for a real zero.
                cursor = readableDb.rawQuery(sql, selectionArgs);
                if (!cursor.moveToFirst()) {
                    // Thrown inside the inner try, so it is logged by the catch below together
                    // with the SQL text and then rethrown to the caller.
                    throw new SQLiteException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpy"));
                }
                long value = cursor.getLong(0);
                return value;
            } catch (SQLiteException e) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fs~"),
                        sql, e);
                throw e;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Experimental
    public final int deleteRowsByPair(String firstValue, String secondValue) {
        Preconditions2.checkNotEmpty(firstValue);
        Preconditions2.checkNotEmpty(secondValue);
        this.assertStarted();
        this.assertStarted();

        try {
            return this.getWritableDb().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpz"),
                    new String[]{firstValue, secondValue});
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp{"),
                    Logger.wrapSensitive(firstValue), this.context.getUploadHelper().sanitizeEventName(secondValue), e);
            // A database error is logged and reported as 0, the same result as when nothing
            // matched.
            return 0;
        }
    }

    @Experimental
    public final long queryLongOrDefault(String sql, String[] selectionArgs, long fallback) {
        SQLiteDatabase db = getWritableDb();
        Cursor cursor = null;
        try {
            try {
                cursor = db.rawQuery(sql, selectionArgs);
                if (!cursor.moveToFirst()) {
                    return fallback;
                }
                long value = cursor.getLong(0);
                return value;
            } catch (SQLiteException e) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fs~"),
                        sql, e);
                throw e;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Increments a fixed counter column for the app; the column argument is not consulted.
    @Internal
    @Experimental
    public final long incrementCounter(String name, String column) {
        Preconditions2.checkNotEmpty(name);
        String counterColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fz\u007f");
        Preconditions2.checkNotEmpty(counterColumn);
        assertStarted();
        assertStarted();

        SQLiteDatabase db = getWritableDb();
        // Every exit below passes through the finally block's endTransaction; only the path that
        // reaches setTransactionSuccessful commits.
        db.beginTransaction();

        long fallback = 0L;
        try {
            // -1 marks "no row"; queryLongOrDefault returns it only when the lookup finds nothing,
            // so a stored counter must never itself be -1 for this to work.
            long current = queryLongOrDefault(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpt"),
                    new String[]{name}, -1L);
            String table = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|z");
            String appColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
            if (current == -1L) {
                ContentValues cv = new ContentValues();
                cv.put(appColumn, name);
                Integer zero = 0;
                cv.put(counterColumn, zero);
                cv.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt"), zero);
                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row already present for
                // the same key is replaced by this zero row.
                long inserted = db.insertWithOnConflict(table, null, cv, 5);
                if (inserted == -1L) {
                    context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpu"),
                            Logger.wrapSensitive(name), counterColumn);
                    // Returning here skips setTransactionSuccessful, so endTransaction in the
                    // finally block rolls the transaction back.
                    return -1L;
                }
                current = 0L;
            }

            // Remembered so the catch block can report the value read before a later step failed;
            // before this point it is still 0.
            fallback = current;
            ContentValues cv2 = new ContentValues();
            cv2.put(appColumn, name);
            // Writes current plus one: a stored 7 becomes 8 and the method returns 7; a missing
            // row is inserted as 0, updated to 1, and 0 is returned.
            cv2.put(counterColumn, Long.valueOf(1L + current));
            long updated = db.update(table, cv2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{{"),
                    new String[]{name});
            // Zero rows updated means the row vanished or never matched; the transaction is left
            // unmarked and rolls back.
            if (updated == 0L) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zq|"),
                        Logger.wrapSensitive(name), counterColumn);
                return -1L;
            }

            db.setTransactionSuccessful();
            return current;
        } catch (SQLiteException e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zq}"),
                    Logger.wrapSensitive(name), counterColumn, e);
            // Reached when queryLongOrDefault rethrows or a write fails; returns the last value
            // read, or 0 if the failure came before the read completed. The transaction is rolled
            // back.
            return fallback;
        } finally {
            db.endTransaction();
        }
    }

    @Experimental
    public final long getTotalRowCount() {
        // No rows yields 0, but a SQLiteException from queryLongOrDefault still propagates to the
        // caller.
        return this.queryLongOrDefault(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zq~"), null, 0L);
    }

    @Experimental
    public final long getPendingRowCount() {
        return this.queryLongOrDefault(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zq\u007f"), null, 0L);
    }

    public final long countRowsFor(String appId) {
        // An empty app id fails the precondition before any query runs; an app with no rows gives
        // 0.
        Preconditions2.checkNotEmpty(appId);
        String[] args = {appId};
        return this.queryLongOrDefault(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zqx"), args, 0L);
    }

    @Internal
    @Experimental
    public final SQLiteDatabase getWritableDb() {
        // Every database access in the class comes through here. SQLiteOpenHelper keeps the
        // database it opened, so repeated calls return the same handle; a failure to open is
        // logged as a warning and rethrown.
        this.assertStarted();

        try {
            return this.openHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zqy"), e);
            throw e;
        }
    }

    /**
     * Reads the serialized parameter list stored for one package and copies it into a Bundle.
     * Returns null when no row exists, when the blob cannot be parsed, or on a database error.
     */
    public final Bundle readBundle(String packageName) {
        this.assertStarted();
        this.assertStarted();
        Cursor cursor = null;

        Bundle result;
        try {
            cursor = this.getWritableDb().rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zqz"),
                    new String[]{packageName});
            if (!cursor.moveToFirst()) {
                this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zq{"));
                return null;
            }

            // Only the first matching row is used; no warning is logged for extra rows here.
            byte[] blob = cursor.getBlob(0);
            zzft wrappedInstance;

            try {
                wrappedInstance = (zzft) ((zzfs) MeasurementUtils2.parseWithRegistry(zzft.zze(), blob)).zzaD();
            } catch (IOException e) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zqt"),
                        Logger.wrapSensitive(packageName), e);
                return null;
            }

            service.getMeasurementUtils();
            List params = wrappedInstance.zzi();
            result = new Bundle();
            // The four checks run in order and the first that holds picks putDouble, putFloat,
            // putString or putLong for that entry; an entry matching none is left out. Bundle is
            // keyed by name, so a repeated name keeps the last value written.
            for (zzfx wrappedInst : (List<zzfx>) params) {
                String paramName = wrappedInst.zzg();
                if (wrappedInst.zzu()) {
                    result.putDouble(paramName, wrappedInst.zza());
                } else if (wrappedInst.zzv()) {
                    result.putFloat(paramName, wrappedInst.zzb());
                } else if (wrappedInst.zzy()) {
                    result.putString(paramName, wrappedInst.zzh());
                } else if (wrappedInst.zzw()) {
                    result.putLong(paramName, wrappedInst.zzd());
                }
            }
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zqu"), e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final ConfigState readAppInfo(String app_id) {
        Preconditions2.checkNotEmpty(app_id);
        this.assertStarted();
        this.assertStarted();
        Cursor cursor = null;

        ConfigState result;
        try {
            SQLiteDatabase db = this.getWritableDb();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwu"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv|"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv}"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv~"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trz"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tru"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t}"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ty"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tt"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u|"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tr{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw}"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ux"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uz"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ut"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z|"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z~"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{r"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{|"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{~"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvx"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu~"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr|")},
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), new String[]{app_id},
                    null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }

            // The object is created only after a row was found, so a missing app never yields a
            // half-filled ConfigState.
            result = new ConfigState(this.service.getCore(), app_id);
            result.setAppInstanceId(cursor.getString(0));
            result.setGmpAppId(cursor.getString(1));
            result.setThirdPartyId(cursor.getString(2));
            result.setSessionCount(cursor.getLong(3));
            result.setLastBundleTime(cursor.getLong(4));
            result.setLastBundleEndTime(cursor.getLong(5));
            result.setAppVersion(cursor.getString(6));
            result.setAppStore(cursor.getString(7));
            result.setSdkVersion(cursor.getLong(8));
            result.setCertificateHash(cursor.getLong(9));
            // A NULL flag column reads as true here; only a stored 0 turns the setting off.
            result.setMeasurementEnabled(cursor.isNull(10) || cursor.getInt(10) != 0);
            result.setSequence(cursor.getLong(11));
            result.setEventCount(cursor.getLong(12));
            result.setTotalEvents(cursor.getLong(13));
            result.setMostRecent(cursor.getLong(14));
            result.setFirstUpdateTime(cursor.getLong(15));
            result.setLastFailedFetchTime(cursor.getLong(16));
            // A NULL version code is reported as Integer.MIN_VALUE (-2147483648) so it stays
            // distinct from any real code, including 0.
            result.setAppVersionCode(cursor.isNull(17) ? -2147483648L : (long) cursor.getInt(17));
            result.setSecondaryId(cursor.getString(18));
            result.setSessionStartTime(cursor.getLong(19));
            result.setSessionTimeout(cursor.getLong(20));
            result.setInstanceTag(cursor.getString(21));
            // Positions 22 and 27 are selected but not read into the object.
            result.setAdIdAllowed(cursor.isNull(23) || cursor.getInt(23) != 0);
            result.setSecondaryAppId(cursor.getString(24));
            result.setModuleVersion(cursor.isNull(25) ? 0L : cursor.getLong(25));
            // A limit of -1 keeps trailing empty pieces, so a value ending with the separator
            // yields a final empty string instead of dropping it. upsertAppInfo joins with the
            // same separator literal when it writes this column.
            if (!cursor.isNull(26)) {
                result.setEligibleHits(Arrays.asList(cursor.getString(26)
                        .split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"), -1)));
            }

            zzqu.zzc();
            // Columns 28 to 31 are copied only when their flags are on; with a flag off the
            // matching field keeps whatever ConfigState set at construction.
            if (this.context.getFlagHelper().getBooleanFlag(app_id, FlagRegistry.READ_COLUMN_28_FOR_APP)
                    || this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.READ_COLUMN_28)) {
                result.setExtraId(cursor.getString(28));
            }

            zzrd.zzc();
            if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.READ_COLUMN_29)) {
                result.setLinkingEnabled(!cursor.isNull(29) && cursor.getInt(29) != 0);
            }

            zzpz.zzc();
            if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.READ_COLUMN_30)) {
                result.setLinkTimestamp(cursor.getLong(30));
            }

            if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.READ_COLUMN_31)) {
                result.setIdHash(cursor.getLong(31));
            }

            // Runs after every setter above, once the object has been fully filled from the row.
            result.clearDirty();
            // A second row for the same app is only logged; the object still reflects the first
            // row.
            if (cursor.moveToNext()) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv\u007f"),
                        Logger.wrapSensitive(app_id));
            }
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvx"),
                    Logger.wrapSensitive(app_id), e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final zzac readEventRecord(String appId, String eventName) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotEmpty(eventName);
        this.assertStarted();
        this.assertStarted();
        Cursor cursor = null;

        zzac temp;
        try {
            SQLiteDatabase db = this.getWritableDb();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvy"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvz"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywz"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv{")},
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpz"), new String[]{appId, eventName},
                    null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }

            String storedOrigin = cursor.getString(0);
            // A NULL origin is replaced by a fixed literal so the rebuilt object always carries a
            // non-null origin.
            String origin = storedOrigin == null
                    ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : storedOrigin;
            // readCursorValue gives a Long, Double or String, or null for NULL, blob or unknown
            // column types.
            Object value = readCursorValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerName = cursor.getString(3);
            long triggerTimeout = cursor.getLong(4);
            MeasurementUtils2 filter = service.getMeasurementUtils();
            byte[] blob = cursor.getBlob(5);
            Parcelable.Creator<zzau> creator = zzau.CREATOR;
            // The three blob columns were written by insertEvent through parcelToBytes and are
            // read back here with zzau.CREATOR.
            zzau timedOutEvent = (zzau) filter.unmarshall(blob, creator);
            long creationTimestamp = cursor.getLong(6);
            zzau triggeredEvent = (zzau) service.getMeasurementUtils().unmarshall(cursor.getBlob(7), creator);
            long triggeredTimestamp = cursor.getLong(8);
            long timeToLive = cursor.getLong(9);
            zzau expiredEvent = (zzau) service.getMeasurementUtils().unmarshall(cursor.getBlob(10), creator);
            // The value, the timestamp from index 8 and the origin are packed into zzlk together
            // with the requested name, not a name read from the row.
            zzlk eventData = new zzlk(eventName, triggeredTimestamp, value, origin);
            temp = new zzac(appId, origin, eventData, creationTimestamp, active, triggerName, timedOutEvent,
                    triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            // Duplicate rows for the pair are logged; the first row's data is returned anyway.
            if (cursor.moveToNext()) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvt"),
                        Logger.wrapSensitive(appId), this.context.getUploadHelper().sanitizeEventName(eventName));
            }
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvu"),
                    Logger.wrapSensitive(appId), this.context.getUploadHelper().sanitizeEventName(eventName), e);
            temp = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return temp;
    }

    @Experimental
    public final UploadCounters readSessionCounters(long timestamp, String origin, boolean realtime,
            boolean incrementSessionCount, boolean incrementImportantCount, boolean incrementCurrentBundleCount,
            boolean increment) {
        return this.updateSessionCounters(timestamp, origin, 1L, false, false, incrementImportantCount, false,
                increment);
    }

    @Experimental
    public final UploadCounters updateSessionCounters(long now, String appId, long currentBundleCount, boolean realtime,
            boolean incrementSessionCount, boolean incrementImportantCount, boolean incrementCurrentBundleCount,
            boolean setInitialized) {
        Preconditions2.checkNotEmpty(appId);
        this.assertStarted();
        this.assertStarted();
        String[] selectionArgs = new String[]{appId};
        UploadCounters result = new UploadCounters();
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getWritableDb();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t}"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ty"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ux"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uz")},
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), new String[]{appId},
                    null, null, null);
            // With no row for the app, the all-zero counters are returned and nothing is written.
            if (!cursor.moveToFirst()) {
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw|"),
                        Logger.wrapSensitive(appId));
                return result;
            }

            // Stored counters only carry over when they belong to the same period.
            if (cursor.getLong(0) == now) {
                result.realtimeCount = cursor.getLong(1);
                result.sessionCount = cursor.getLong(2);
                result.importantCount = cursor.getLong(3);
                result.currentBundleCount = cursor.getLong(4);
                result.initializedCount = cursor.getLong(5);
            }

            // Example: stored period equals now and stored sessionCount is 4; with
            // incrementSessionCount set and currentBundleCount 1 the new value is 5. Had the
            // period differed, the counter would restart at 0 and become 1.
            if (realtime) {
                result.realtimeCount += currentBundleCount;
            }

            if (incrementSessionCount) {
                result.sessionCount += currentBundleCount;
            }

            if (incrementImportantCount) {
                result.importantCount += currentBundleCount;
            }

            if (incrementCurrentBundleCount) {
                result.currentBundleCount += currentBundleCount;
            }

            if (setInitialized) {
                result.initializedCount += currentBundleCount;
            }

            // All five counters and the period are written together, so counters whose switch was
            // off are still reset to 0 in the row when the period changed.
            ContentValues values = new ContentValues();
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu"), Long.valueOf(now));
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t}"),
                    Long.valueOf(result.sessionCount));
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f"),
                    Long.valueOf(result.realtimeCount));
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ty"),
                    Long.valueOf(result.importantCount));
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ux"),
                    Long.valueOf(result.currentBundleCount));
            values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uz"),
                    Long.valueOf(result.initializedCount));
            // The update runs even when no switch was set, which is what moves the stored period
            // forward to now.
            db.update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"), values,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), selectionArgs);
        } catch (SQLiteException e) {
            // On a database error the returned counters may already hold increments that were
            // never stored.
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw}"),
                    Logger.wrapSensitive(appId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final SessionState readSessionState(String appId, String name) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotEmpty(name);
        this.assertStarted();
        this.assertStarted();
        List<String> columnList = new ArrayList<>(Arrays.asList(new String[]{
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw~"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw\u007f"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwx"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v|"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v~"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vx"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{z")}));
        Cursor cursor = null;

        SessionState result;
        try {
            SQLiteDatabase db = this.getWritableDb();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz"),
                    (String[]) columnList.toArray(new String[0]),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpz"), new String[]{appId, name},
                    null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }

            long count = cursor.getLong(0);
            long bundleCount = cursor.getLong(1);
            long lastTimestamp = cursor.getLong(2);
            // Columns 3 and 8 fall back to 0 when NULL, while columns 4, 5 and 6 stay null so
            // callers can tell "never set" apart from zero.
            long bundledTimestamp = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long bundledDay = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long sampledId = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Long samplingRate = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
            // NULL stays null and only a stored 1 becomes true; upsertUserAttribute writes 1 for
            // true and NULL otherwise, so a saved false reads back as null.
            Boolean exempt = !cursor.isNull(7) ? Boolean.valueOf(cursor.getLong(7) == 1L) : null;
            long sessionCount = cursor.isNull(8) ? 0L : cursor.getLong(8);

            // The constructor takes sessionCount (index 8) before the timestamps, unlike the
            // column order above.
            result = new SessionState(appId, name, count, bundleCount, sessionCount, lastTimestamp, bundledTimestamp,
                    bundledDay, sampledId, samplingRate, exempt);
            if (cursor.moveToNext()) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwy"),
                        Logger.wrapSensitive(appId));
            }
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwz"),
                    Logger.wrapSensitive(appId), this.context.getUploadHelper().sanitizeUserProperty(name), e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final ConditionalProperty readConditionalProperty(String appId, String originName) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotEmpty(originName);
        assertStarted();
        assertStarted();
        Cursor cursor = null;

        ConditionalProperty result;
        try {
            SQLiteDatabase db = getWritableDb();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"),
                    new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{")},
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpz"), new String[]{appId, originName},
                    null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            long timestamp = cursor.getLong(0);
            Object value = readCursorValue(cursor, 1);
            // A row is treated as absent when its value cannot be read, so callers never get a
            // property holding a null value.
            if (value == null) {
                return null;
            }

            String origin = cursor.getString(2);
            result = new ConditionalProperty(appId, origin, originName, timestamp, value);
            if (cursor.moveToNext()) {
                LogWriter logger = context.getLogger().getErrorLogger();
                logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt"), Logger.wrapSensitive(appId));
            }

        } catch (SQLiteException e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwu"),
                    Logger.wrapSensitive(appId), context.getUploadHelper().sanitizeEventName(originName), e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Internal
    @Experimental
    public final Object readCursorValue(Cursor cursor, int index) {
        int type = cursor.getType(index);
        switch (type) {
            case 0:
                // null
                LogHelper.log(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt~"));
                return null;
            case 1:
                // integer
                return cursor.getLong(index);
            case 2:
                // double
                return cursor.getDouble(index);
            case 3:
                // string
                return cursor.getString(index);
            case 4:
                // blob
                LogHelper.log(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt}"));
                return null;
            default:
                LogWriter writer = context.getLogger().getErrorLogger();
                Integer boxedType = type;
                writer.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt|"), boxedType);
                return null;
        }
    }

    @Experimental
    public final String getLatestAppId() {
        SQLiteDatabase db = this.getWritableDb();
        Cursor cursor = null;

        String result;
        try {
            cursor = db.rawQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt\u007f"), null);
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
                return result;
            }

            return null;
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztx"), e);
            result = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final List queryEventsWithFilter(String appId, String startFrom, String endTo) {
        Preconditions2.checkNotEmpty(appId);
        this.assertStarted();
        this.assertStarted();
        ArrayList<String> args = new ArrayList<>(3);
        args.add(appId);
        StringBuilder selection = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"));
        if (!TextUtils.isEmpty(startFrom)) {
            args.add(startFrom);
            selection.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zty"));
        }

        if (!TextUtils.isEmpty(endTo)) {
            // The end filter is bound with a fixed suffix appended; the start filter is bound as
            // given.
            args.add(String.valueOf(endTo).concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztz")));
            selection.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt{"));
        }

        // Arguments were added in the same order their clauses were appended, which keeps each
        // value on its own placeholder.
        String[] argArray = args.toArray(new String[args.size()]);
        return this.queryEventsByQuery(selection.toString(), argArray);
    }

    /**
     * Runs the given selection against the table readEventRecord reads and rebuilds each row as a
     * zzac, in the order set by the order literal. Caps the list at 1000 entries; returns
     * Collections.emptyList() on a database error, which rejects later add calls.
     */
    public final List queryEventsByQuery(String query, String[] args) {
        this.assertStarted();
        this.assertStarted();
        ArrayList<zzac> results = new ArrayList<>();
        String limit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztt");
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getWritableDb();
            String[] columns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvy"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvz"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywz"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv{")};
            String orderBy = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt");
            context.getFlagHelper();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s"), columns, query, args,
                    null, null, orderBy, limit);
            if (!cursor.moveToFirst()) {
                return results;
            }

            do {
                int size = results.size();
                context.getFlagHelper();
                // Checked before each add, so when a 1001st row arrives the loop logs and stops
                // with exactly 1000 results.
                if (size >= 1000) {
                    LogWriter logWriter = context.getLogger().getErrorLogger();
                    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztu");
                    context.getFlagHelper();
                    logWriter.log(tag, 1000);
                    break;
                }

                String appId = cursor.getString(0);
                String origin = cursor.getString(1);
                String name = cursor.getString(2);
                Object value = readCursorValue(cursor, 3);
                boolean active = cursor.getInt(4) != 0;
                String triggerName = cursor.getString(5);
                long triggerTimeout = cursor.getLong(6);
                MeasurementUtils2 filter = service.getMeasurementUtils();
                byte[] blob = cursor.getBlob(7);
                Parcelable.Creator<zzau> creator = zzau.CREATOR;
                zzau timedOutEvent = (zzau) filter.unmarshall(blob, creator);
                long creationTimestamp = cursor.getLong(8);
                zzau triggeredEvent = (zzau) service.getMeasurementUtils().unmarshall(cursor.getBlob(9), creator);
                long triggeredTimestamp = cursor.getLong(10);
                long timeToLive = cursor.getLong(11);
                zzau expiredEvent = (zzau) service.getMeasurementUtils().unmarshall(cursor.getBlob(12), creator);
                // Same reconstruction as readEventRecord, but with the name, app id and origin
                // read from the row and the blob columns shifted two places to the right.
                zzlk eventData = new zzlk(name, triggeredTimestamp, value, origin);
                results.add(new zzac(appId, origin, eventData, creationTimestamp, active, triggerName, timedOutEvent,
                        triggerTimeout, triggeredEvent, timeToLive, expiredEvent));
            } while (cursor.moveToNext());

        } catch (SQLiteException ex) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu|"), ex);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return results;
    }

    @Experimental
    public final List queryUserPropertiesFor(String appId) {
        Preconditions2.checkNotEmpty(appId);
        this.assertStarted();
        this.assertStarted();
        ArrayList<ConditionalProperty> properties = new ArrayList<>();
        String limit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu}");
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getWritableDb();
            String[] columns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut")};
            String orderBy = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt");
            context.getFlagHelper();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), columns,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), new String[]{appId},
                    null, null, orderBy, limit);
            if (!cursor.moveToFirst()) {
                return properties;
            }

            do {
                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                if (origin == null) {
                    // Same fallback literal as readEventRecord uses for a NULL origin.
                    origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                }

                long timestamp = cursor.getLong(2);
                Object value = readCursorValue(cursor, 3);
                if (value == null) {
                    this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu~"),
                            Logger.wrapSensitive(appId));
                } else {
                    properties.add(new ConditionalProperty(appId, origin, name, timestamp, value));
                }
            } while (cursor.moveToNext());

        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu\u007f"),
                    Logger.wrapSensitive(appId), e);
            // The empty list returned on error is immutable, unlike the ArrayList returned on
            // success.
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return properties;
    }

    @Experimental
    public final List queryFilteredProperties(String appId, String originFilter, String nameFilter) {
        Preconditions2.checkNotEmpty(appId);
        this.assertStarted();
        this.assertStarted();
        ArrayList<ConditionalProperty> result = new ArrayList<>();
        String limit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztt");
        Cursor cursor = null;
        // Holds the filter first and the last origin read, for the error log.
        String origin = originFilter;

        try {
            ArrayList<String> selectionArgs = new ArrayList<>(3);
            selectionArgs.add(appId);
            StringBuilder selectionBuilder = new StringBuilder(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"));

            if (!TextUtils.isEmpty(originFilter)) {
                selectionArgs.add(originFilter);
                selectionBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zty"));
            }

            if (!TextUtils.isEmpty(nameFilter)) {
                selectionArgs.add(nameFilter + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztz"));
                selectionBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zt{"));
            }

            String[] selectionArgsArray = selectionArgs.toArray(new String[selectionArgs.size()]);

            SQLiteDatabase db = getWritableDb();
            String[] columns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{")};
            String orderClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{pt");
            context.getFlagHelper();
            cursor = db.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), columns,
                    selectionBuilder.toString(), selectionArgsArray, null, null, orderClause, limit);

            if (!cursor.moveToFirst()) {
                return result;
            }

            do {
                int size = result.size();
                context.getFlagHelper();
                if (size >= 1000) {
                    LogWriter logWriter = this.context.getLogger().getErrorLogger();
                    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zux");
                    context.getFlagHelper();
                    logWriter.log(tag, 1000);
                    break;
                }

                String name = cursor.getString(0);
                long timestamp = cursor.getLong(1);
                Object value = this.readCursorValue(cursor, 2);
                // Updated on every row, so a database error later in the loop logs the origin of
                // the last row read instead of the filter.
                origin = cursor.getString(3);
                if (value == null) {
                    this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy"),
                            Logger.wrapSensitive(appId), origin, nameFilter);
                } else {
                    result.add(new ConditionalProperty(appId, origin, name, timestamp, value));
                }
            } while (cursor.moveToNext());

        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz"),
                    Logger.wrapSensitive(appId), origin, e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Experimental
    public final void beginTransactionChecked() {
        this.assertStarted();
        this.getWritableDb().beginTransaction();
    }

    @Experimental
    public final void endTransactionChecked() {
        this.assertStarted();
        this.getWritableDb().endTransaction();
    }

    @Internal
    @Experimental
    public final void deleteEventsByIds(List ids) {
        this.assertStarted();
        this.assertStarted();
        Preconditions2.checkNotNull(ids);
        Preconditions2.checkPositive(ids.size());
        // Checked first because getWritableDb would make the open helper create a new database
        // file just to delete from it.
        if (!this.isDatabaseExists()) {
            return;
        }
        String joined = TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"), ids);
        // The ids are joined with a separator and passed between two fixed literals to l_2.a; the
        // result is spliced into both statements below.
        String inClause = android.support.v4.media.l_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{t"),
                joined, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"));
        // A matching count above zero only logs a warning before the delete proceeds. A
        // SQLiteException from this count is not caught here and reaches the caller.
        if (this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{") + inClause
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut"), null) > 0L) {
            LogHelper2.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuu"));
        }

        try {
            // Errors from the delete itself are logged and swallowed, unlike errors from the count
            // above.
            this.getWritableDb().execSQL(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zz|") + inClause
                    + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zz}"));
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zz~"), e);
        }
    }

    @Experimental
    public final void cleanupOldRecords() {
        this.assertStarted();
        this.assertStarted();
        if (this.isDatabaseExists()) {
            long lastCleanupTime = this.service.getAppInfo().lastCleanup.get();
            long curTime = this.context.getClock().currentTimeMillis();
            // The absolute difference treats a clock that moved backwards as elapsed time too:
            // last run at 10000, now 4000 gives 6000, which can still pass the threshold.
            long delta = Math.abs(curTime - lastCleanupTime);
            this.context.getFlagHelper();
            if (delta > (Long) FlagRegistry.staleThreshold.get(null)) {
                // Recorded before the delete, so a delete that throws still waits a full interval
                // before the next attempt; the delete is not wrapped in a try.
                this.service.getAppInfo().lastCleanup.set(curTime);
                this.assertStarted();
                this.assertStarted();
                if (this.isDatabaseExists()) {
                    SQLiteDatabase db = this.getWritableDb();
                    String[] args = new String[2];
                    // The two arguments are the current time and the monthly time-to-live; both
                    // are bound into the fixed where clause.
                    args[0] = String.valueOf(this.context.getClock().currentTimeMillis());
                    this.context.getFlagHelper();
                    args[1] = String.valueOf(AppFlags.getMonthlyTtl());
                    int rowsDeleted = db.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zz\u007f"), args);

                    if (rowsDeleted > 0) {
                        LogWriter logger = this.context.getLogger().getDebugLogger();
                        Integer deleted = rowsDeleted;
                        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zzx"), deleted);
                    }
                }
            }
        }
    }

    @Experimental
    public final void deleteEventRecord(String appId, String eventName) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotEmpty(eventName);
        this.assertStarted();
        this.assertStarted();

        try {
            this.getWritableDb().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zpz"), new String[]{appId, eventName});
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zzy"),
                    Logger.wrapSensitive(appId), this.context.getUploadHelper().sanitizeEventName(eventName), e);
        }
    }

    @Experimental
    public final void replaceAppBundle(String packageName, List list) {
        String byEntrySelection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zzz");
        String byAppSelection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty");
        String paramTable = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}{");
        String filterTable = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|p");
        Preconditions2.checkNotNull(list);

        // Replace mapped names inside every entry before it is stored.
        for (int i = 0; i < list.size(); i++) {
            zzeh entryBuilder = (zzeh) ((zzei) list.get(i)).zzbB();
            if (entryBuilder.zza() != 0) {
                for (int j = 0; j < entryBuilder.zza(); j++) {
                    zzej original = (zzej) entryBuilder.zze(j).zzbB();
                    // The clone starts as an exact copy, so only items that receive a replacement
                    // differ from the original.
                    zzej copy = (zzej) original.clone();
                    String mappedName = AlphabetMapper.decode(original.zze());
                    boolean changed;
                    if (mappedName != null) {
                        copy.zzb(mappedName);
                        changed = true;
                    } else {
                        changed = false;
                    }

                    for (int k = 0; k < original.zza(); k++) {
                        zzem item = original.zzd(k);
                        String mapped = ObjectUtils.lookupMapped(item.zze(), LookupTables.stringsPrimary,
                                LookupTables.stringsSecondary);
                        if (mapped != null) {
                            zzel itemBuilder = (zzel) item.zzbB();
                            itemBuilder.zza(mapped);
                            copy.zzc(k, (zzem) itemBuilder.zzaD());
                            changed = true;
                        }
                    }

                    // Nothing is written back when no name in this item changed, which leaves the
                    // list slot untouched.
                    if (changed) {
                        entryBuilder.zzc(j, copy);
                        list.set(i, (zzei) entryBuilder.zzaD());
                    }
                }
            }

            if (entryBuilder.zzb() != 0) {
                for (int j = 0; j < entryBuilder.zzb(); j++) {
                    zzet filter = entryBuilder.zzf(j);
                    // Filter-style items use a different pair of lookup tables than the items
                    // above.
                    String mapped = ObjectUtils.lookupMapped(filter.zze(), StringTable.lookupKeys,
                            StringTable.lookupValues);
                    if (mapped != null) {
                        zzes filterBuilder = (zzes) filter.zzbB();
                        filterBuilder.zza(mapped);
                        entryBuilder.zzd(j, filterBuilder);
                        list.set(i, (zzei) entryBuilder.zzaD());
                    }
                }
            }
        }

        this.assertStarted();
        this.assertStarted();
        Preconditions2.checkNotEmpty(packageName);
        Preconditions2.checkNotNull(list);
        SQLiteDatabase db = this.getWritableDb();
        // Everything from the clearing deletes to the prune commits or rolls back together; an
        // uncaught exception leaves the package's old rows intact.
        db.beginTransaction();

        try {
            this.assertStarted();
            this.assertStarted();
            Preconditions2.checkNotEmpty(packageName);
            SQLiteDatabase clearDb = this.getWritableDb();
            // All existing rows for the package are removed from both tables before any entry is
            // written.
            clearDb.delete(filterTable, byAppSelection, new String[]{packageName});
            clearDb.delete(paramTable, byAppSelection, new String[]{packageName});

            entries:
            for (Object item : list) {
                zzei entry = (zzei) item;
                this.assertStarted();
                this.assertStarted();
                Preconditions2.checkNotEmpty(packageName);
                Preconditions2.checkNotNull(entry);
                // zzk() guards zza(), the value stored as the entry column, so an entry where it
                // is false is skipped with a warning.
                if (!entry.zzk()) {
                    this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zz{"),
                            Logger.wrapSensitive(packageName));
                    continue;
                }

                int entryId = entry.zza();
                // An entry is skipped as a whole when any of its items lacks its guarded id,
                // before anything is inserted for it.
                for (Object paramItem : entry.zzg()) {
                    if (!((zzek) paramItem).zzp()) {
                        this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zzt"),
                                Logger.wrapSensitive(packageName), entryId);
                        continue entries;
                    }
                }

                for (Object filterItem : entry.zzh()) {
                    if (!((zzet) filterItem).zzj()) {
                        this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zzu"),
                                Logger.wrapSensitive(packageName), entryId);
                        continue entries;
                    }
                }

                String blobColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t");
                String flagColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry");
                String idColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzt");
                String entryColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuu");
                String appColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
                // Stays true only while every insert for this entry succeeds; any failure stops
                // the loop and sends the entry to cleanup below.
                boolean stored = true;

                for (Object paramItem : entry.zzg()) {
                    zzek param = (zzek) paramItem;
                    this.assertStarted();
                    this.assertStarted();
                    Preconditions2.checkNotEmpty(packageName);
                    Preconditions2.checkNotNull(param);
                    // An item with an empty name fails the whole entry; the warning logs the item
                    // id, or "null" when it has none.
                    if (param.zzg().isEmpty()) {
                        this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{|"),
                                Logger.wrapSensitive(packageName), entryId,
                                String.valueOf(param.zzp() ? Integer.valueOf(param.zzb()) : null));
                        stored = false;
                        break;
                    }

                    byte[] data = param.zzbx();
                    ContentValues values = new ContentValues();
                    values.put(appColumn, packageName);
                    values.put(entryColumn, Integer.valueOf(entryId));
                    // Optional fields are stored as NULL when their guard is false, instead of a
                    // default value.
                    values.put(idColumn, param.zzp() ? Integer.valueOf(param.zzb()) : null);
                    values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzu"), param.zzg());
                    values.put(flagColumn, param.zzq() ? Boolean.valueOf(param.zzn()) : null);
                    values.put(blobColumn, data);

                    try {
                        // Conflict mode 5 replaces an existing row with the same key; -1 means the
                        // insert still failed.
                        if (this.getWritableDb().insertWithOnConflict(paramTable, null, values, 5) == -1L) {
                            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{}"),
                                    Logger.wrapSensitive(packageName));
                            stored = false;
                            break;
                        }
                    } catch (SQLiteException e) {
                        this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{~"),
                                Logger.wrapSensitive(packageName), e);
                        stored = false;
                        break;
                    }
                }

                // The second table is written only when every item of the first succeeded.
                if (stored) {
                    for (Object filterItem : entry.zzh()) {
                        zzet filter = (zzet) filterItem;
                        this.assertStarted();
                        this.assertStarted();
                        Preconditions2.checkNotEmpty(packageName);
                        Preconditions2.checkNotNull(filter);
                        if (filter.zze().isEmpty()) {
                            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{\u007f"),
                                    Logger.wrapSensitive(packageName), entryId,
                                    String.valueOf(filter.zzj() ? Integer.valueOf(filter.zza()) : null));
                            stored = false;
                            break;
                        }

                        byte[] data = filter.zzbx();
                        ContentValues values = new ContentValues();
                        values.put(appColumn, packageName);
                        values.put(entryColumn, Integer.valueOf(entryId));
                        values.put(idColumn, filter.zzj() ? Integer.valueOf(filter.zza()) : null);
                        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{y"), filter.zze());
                        values.put(flagColumn, filter.zzk() ? Boolean.valueOf(filter.zzi()) : null);
                        values.put(blobColumn, data);

                        try {
                            if (this.getWritableDb().insertWithOnConflict(filterTable, null, values, 5) == -1L) {
                                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{x"),
                                        Logger.wrapSensitive(packageName));
                                stored = false;
                                break;
                            }
                        } catch (SQLiteException e) {
                            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{y"),
                                    Logger.wrapSensitive(packageName), e);
                            stored = false;
                            break;
                        }
                    }
                }

                // A partly stored entry is removed again.
                if (!stored) {
                    this.assertStarted();
                    this.assertStarted();
                    Preconditions2.checkNotEmpty(packageName);
                    SQLiteDatabase cleanupDb = this.getWritableDb();
                    // Deletes only this entry's rows, by package and entry id, leaving other
                    // entries of the package in place.
                    cleanupDb.delete(filterTable, byEntrySelection, new String[]{packageName, String.valueOf(entryId)});
                    cleanupDb.delete(paramTable, byEntrySelection, new String[]{packageName, String.valueOf(entryId)});
                }
            }

            // Built from the processed list, with null for any entry whose zzk() is false; a
            // single null cancels the prune below.
            ArrayList<Integer> entryIds = new ArrayList<>();
            for (Object item : list) {
                zzei entry = (zzei) item;
                entryIds.add(entry.zzk() ? Integer.valueOf(entry.zza()) : null);
            }

            Preconditions2.checkNotEmpty(packageName);
            this.assertStarted();
            this.assertStarted();
            SQLiteDatabase pruneDb = this.getWritableDb();

            // Drops stored rows beyond the allowed count, keeping the entries just written.
            prune:
            {
                long storedCount;
                try {
                    storedCount = this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{z"),
                            new String[]{packageName});
                } catch (SQLiteException e) {
                    this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}r|"),
                            Logger.wrapSensitive(packageName), e);
                    // A failing count skips pruning but still lets the transaction commit.
                    break prune;
                }

                // The flag is clamped to 0..2000: 5000 gives 2000, -3 gives 0, and 150 stays 150.
                // Nothing is deleted while the stored count is at or below it.
                int max = Math.max(0, Math.min(2000,
                        this.context.getFlagHelper().getIntFlag(packageName, FlagRegistry.retryCount)));
                if (storedCount <= max) {
                    break prune;
                }

                ArrayList<String> idStrings = new ArrayList<>();
                for (int i = 0; i < entryIds.size(); i++) {
                    Integer id = entryIds.get(i);
                    if (id == null) {
                        break prune;
                    }
                    idStrings.add(Integer.toString(id.intValue()));
                }

                String joined = TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"), idStrings);
                String inClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{t") + joined
                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w");
                // The kept ids go into the clause text and max is bound as the second argument;
                // the first argument is the package.
                pruneDb.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|w"),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{{") + inClause
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{t"),
                        new String[]{packageName, Integer.toString(max)});
            }

            // Reached only when no exception escaped, so all the deletes and inserts above commit
            // together.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Experimental
    public final void markTransactionSuccessful() {
        this.assertStarted();
        SQLiteDatabase db = this.getWritableDb();
        db.setTransactionSuccessful();
    }

    @Experimental
    public final void upsertAppInfo(ConfigState record) {
        String table = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u");
        Preconditions2.checkNotNull(record);
        this.assertStarted();
        this.assertStarted();
        String packageName = record.getAppId();
        Preconditions2.checkNotNull(packageName);
        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), packageName);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwu"), record.getAppInstanceId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv{"), record.getGmpAppId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv|"), record.getThirdPartyId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv}"), record.getSessionCount());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w{"), record.getLastBundleTime());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv~"), record.getLastBundleEndTime());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trz"), record.getAppVersion());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f"), record.getAppStore());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tru"), record.getSdkVersion());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~"), record.getCertificateHash());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"), record.getMeasurementEnabled());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wu"), record.getSequence());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t}"), record.getEventCount());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t\u007f"), record.getTotalEvents());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ty"), record.getMostRecent());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tt"), record.getFirstUpdateTime());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{u|"), record.getLastFailedFetchTime());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tr{"), record.getAppVersionCode());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw}"), record.getSecondaryId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ux"), record.getSessionStartTime());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{uz"), record.getSessionTimeout());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ut"), record.getInstanceTag());
        record.getLegacyTime();
        Long zero = 0L;
        // This column is always written as 0, and readAppInfo does not read it back.
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z|"), zero);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{z~"), record.isAdIdAllowed());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"), record.getSecondaryAppId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{r"), record.getModuleVersion());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvx"), record.getExtraId());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{{"), record.isLinkingEnabled());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu~"), record.getLinkTimestamp());
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr|"), record.getIdHash());
        List listValue = record.getEligibleHits();
        String listColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{|");
        // A null list leaves the column out of the update; an empty list is logged and also left
        // out; otherwise the items are joined with the separator literal readAppInfo splits on.
        if (listValue != null) {
            if (listValue.isEmpty()) {
                this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~z{u"),
                        packageName);
            } else {
                values.put(listColumn,
                        TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"), listValue));
            }
        }

        zzop.zzc();
        // With the flag on, an absent list is written as NULL so an update clears a list stored
        // earlier instead of keeping it.
        if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.CLEAR_LIST_COLUMN)
                && !values.containsKey(listColumn)) {
            values.put(listColumn, (String) null);
        }

        try {
            SQLiteDatabase db = this.getWritableDb();
            // Update comes first; only when it touches zero rows is an insert tried, with replace
            // on conflict. The error is logged only when both steps fail.
            if (db.update(table, values, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{{"),
                    new String[]{packageName}) == 0L && db.insertWithOnConflict(table, null, values, 5) == -1L) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yr|"),
                        Logger.wrapSensitive(packageName));
            }
        } catch (SQLiteException e) {
            LogWriter log = this.context.getLogger().getErrorLogger();
            Object appIdLog = Logger.wrapSensitive(packageName);
            log.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yr}"), appIdLog, e);
        }
    }

    @Experimental
    public final void upsertUserAttribute(SessionState record) {
        Preconditions2.checkNotNull(record);
        assertStarted();
        assertStarted();

        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), record.name);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), record.origin);
        Long count = record.firstTimestamp;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw~"), count);
        Long bundleCount = record.lastTimestamp;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw\u007f"), bundleCount);
        Long lastTimestamp = record.sessionCount;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwx"), lastTimestamp);
        Long bundledTimestamp = record.engagementTime;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v|"), bundledTimestamp);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v~"), record.startTime);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vx"), record.endTime);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz"), record.extraTime);
        Long sessionCount = record.previousTimestamp;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{z"), sessionCount);
        Boolean exempt = record.enabled;
        // Only true is stored, as 1; false and null both become NULL.
        Long exemptFlag = exempt != null && exempt.booleanValue() ? Long.valueOf(1L) : null;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt"), exemptFlag);

        try {
            SQLiteDatabase db = this.getWritableDb();
            long rowId = db.insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz"), null,
                    values, 5);
            if (rowId == -1L) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yr~"),
                        Logger.wrapSensitive(record.name));
            }
        } catch (SQLiteException e) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yr\u007f"),
                    Logger.wrapSensitive(record.name), e);
        }
    }

    public final boolean hasEventRows() {
        // A SQLiteException or an empty result from queryLongValue reaches the caller; otherwise
        // any non-zero count means true.
        long count = this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yrx"), null);
        return count != 0L;
    }

    public final boolean hasPendingRows() {
        // Same pattern as hasEventRows with a different counting query.
        return this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yry"), null) != 0L;
    }

    public final boolean hasAttributeRows() {
        // Same pattern as hasEventRows with a different counting query.
        return this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yrz"), null) != 0L;
    }

    @Internal
    public final boolean isDatabaseExists() {
        Context appContext = this.context.getContext();
        this.context.getFlagHelper();
        return appContext.getDatabasePath(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq")).exists();
    }

    /**
     * Serializes the bundle and stores it with the app id and two timestamps. Returns true only
     * when a row id comes back; a failed insert or a database error is logged and returns false.
     * endTimestamp must be non-null.
     */
    public final boolean insertEventBatch(String appId, Long endTimestamp, long timestamp, zzft bundle) {
        this.assertStarted();
        this.assertStarted();
        Preconditions2.checkNotNull(bundle);
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotNull(endTimestamp);
        // The serialized size is logged at debug level before the row is built.
        byte[] data = bundle.zzbx();
        LogWriter debugLog = this.context.getLogger().getDebugLogger();
        String formattedAppId = this.context.getUploadHelper().sanitizeUserProperty(appId);
        Integer size = data.length;
        debugLog.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yr{"), formattedAppId, size);
        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), appId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yrt"), endTimestamp);
        Long boxedTimestamp = timestamp;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yru"), boxedTimestamp);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ys|"), data);

        try {
            SQLiteDatabase db = this.getWritableDb();
            long rowId = db.insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tss"), null,
                    values, 5);
            if (rowId == -1L) {
                this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ys}"),
                        Logger.wrapSensitive(appId));
                return false;
            }

            return true;
        } catch (SQLiteException e) {
            LogWriter errorLog = this.context.getLogger().getErrorLogger();
            Object appIdLog = Logger.wrapSensitive(appId);
            errorLog.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ys~"), appIdLog, e);
            return false;
        }
    }

    @Experimental
    public final boolean insertEvent(zzac event) {
        Preconditions2.checkNotNull(event);
        this.assertStarted();
        this.assertStarted();
        String appId = event.a;
        Preconditions2.checkNotNull(appId);
        // An existing record for the same pair is replaced, so the limit applies only when
        // readEventRecord finds nothing; at 1000 stored rows a new pair is refused.
        if (this.readEventRecord(appId, event.c.b) == null) {
            String[] countArgs = new String[]{appId};
            long eventCount = this.queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ys\u007f"),
                    countArgs);
            this.context.getFlagHelper();
            if (eventCount >= 1000L) {
                return false;
            }
        }

        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), appId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"), event.b);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), event.c.b);
        Object value = Preconditions2.checkNotNull(event.c.j3());
        // The column argument is ignored by putValue; the value must be a String, Long or Double
        // or putValue throws.
        putValue(values, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"), value);
        Boolean active = event.G;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu"), active);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|"), event.H);
        Long triggerTimeout = event.J;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f"), triggerTimeout);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvy"),
                this.context.getNetworkHelper().parcelToBytes(event.I));
        Long creationTimestamp = event.F;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"), creationTimestamp);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zvz"),
                this.context.getNetworkHelper().parcelToBytes(event.K));
        Long triggeredTimestamp = event.c.c;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywz"), triggeredTimestamp);
        Long timeToLive = event.L;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{"), timeToLive);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zv{"),
                this.context.getNetworkHelper().parcelToBytes(event.M));

        try {
            SQLiteDatabase db = this.getWritableDb();
            long rowId = db.insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s"), null,
                    values, 5);
            if (rowId == -1L) {
                LogWriter logger = this.context.getLogger().getErrorLogger();
                Object logValue = Logger.wrapSensitive(appId);
                logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ysx"), logValue);
            }
        } catch (SQLiteException e) {
            LogWriter logger = this.context.getLogger().getErrorLogger();
            Object logValue = Logger.wrapSensitive(appId);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ysy"), logValue, e);
        }

        return true;
    }

    @Experimental
    public final boolean insertConditionalProperty(ConditionalProperty event) {
        Preconditions2.checkNotNull(event);
        assertStarted();
        assertStarted();
        if (readConditionalProperty(event.appId, event.name) == null) {
            // Names accepted by isValidUserParamName are counted per app against a limit from
            // getClampedIntFlag with bounds 25 and 100; other names are counted per app and origin
            // against a fixed 25, except one exempt name.
            if (MeasurementUtils.isValidUserParamName(event.name)) {
                String[] selectionArgs = new String[]{event.appId};
                if (queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ysz"), selectionArgs)
                        >= context.getFlagHelper().getClampedIntFlag(event.appId, FlagRegistry.smallLimit, 25, 100)) {
                    return false;
                }
            } else {
                String name = event.name;
                // A name equal to this literal skips the count check and is always stored.
                if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{").equals(name)) {
                    String[] selectionArgs = new String[]{event.appId, event.origin};
                    long count = queryLongValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ys{"),
                            selectionArgs);
                    context.getFlagHelper();
                    if (count >= 25L) {
                        return false;
                    }
                }
            }
        }

        ContentValues values = new ContentValues();
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), event.appId);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"), event.origin);
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), event.name);
        Long timestamp = event.timestamp;
        values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{"), timestamp);
        Object metadataObj = event.value;
        // The value must be a String, Long or Double; putValue writes it under its fixed value
        // column.
        putValue(values, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut"), metadataObj);

        try {
            SQLiteDatabase db = getWritableDb();
            long rowId = db.insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), null,
                    values, 5);
            if (rowId == -1L) {
                context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yst"),
                        Logger.wrapSensitive(event.appId));
            }

        } catch (SQLiteException e) {
            LogWriter logger = context.getLogger().getErrorLogger();
            Object appIdLog = Logger.wrapSensitive(event.appId);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ysu"), appIdLog, e);
        }

        return true;
    }

    /**
     * These getters return the shared static arrays, not copies, so writing into a returned array
     * changes it for every caller.
     */
    public static String[] getBundleDataColumns() {
        return bundleDataColumns;
    }

    public static String[] getAppInfoColumns() {
        return appInfoColumns;
    }

    public static ElapsedTimer getCache(MeasurementDatabase db) {
        // Exposes the instance's timer to code holding only a MeasurementDatabase reference.
        return db.cache;
    }

    public static String[] getBatchColumns() {
        return batchColumns;
    }

    public static String[] getAttributeColumns() {
        return attributeColumns;
    }

    public static String[] getEventColumns() {
        return eventColumns;
    }

    public static String[] getSessionColumns() {
        return sessionColumns;
    }

    public static String[] getBundleColumns() {
        return bundleColumns;
    }

    public static String[] getConditionalColumns() {
        return conditionalColumns;
    }

    @Override
    public final boolean doStart() {
        return false;
    }

    /** Removes the app's row from the table that upsertAppInfo writes and readAppInfo reads. */
    @Experimental
    public final void deleteAppRecord(String appId) {
        Preconditions2.checkNotEmpty(appId);
        this.assertStarted();
        // The delete is not wrapped in a try, so a SQLiteException reaches the caller, unlike the
        // other delete methods here.
        this.getWritableDb().delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), new String[]{appId});
    }
}
