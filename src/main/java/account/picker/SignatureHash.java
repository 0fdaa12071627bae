/*
 * Base for certificate holders that are identified by the Arrays.hashCode of a 25-byte prefix and
 * give their full bytes through getBytes. That hash serves as hashCode and as the version reported
 * to ClientService callers. equals compares another ClientService first by version, then by its
 * unwrapped bytes.
 */
package account.picker;

import android.os.RemoteException;

import annotation.Nullable;
import app.selmeria.ClientService;
import app.selmeria.Preconditions2;
import app.selmeria.ServiceStub;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Certificate data identified by the hash of a 25-byte prefix. Equal to any
 * {@link ClientService} that reports the same hash and the same bytes.
 */
public abstract class SignatureHash extends ServiceStub {
  public final int hash;

  public SignatureHash(byte[] hash) {
    // The prefix must be exactly 25 bytes. SignatureBytes passes copyOfRange(signature, 0, 25),
    // which pads a shorter certificate with zero bytes up to 25.
    Preconditions2.checkArgument(hash.length == 25);
    this.hash = Arrays.hashCode(hash);
  }

  public static byte[] toUtf8Bytes(String string) {
    try {
      return string.getBytes(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tx"));
    }
    catch(UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if(other != null && other instanceof ClientService) {
      try {
        ClientService service = (ClientService) other;
        // A version mismatch rejects at once, before any bytes are fetched from the other object.
        if(service.getVersion() != this.hash) {
          return false;
        }

        IObjectWrapper wrapper = service.getWrapper();
        if(wrapper == null) {
          return false;
        }

        // The other side's bytes are unwrapped from its wrapper; the two are equal only when these
        // match this object's full getBytes.
        byte[] bytes = (byte[]) ObjectWrapper.unwrap(wrapper);
        return Arrays.equals(this.getBytes(), bytes);
      }
      catch(RemoteException e) {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|t}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|t~"), e);
        return false;
      }
    }

    return false;
  }

  public abstract byte[] getBytes();

  @Override
  public final IObjectWrapper getWrapper() {
    return ObjectWrapper.wrap(this.getBytes());
  }

  @Override
  public final int getVersion() {
    return this.hash;
  }

  /**
   * Returns the prefix hash that equals also checks as the version, so equal objects share a
   * hashCode.
   */
  @Override
  public final int hashCode() {
    return this.hash;
  }
}
