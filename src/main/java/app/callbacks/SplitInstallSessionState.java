/*
 * Holds one install session's id, status, error code, byte counts, three name lists and an
 * optional resolution intent, all fixed at construction. The getters map fields to the interface's
 * names: getPendingModules returns moduleNames, getInstalledModules returns languages, and
 * getRequiredModules returns splitNames. equals accepts any SplitSessionState and compares through
 * those getters, hashCode folds the same fields in the same order, and toString writes them out as
 * text. The lists are stored as given by the caller.
 */
package app.callbacks;

import android.app.PendingIntent;

import app.annotation.MayBeNull;
import app.format.Appender;
import app.status.ErrorCode;
import app.status.SessionStatus;
import app.text.TailAppender;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

/**
 * Immutable implementation of {@link SplitSessionState}. <br>
 * Describes the state of a split install session.
 */
public final class SplitInstallSessionState extends SplitSessionState {
  public final int sessionId;
  public final int status;
  public final int errorCode;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  /**
   * May be null; equals treats two nulls as equal and hashCode counts a null as 0.
   */
  public final List moduleNames;
  public final List languages;
  public final PendingIntent resolutionIntent;
  public final List splitNames;

  /**
   * Constructs an {@link SplitInstallSessionState} instance.
   *
   * @param sessionId the identifier of this install session.
   * @param status state of the install session.
   * @param errorCode error code of the install session.
   * @param bytesDownloaded bytes downloaded so far.
   * @param totalBytesToDownload total bytes to download.
   * @param moduleNames list of requested module names.
   * @param languages list of requested languages.
   * @param resolutionIntent when non-null, can be used to request user confirmation.
   * @param splitNames A list of split names related to this session.
   */
  public SplitInstallSessionState(
      int sessionId,
      int status,
      int errorCode,
      long bytesDownloaded,
      long totalBytesToDownload,
      @MayBeNull List moduleNames,
      @MayBeNull List languages,
      @MayBeNull PendingIntent resolutionIntent,
      @MayBeNull List splitNames) {
    // Nothing is checked here; negative counts or unknown status values are kept as given.
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.resolutionIntent = resolutionIntent;
    this.splitNames = splitNames;
  }

  @Override
  public final long getBytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  @ErrorCode
  public final int getErrorCode() {
    return errorCode;
  }

  @Override
  @Deprecated
  @MayBeNull
  public final PendingIntent getResolutionIntent() {
    // null when no confirmation intent was supplied; startUpdateFlowForResult tests for this
    // before launching.
    return resolutionIntent;
  }

  @Override
  public final int getSessionId() {
    return sessionId;
  }

  @Override
  @SessionStatus
  public final int getStatus() {
    return status;
  }

  @Override
  public final long getTotalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  @MayBeNull
  public final List getInstalledModules() {
    // Returns the languages list, so callers of this name receive the session's languages.
    return languages;
  }

  @Override
  @MayBeNull
  public final List getPendingModules() {
    return moduleNames;
  }

  @Override
  @MayBeNull
  public final List getRequiredModules() {
    return splitNames;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    // Comparing through getters lets another SplitSessionState class equal this one when all its
    // values match.
    if (that instanceof SplitSessionState) {
      SplitSessionState splitSessionState = (SplitSessionState) that;
      return sessionId == splitSessionState.getSessionId()
          && status == splitSessionState.getStatus()
          && errorCode == splitSessionState.getErrorCode()
          && bytesDownloaded == splitSessionState.getBytesDownloaded()
          && totalBytesToDownload == splitSessionState.getTotalBytesToDownload()
          && (moduleNames == null
              ? splitSessionState.getPendingModules() == null
              : moduleNames.equals(splitSessionState.getPendingModules()))
          && (languages == null
              ? splitSessionState.getInstalledModules() == null
              : languages.equals(splitSessionState.getInstalledModules()))
          && (resolutionIntent == null
              ? splitSessionState.getResolutionIntent() == null
              : resolutionIntent.equals(splitSessionState.getResolutionIntent()))
          && (splitNames == null
              ? splitSessionState.getRequiredModules() == null
              : splitNames.equals(splitSessionState.getRequiredModules()));
    }
    // Any object that is not a SplitSessionState, null included, is unequal.
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in the next field and multiplies by 1000003, so field order matters; a long
    // is folded to int by XORing its high and low halves, e.g. 2^32 + 5 gives 1 ^ 5 = 4.
    int moduleNamesXor =
        ((((((sessionId ^ 1000003) * 1000003 ^ status) * 1000003 ^ errorCode) * 1000003
                            ^ (int) (bytesDownloaded >>> 32 ^ bytesDownloaded))
                        * 1000003
                    ^ (int) (totalBytesToDownload >>> 32 ^ totalBytesToDownload))
                * 1000003
            ^ (moduleNames == null ? 0 : moduleNames.hashCode()))
            * 1000003;
    int languagesXor =
        (moduleNamesXor ^ (languages == null ? 0 : languages.hashCode())) * 1000003;
    int intentXor =
        (languagesXor ^ (resolutionIntent == null ? 0 : resolutionIntent.hashCode())) * 1000003;
    // The last field is XORed in without a final multiply.
    return intentXor ^ (splitNames != null ? splitNames.hashCode() : 0);
  }

  @Override
  public final String toString() {
    int i = sessionId;
    int j = status;
    int k = errorCode;
    long l = bytesDownloaded;
    long l1 = totalBytesToDownload;
    String s = String.valueOf(moduleNames);
    String s1 = String.valueOf(languages);
    String s2 = String.valueOf(resolutionIntent);
    String s3 = String.valueOf(splitNames);
    // Sized as the four string lengths plus a fixed 251 for the numbers and labels; if that is too
    // small the builder simply grows.
    StringBuilder stringBuilder =
        new StringBuilder(
            s.length()
                + 251
                + s1.length()
                + s2.length()
                + s3.length());
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    stringBuilder.append(i);
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    stringBuilder.append(j);
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    stringBuilder.append(k);
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    stringBuilder.append(l);
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    stringBuilder.append(l1);
    stringBuilder.append(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    // The module names and languages go to Appender.appendPair, and the intent and split names to
    // TailAppender.appendTail, whose return value is the result.
    Appender.appendPair(stringBuilder,
        s, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), s1,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    return TailAppender.appendTail(stringBuilder,
        s2,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), s3,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }
}
