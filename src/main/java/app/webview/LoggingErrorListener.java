/*
 * Handles a request error by logging one line: a fixed prefix, the source string, a separator and
 * the error's toString, sent through zzbzt.zzj. It then completes the handler with null, so code
 * waiting on the handler gets a null result instead of an exception.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzalr;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class LoggingErrorListener implements zzalm {
    public final String source;
    public final ResponseHandler handler;

    public LoggingErrorListener(PhoneCallback client, String str, ResponseHandler handler) {
        this.source = str;
        this.handler = handler;
    }

    @Override
    public final void zza(zzalr error) {
        String str =  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tx~");
        String str2 = this.source;
        String message = error.toString();
        // The capacity adds 3 extra characters to the lengths of the parts. It only presizes the
        // builder and does not cap the message length.
        StringBuilder stringBuilder = new StringBuilder(((str.length() + 3) + str2.length()) + message.length());
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"));
        stringBuilder.append(message);
        zzbzt.zzj(stringBuilder.toString());
        // ResponseHandler.zza forwards to zzd, so the failure path completes the future with the
        // value null.
        this.handler.zza(null);
    }
}
