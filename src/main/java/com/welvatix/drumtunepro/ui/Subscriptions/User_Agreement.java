/*
 * Shows one of five bundled raw-text documents in a WebView, with a title chosen to match. The
 * document name comes from a string extra, but an intent that carries a data URI can override it
 * through its scheme. readRawResource loads the chosen raw resource into a String, and onCreate
 * passes it to loadData with a MIME type and encoding shared by every case.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class User_Agreement extends AppCompatActivity {
    public WebView webView;

    public ImageButton backButton;
    public TextView titleText;

    /**
     * Copies the resource one byte at a time into memory, then turns the bytes into a String with
     * the platform default charset. If an IOException occurs, the bytes read so far are still
     * returned, which is an empty string when the first read fails.
     */
    public final String readRawResource(int resId){
        InputStream inputStream = getResources().openRawResource(resId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {

        }
        return byteArrayOutputStream.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user__agreement);

        titleText = (TextView)findViewById(R.id.ua_title);

        backButton = (ImageButton)findViewById(R.id.ua_back);
        // The back button is the only control on this screen, and it just finishes the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView)findViewById(R.id.ua_web);

        // The extra can be null when the launching intent omits it.
        String webName = getIntent().getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"));

        String privacyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|u|x");
        String eulaName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt{");
        // The scheme is set only when the intent carries a data URI. A matching scheme then
        // replaces the extra, and a scheme that matches neither value leaves webName as the extra
        // set it.
        if(getIntent().getScheme() != null)
        {
            if (getIntent().getScheme().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruz|")))
                webName = privacyName;
            else if (getIntent().getScheme().equals(eulaName))
                webName = eulaName;
        }

        // All branches below share these three values.
        String data = "";String minetype = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyu\u007f");String encoding = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s\u007f|");
        // This throws NullPointerException when the extra was absent and no scheme supplied a
        // name, so the equals chain never sees null.
        Objects.requireNonNull(webName);
        // At most one branch runs. If the name matches none of the five, nothing is loaded and the
        // title keeps its layout text.
        if (webName.equals(eulaName))
        {
            titleText.setText(getString(R.string.aboutus_eula));
            data = readRawResource(R.raw.eula);
            webView.loadData(data, minetype,encoding);
        }
        else if (webName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}~")))
        {
            titleText.setText(getString(R.string.aboutus_terms));
            data = readRawResource(R.raw.terms);
            webView.loadData(data, minetype,encoding);
        }
        else if (webName.equals(privacyName))
        {
            titleText.setText(getString(R.string.aboutus_privacy));
            data = readRawResource(R.raw.privacy);
            webView.loadData(data, minetype,encoding);
        }
        else if (webName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}|")))
        {
            titleText.setText(getString(R.string.aboutus_cookies));
            data = readRawResource(R.raw.cookies);
            webView.loadData(data, minetype,encoding);
        }
        else if (webName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}}")))
        {
            titleText.setText(getString(R.string.aboutus_disclaimer));
            data = readRawResource(R.raw.disclaimer);
            webView.loadData(data, minetype,encoding);
        }
    }
}
