/*
 * Builds a response from one JSON object read off a JsonReader. One named member supplies the
 * token, another named member is an object whose string members become extras, and every other
 * member is skipped. The body field is not read here and stays null until a caller assigns it.
 */
package ads.cache;

import android.os.Bundle;
import android.util.JsonReader;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParsedResponse {
    public final String token;
    public String body;
    public Bundle extras = new Bundle();

    public ParsedResponse(JsonReader reader) throws IOException {
        Map<String, String> attrs = new HashMap<>();

        reader.beginObject();
        String fallback = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // If the token member never appears, the token keeps the same fallback text used for null
        // names.
        String token = fallback;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                name = fallback;
            }
            if (name.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                token = reader.nextString();
            } else if (name.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                // A repeated attributes member replaces the earlier map rather than merging with
                // it.
                attrs = new HashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    attrs.put(reader.nextName(), reader.nextString());
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }
        this.token = token;
        reader.endObject();

        // add parsed attributes to the extras.
        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                this.extras.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
