/*
 * Wraps a Tink hybrid-encryption keyset kept in SharedPreferences, with the preference file and
 * master key URI both formatted from keyName. The constructor loads or creates the keyset through
 * AndroidKeysetManager. If that fails, it logs and keeps a null manager, and from then on encrypt
 * and decrypt log and return null. encrypt exports the public keyset as Base64 JSON, and decrypt
 * opens Base64 ciphertext with the private key. getInstance caches one object for the keyName most
 * recently requested.
 */
package app.auth;

import android.content.Context;
import android.util.Base64;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.crypto.tink.JsonKeysetWriter;
import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.KeysetWriter;
import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.hybrid.HybridKeyTemplates;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.RegistryConfiguration;
import app.measurement.ObjectsEquality;
import com.telnenor.security.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import annotations.Nullable;

public final class KeysetCrypto {
   /**
    * Replaced whenever getInstance is called with a different keyName.
    */
   public static KeysetCrypto instance;
   public final String keyName;
   @Nullable
   public final AndroidKeysetManager keysetHandle;

   /**
    * HybridConfig.register runs before build so the hybrid key types are registered. The ECIES
    * P-256 / HKDF-HMAC-SHA256 / AES128-GCM template is used only when no stored keyset exists yet.
    */
   public KeysetCrypto(Context context, String keyName, boolean isEnabled) {
      this.keyName = keyName;
      AndroidKeysetManager keyHandle;
      try {
         HybridConfig.register();
         AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
         String keysetName   = StringDecryptor.decrypt("}zv{}");
         String prefFileName = String.format(StringDecryptor.decrypt("}}pt~"), keyName);
         builder.withSharedPref(context, keysetName, prefFileName);
         builder.withKeyTemplate(HybridKeyTemplates.ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM);
         builder.withMasterKeyUri(String.format(StringDecryptor.decrypt("}}pt}"), keyName));
         keyHandle = builder.build();
      } catch (GeneralSecurityException | IOException e) {
         String message = String.valueOf(e.getMessage());
         String logMessage = StringDecryptor.decrypt("}}pt|").concat(message);
         Logger.log(StringDecryptor.decrypt("}}pts"), logMessage);
         // The object still gets built with a null manager, so callers see failure only through
         // null results.
         keyHandle = null;
      }
      this.keysetHandle = keyHandle;
   }

   /**
    * For example, calls with keyName "a", "a", "b" create an object on the first and third calls
    * only.
    */
   public static KeysetCrypto getInstance(Context context, String keyName) {
      KeysetCrypto current = instance;
      if (current == null || !ObjectsEquality.equals(current.keyName, keyName)) {
         instance = new KeysetCrypto(context, keyName, true);
      }
      return instance;
   }

   @Nullable
   public final String decrypt(String privateKey) {
      if (keysetHandle == null) {
         Logger.log(
            StringDecryptor.decrypt("}}pts"), StringDecryptor.decrypt("}}pu{")
         );
         return null;
      }
      try {
         // Locks the manager so calls on one instance use the keyset one at a time.
         synchronized (keysetHandle) {
            HybridDecrypt aead = (HybridDecrypt) keysetHandle.getKeysetHandle().getPrimitive(RegistryConfiguration.get(), HybridDecrypt.class);
            return new String(
               aead.decrypt(Base64.decode(privateKey, 8), null),
               StringDecryptor.decrypt("{\u007fu")
            );
         }
      } catch (GeneralSecurityException | UnsupportedEncodingException e) {
         String message = String.valueOf(e.getMessage());
         String prefix = StringDecryptor.decrypt("}}ptr");
         Logger.log(
            StringDecryptor.decrypt("}}pts"),
            prefix.concat(message)
         );
         return null;
      }
   }

   @Nullable
   public final String encrypt() {
      if (keysetHandle == null) {
         Logger.log(
            StringDecryptor.decrypt("}}pts"), StringDecryptor.decrypt("}}puz")
         );
         return null;
      }
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      KeysetWriter writer = JsonKeysetWriter.withOutputStream(outputStream);
      try {
         synchronized (keysetHandle) {
            keysetHandle.getKeysetHandle().getPublicKeysetHandle().writeNoSecret(writer);
         }
         return Base64.encodeToString(outputStream.toByteArray(), 8);
      } catch (GeneralSecurityException | IOException e) {
         String message = String.valueOf(e.getMessage());
         String prefix = StringDecryptor.decrypt("}}puy");
         Logger.log(
            StringDecryptor.decrypt("}}pts"),
            prefix.concat(message)
         );
         return null;
      }
   }
}
