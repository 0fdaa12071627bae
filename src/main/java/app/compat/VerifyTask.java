/*
 * Background step that checks whether the extracted files are all present. It then either runs the
 * owner's check-and-notify path or reports the result for the items.
 */
package app.compat;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;

import app.callbacks.UpdateListener;

import java.util.List;

public final class VerifyTask implements Runnable {

  public final AssetExtractor owner;
  public final List items;
  public final UpdateListener callback;

  public VerifyTask(
          AssetExtractor owner, List items, UpdateListener callback) {
    this.owner = owner;
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final void run() {
    boolean result;

    try {
      result = AssetExtractor.getVerifier(owner).allFilesPresent(items);
    } catch (Exception e) {
      // If verification blows up, bail out immediately.
      Logger.log(StringDecoder.decode("yy{"), StringDecoder.decode("yxw"), e);
      // The callback gets status -11 and neither follow-up path runs.
      callback.onStatus(-11);
      return;
    }

    if (result) {
      AssetExtractor.checkAndNotify(owner, callback);
    } else {
      AssetExtractor.reportResult(owner, items, callback);
    }
  }
}
