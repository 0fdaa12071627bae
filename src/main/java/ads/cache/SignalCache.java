/*
 * Caches string values by key together with their insertion time, hands each value out at most
 * once through consume, and drops entries older than maxAge. addEntry stores a value, moves stale
 * entries into expiredQueue and then flushes. flush hands both queues to a background executor,
 * where sendQueue turns each key and value pair into a parameter map for the reporter. The
 * instance methods that read or change entries or the queues are synchronized on the cache;
 * sendQueue instead works on copies that flush gives it. Limits and switches are read from the
 * stats registry once, at construction.
 */
package ads.cache;

import android.text.TextUtils;
import android.util.Pair;

import annotation.Nullable;
import app.ads.GlobalRegistries;
import app.services.AdServices;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzdqh;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCache {

  /**
   * Receives one parameter map per reported item from sendQueue.
   */
  public final zzdqh reporter;

  /**
   * Maps a key to a Pair of insertion time in milliseconds and value; the synchronized wrapper
   * locks the map for single calls, while the methods below lock the cache.
   */
  public final Map entries;

  /**
   * Nothing in this class adds to it; code using getPendingQueue can, and flush reports its items
   * after the expired ones.
   */
  public final ArrayDeque pendingQueue = new ArrayDeque();

  /**
   * Key and value pairs removed by expire, held until the next flush.
   */
  public final ArrayDeque expiredQueue = new ArrayDeque();

  /**
   * Rebuilt for every item sendQueue reports, so it holds only the parameters of the last item
   * sent.
   */
  public Map eventParams;
  public final int maxEntries;
  public final boolean reportingEnabled;
  public final boolean parseJson;
  /**
   * Age limit in the same milliseconds as the client clock; entries older than this are expired.
   */
  public final long maxAge;

  /**
   * The settings are read only here, so later registry changes do not reach an existing cache;
   * unboxing makes a missing setting throw NullPointerException.
   */
  public SignalCache(zzdqh reporter) {
    this.reporter = reporter;
    this.maxEntries = (int) ((Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgJ));
    this.maxAge = ((Long) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgK))
        .longValue();
    this.reportingEnabled = (boolean) ((Boolean) GlobalRegistries.getStatsRegistry().zzb(
        zzbbk.zzgP));
    boolean parseJson = (boolean) ((Boolean) GlobalRegistries.getStatsRegistry()
        .zzb(zzbbk.zzgN));
    this.parseJson = parseJson;

    Map<String, Pair<Long, String>> map = Collections.synchronizedMap(
        new SignalMap(this)
    );

    this.entries = map;
  }

  /**
   * Skips null or empty values but, unlike SignalUtils.putIfPresent, does not check the key.
   */
  public static final void put(Map map, String key, String value) {
    if (!TextUtils.isEmpty(value)) {
      map.put(key, value);
    }
  }

  /**
   * Returns the cached value and removes it, so a second call with the same key returns null until
   * addEntry stores the key again; params also gets an outcome entry from whichever path runs.
   */
  @Nullable
  public final synchronized String consume(String key, zzdpx params) {
    Pair<Long, String> entry = (Pair<Long, String>) this.entries.get(key);
    // The key is written into params before the result is known, so it is recorded whether or not
    // a value is found.
    params.zza().put(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        key
    );

    if (entry != null) {
      String value = (String) entry.second;
      // Removing before returning makes each stored value single-use.
      this.entries.remove(key);
      params.zza()
          .put(
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
          );
      return value;
    }

    params.zza()
        .put(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
        );
    return null;
  }

  /**
   * Stamps the value with the current time, replacing any earlier value and time for the key, then
   * expires and flushes.
   */
  public final synchronized void addEntry(String key, String value, zzdpx params) {
    long time = AdServices.getClientProvider().currentTimeMillis();
    this.entries.put(key, new Pair<>(Long.valueOf(time), value));

    // Expire runs before flush so entries that became stale by now are reported in this same
    // flush.
    expire();
    flush(params);
  }

  /**
   * Drops the key without queuing it, so nothing is reported for it.
   */
  public final synchronized void removeEntry(String key) {
    this.entries.remove(key);
  }

  /**
   * When reporting is disabled nothing is cleared or sent, and both queues keep their items.
   */
  public final synchronized void flush(zzdpx params) {
    if (this.reportingEnabled) {
      // Copying and clearing happen under the cache lock, so items queued later wait for the next
      // flush and no item is reported twice.
      ArrayDeque expired = this.expiredQueue.clone();
      this.expiredQueue.clear();
      ArrayDeque evicted = this.pendingQueue.clone();
      this.pendingQueue.clear();

      // Sending runs on the executor, so the caller does not wait for the reporter; expired items
      // go first, then pending ones, each batch with its own event name.
      zzcag.zza.execute(() -> {
        sendQueue(params, expired, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        sendQueue(params, evicted, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      });
    }
  }

  /**
   * Drains the queue and reports one map per item: the params base, a fixed entry, the event name
   * and the item's key, plus two fields read from the value when parseJson is on.
   */
  public final void sendQueue(zzdpx params, ArrayDeque queue, String event) {
    while (!queue.isEmpty()) {
      Pair<String, String> pair = (Pair<String, String>) queue.poll();

      // A fresh copy per item keeps one item's fields out of the next and leaves the params map
      // itself untouched.
      this.eventParams = new ConcurrentHashMap<>(params.zza());
      this.eventParams.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
      this.eventParams.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), event);
      this.eventParams.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), (String) pair.first);

      if (this.parseJson) {
        String payload = (String) pair.second;
        Pair<String, String> parsed;

        try {
          JSONObject json = new JSONObject(payload);
          // The value must be a JSON object with a string field and a nested object holding the
          // key text; a missing field throws JSONException just as bad syntax does.
          String signal = json.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
          String rawKey = json.getJSONObject(
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
          )
              .getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
          // Passing through normalizeKey turns empty key text into a fixed string and replaces
          // recognized texts.
          parsed = new Pair<>(SignalUtils.normalizeKey(rawKey), signal);
        } catch (JSONException ignored) {
          // Unparsable payloads report the same fallback value for both fields.
          String fallback = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
          parsed = new Pair<>(fallback, fallback);
        }

        // Empty parsed values are skipped rather than written.
        put(
            this.eventParams,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            (String) parsed.first
        );
        put(
            this.eventParams,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            (String) parsed.second
        );
      }

      this.reporter.zze(this.eventParams);
    }
  }

  /**
   * Moves entries older than maxAge from entries to expiredQueue, walking the map in its own
   * iteration order.
   */
  public final synchronized void expire() {
    long currentTime = AdServices.getClientProvider().currentTimeMillis();

    Set<Map.Entry<String, Pair<Long, String>>> entrySet = this.entries.entrySet();

    try {

      Iterator<Map.Entry<String, Pair<Long, String>>> iterator = entrySet.iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, Pair<Long, String>> entry = iterator.next();

        // Stop at the first entry that has not expired yet.
        long diff = currentTime - (Long) ((Pair) entry.getValue()).first;
        // Example: maxAge 60000, entry stamped 1000, now 62000 gives diff 61000, so the entry
        // expires; at now 61000 diff equals maxAge and it stays. Entries after the first fresh one
        // are not checked, so all stale entries leave only when the map iterates oldest first.
        if (diff <= this.maxAge) {
          return;
        }

        this.expiredQueue.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
        // Removing through the iterator keeps this loop's own removals from triggering
        // ConcurrentModificationException.
        iterator.remove();
      }

    } catch (ConcurrentModificationException e) {
      // A change made to the map outside this walk ends it here; the exception is passed to zzu,
      // and the unchecked entries wait for the next expire.
      AdServices.getThreadPool().zzu(
          e,
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
      );
    }
  }

  /**
   * Static accessors for maxEntries and the pending queue; the queue object itself is returned, so
   * items added through it show up in the next flush.
   */
  public static int getMaxEntries(SignalCache signalCache) {
    return signalCache.maxEntries;
  }

  public static ArrayDeque getPendingQueue(SignalCache signalCache) {
    return signalCache.pendingQueue;
  }
}
