/*
 * Opens the measurement SQLite database at version 1 through SQLiteOpenHelper. On creation the
 * database file is restricted through DatabaseUtil, and on every open the expected table columns
 * are checked. Upgrade and downgrade do nothing. getWritableDatabase rethrows a locked-database
 * error, but for any other SQLite error it deletes the database file, retries once, and returns
 * null if the retry also fails.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

@g.Internal
public final class MeasurementDatabaseHelper2 extends SQLiteOpenHelper {
	@Override
	@g.Experimental
	public final void onCreate(SQLiteDatabase database) {
		DatabaseUtil.restrictDatabaseFile(this.owner.context.getLogger(), database);
	}

    public final EventDatabase owner;

	public MeasurementDatabaseHelper2(EventDatabase eventDatabase, Context context, String name) {
		// The database name given to the superclass is the same fixed string the recovery path
		// deletes, so recovery removes this helper's own file.
		super(context,jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p{"),null,1);
		this.owner = eventDatabase;
	}

	/**
	 * This empty override replaces SQLiteOpenHelper's default, which throws on a downgrade, so a
	 * file with a newer on-disk version still opens.
	 */
	@Override
	@g.Experimental
	public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	@Override
	@g.Experimental
	public final void onOpen(SQLiteDatabase database) {
		DatabaseUtil.ensureTableColumns(this.owner.context.getLogger(), database, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}zx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}zy"), null);
	}

	@Override
	@g.Experimental
	public final SQLiteDatabase getWritableDatabase() throws SQLiteException {
		try {
			SQLiteDatabase database = super.getWritableDatabase();
			return database;
		}
		catch (SQLiteDatabaseLockedException lockedException) {
			// This catch precedes the broader SQLiteException handler, so a locked database is
			// never deleted and the error reaches the caller.
			throw lockedException;
		}
		catch (SQLiteException sqliteException) {
			LogHelper.log(this.owner.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}z}"));
			this.owner.context.getFlagHelper();
			Context context = this.owner.context.getContext();
			String databaseName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p{");
			// drop the broken database file and retry once
			if (!context.getDatabasePath(databaseName).delete()) {
				// A failed delete is only logged, and the retry still runs against whatever file
				// remains.
				this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}z~"), databaseName);
			}
			try {
				SQLiteDatabase database = super.getWritableDatabase();
				return database;
			}
			catch (SQLiteException retryException) {
				this.owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}z\u007f"), retryException);
			}
			// When recovery fails, callers receive null rather than an exception, so they must
			// check the result.
			return null;
		}
	}

	@Override
	@g.Experimental
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
