/*
 * Keeps per-session sign-in values in a SharedPreferences file chosen by namespace and hands them
 * back once. Each save first wipes the whole file with clearAll, then writes values under keys
 * made by putting the session id into fixed key templates; one key in saveSession takes no session
 * id. Each read fetches its values, removes the session-scoped entries and returns null when
 * required values are missing. All instance methods lock the shared instance, so saves and reads
 * on it never interleave.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telnenor.security.StringDecryptor;

import annotations.Nullable;
import app.selmeria.Preconditions2;

public final class AuthPrefsStore {
   /**
    * Shared instance; its monitor is the lock for every read and save below.
    */
   public static final AuthPrefsStore instance = new AuthPrefsStore();

   /**
    * Removals are queued on one editor and take effect together at apply, which commits
    * asynchronously; an empty file gives an empty commit.
    */
   public static void clearAll(SharedPreferences prefs) {
      SharedPreferences.Editor editor = prefs.edit();

      for (String key : prefs.getAll().keySet()) {
         editor.remove(key);
      }

      editor.apply();
   }

   /**
    * The file name comes from a decrypted format template filled with the namespace, so one
    * namespace always maps to one file; mode 0 is Context.MODE_PRIVATE.
    */
   public static final SharedPreferences getPreferences(Context context, String namespace) {
      Object[] formatArgs = new Object[]{namespace};
      String nameFormat = StringDecryptor.decrypt("}}pz{");
      return context.getSharedPreferences(String.format(nameFormat, formatArgs), 0);
   }

   public static AuthPrefsStore getInstance() {
      return instance;
   }

   /**
    * Reads five values, then removes the four session-scoped entries before returning, so a second
    * call for the same session returns null. The entry read at the unscoped key stays in the file.
    * The result is built only when the first three values are all present; the last two may be
    * null inside it.
    */
   @Nullable
   public final synchronized StoredCredentials getSessionInfo(Context context, String namespace, String sessionId) {
      // Both ids are checked before any key is built or any file is opened.
      Preconditions2.checkNotEmpty(namespace);
      Preconditions2.checkNotEmpty(sessionId);
      SharedPreferences prefs = getPreferences(context, namespace);
      String key = String.format(StringDecryptor.decrypt("}}pzz"), sessionId);
      String credential = String.format(StringDecryptor.decrypt("}}pzy"), sessionId);
      String tenantId   = String.format(StringDecryptor.decrypt("}}pzx"), sessionId);
      String providerId = String.format(StringDecryptor.decrypt("}}pz\u007f"), sessionId);
      String accessToken  = prefs.getString(key, null);
      String idToken      = prefs.getString(credential, null);
      String phoneNumber  = prefs.getString(tenantId, null);
      String refreshToken = prefs.getString(StringDecryptor.decrypt("}}pz~"), null);
      String provId    = prefs.getString(providerId, null);
      SharedPreferences.Editor editor     = prefs.edit();
      editor.remove(key);
      editor.remove(credential);
      editor.remove(tenantId);
      editor.remove(providerId);
      editor.apply();
      // Removal has already been queued, so even when the third value alone is missing the entries
      // are gone and null comes back.
      return accessToken != null && idToken != null && phoneNumber != null
         ? new StoredCredentials(accessToken, idToken, phoneNumber, refreshToken, provId)
         : null;
   }

   /**
    * Reads two session-scoped entries, removes both, and returns the second only when the first is
    * non-empty; for example, an absent first entry gives null even if the second is stored. These
    * are the same two key templates that saveTokenState writes.
    */
   @Nullable
   public final String consumeValue(Context context, String namespace, String sessionId) {
      // Same monitor as the synchronized methods, so this read cannot overlap a save.
      synchronized (this) {
         Preconditions2.checkNotEmpty(namespace);
         Preconditions2.checkNotEmpty(sessionId);
         SharedPreferences prefs = getPreferences(context, namespace);
         String key = String.format(StringDecryptor.decrypt("}}pzy"), sessionId);
         String idToken = prefs.getString(key, null);
         String lastSignInTimestamp = String.format(StringDecryptor.decrypt("}}pz\u007f"), sessionId);
         String value = prefs.getString(lastSignInTimestamp, null);
         SharedPreferences.Editor editor = prefs.edit();
         editor.remove(key);
         editor.remove(lastSignInTimestamp);
         editor.apply();
         // TextUtils.isEmpty is true for both null and "".
         boolean flag = TextUtils.isEmpty(idToken);
         return flag ? null : value;
      }
   }

   /**
    * Replaces the namespace file with one record: four values under session-scoped keys and email
    * under an unscoped key. getSessionInfo reads these same five keys back in this order.
    */
   public final synchronized void saveSession(
      Context context,
      String namespace,
      String sessionId,
      String firstSessionId,
      String secondSessionId,
      String userId,
      @Nullable String email,
      String accessToken
   ) {
      // Only these four arguments are checked; secondSessionId, userId and email may be null or
      // empty.
      Preconditions2.checkNotEmpty(namespace);
      Preconditions2.checkNotEmpty(sessionId);
      Preconditions2.checkNotEmpty(firstSessionId);
      Preconditions2.checkNotEmpty(accessToken);
      SharedPreferences prefs = getPreferences(context, namespace);
      // Clearing first drops any record for any session in this namespace, so the file holds a
      // single session at a time.
      clearAll(prefs);
      SharedPreferences.Editor editor = prefs.edit();
      String sessionIdKey = String.format(StringDecryptor.decrypt("}}pzz"), sessionId);
      editor.putString(sessionIdKey, firstSessionId);
      sessionIdKey = String.format(StringDecryptor.decrypt("}}pzy"), sessionId);
      editor.putString(sessionIdKey, secondSessionId);
      sessionIdKey = String.format(StringDecryptor.decrypt("}}pzx"), sessionId);
      editor.putString(sessionIdKey, userId);
      sessionIdKey = String.format(StringDecryptor.decrypt("}}pz\u007f"), sessionId);
      editor.putString(sessionIdKey, accessToken);
      // Per Android, putString with null removes the key instead of storing a value.
      editor.putString(StringDecryptor.decrypt("}}pz~"), email);
      editor.apply();
   }

   /**
    * Also clears the whole file, then writes two session-scoped entries: a fixed decrypted
    * constant and the type argument. consumeValue reads these two keys back.
    */
   public final synchronized void saveTokenState(Context context, String namespace, String sessionId, String oobCode, String type) {
      Preconditions2.checkNotEmpty(namespace);
      Preconditions2.checkNotEmpty(sessionId);
      SharedPreferences prefs = getPreferences(context, namespace);
      clearAll(prefs);
      SharedPreferences.Editor editor = prefs.edit();
      String provType      = String.format(StringDecryptor.decrypt("}}pzy"), sessionId);
      String sId = StringDecryptor.decrypt("}}py|");
      editor.putString(provType, sId);
      provType = String.format(StringDecryptor.decrypt("}}pz\u007f"), sessionId);
      editor.putString(provType, type);
      editor.apply();
   }
}
