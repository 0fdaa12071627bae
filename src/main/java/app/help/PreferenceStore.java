/*
 * Wraps the app's private SharedPreferences file, named after the package name. Typed getters
 * return the given default when a key is absent. Setters write each value at once through the
 * single editor made in the constructor.
 */
package app.help;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class PreferenceStore
{
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public PreferenceStore(Context context)
	{
		Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|ty"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut|") + context.getPackageName());

		preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// One editor is reused for every put, and each commit writes synchronously on the calling
		// thread before returning.
		editor = preferences.edit();
	}

	public boolean getBoolean(String key, boolean defValue)
	{
		return preferences.getBoolean(key, defValue);
	}

	public float getFloat(String key, float defValue)
	{
		return preferences.getFloat(key, defValue);
	}

	public int getInt(String key, int defValue)
	{
		return preferences.getInt(key, defValue);
	}

	public long getLong(String key, long defValue)
	{
		return preferences.getLong(key, defValue);
	}

	public String getString(String key, String defValue)
	{
		return preferences.getString(key, defValue);
	}

	public void putBoolean(String key, boolean value)
	{
		editor.putBoolean(key, value).commit();
	}

	public void putFloat(String key, float value)
	{
		editor.putFloat(key, value).commit();
	}

	public void putInt(String key, int value)
	{
		editor.putInt(key, value).commit();
	}

	public void putLong(String key, long value)
	{
		editor.putLong(key, value).commit();
	}

	public void putString(String key, String value)
	{
		// The key and value are logged before being stored, through Logger.log with tag and prefix
		// strings taken from the helper.
		Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuu{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuts") + key + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zutr") + value);
		editor.putString(key, value).commit();
	}
}
