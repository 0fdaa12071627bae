/*
 * Turns native messages into JavaScript source and runs it in the WebView reached through the
 * holder, tagging each with this bridge's name. Plain strings are logged, then formatted with the
 * name and message; event messages are first wrapped in a JSON object holding the name and
 * content, falling back to the plain format if building that object throws.
 */
package ads.cache;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.json.JSONException;
import org.json.JSONObject;

import script.ScriptBridge;

import script.ScriptMessage;

public final class JavascriptMessenger extends ScriptBridge {
    public final String name;
    public final WebViewHolder webView;

    @Override
    public final void postString(String message) {
        // String.valueOf turns a null message into the text "null" for the log line; the format
        // call below receives the original reference.
        String text = String.valueOf(message);
        zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(text));
        Object[] args = new Object[]{this.name, message};
        text = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), args);
        WebViewHolder.getWebView(this.webView).evaluateJavascript(text, null);
    }

    @Override
    public final void postEvent(ScriptMessage message) {
        String content = message.getContent();

        String script;
        try {
            JSONObject payload = new JSONObject();
            payload.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), this.name);
            payload.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), content);
            script = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            // The JSONObject fills the template through its toString form, so the page receives
            // the payload as JSON text.
            String formatted = String.format(script, payload);
            script = formatted;
        } catch (JSONException e) {
            Object[] args = new Object[]{this.name, message.getContent()};
            script = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), args);
        }

        WebViewHolder.getWebView(this.webView).evaluateJavascript(script, null);
    }

    public JavascriptMessenger(WebViewHolder webView, String name) {
        this.webView = webView;
        this.name = name;
    }
}
