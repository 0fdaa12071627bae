/*
 * Shows the app's in-memory log entries in a list and offers three actions: going back, clearing
 * the log and sending it through an Intent chooser. The list adapter wraps
 * App.getInstance().logEntries directly, so clearing changes that shared list and then redraws.
 * Sending joins every entry into one text and puts two preference values in front of it.
 */
package com.welvatix.drumtunepro.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.support.v4.media.e_2;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class LogActivity extends AppCompatActivity
{
    public ListView logList;
    public ImageButton backButton;
    public Button clearButton;
    public Button copyButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_log);

        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        finish();
                    }
                }
        );

        logList = findViewById(R.id.listLog);
        // ArrayAdapter keeps a reference to the given List, not a copy, so the view shows changes
        // to logEntries only after notifyDataSetChanged.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, App.getInstance().logEntries);
        logList.setAdapter(adapter);

        clearButton = findViewById(R.id.clearLog);
        clearButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Empties the shared list itself, so other readers of
                        // App.getInstance().logEntries also see it cleared.
                        App.getInstance().logEntries.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
        );

        copyButton = findViewById(R.id.copyLogs);
        copyButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The action, data URI, recipient, extra keys and fixed text pieces below
                        // all come from jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 at
                        // run time.
                        Intent emailIntent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}\u007f"));
                        emailIntent.setData(Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fq~r")));
                        String[] to = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}~")};
                        emailIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q}z"), to);

                        String initialText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                        String logs = initialText;
                        // Append every log entry followed by the separator
                        for(int i = 0; i < App.getInstance().logEntries.size(); i++)
                        {
                            // Each pass passes the text so far (through e_2.a), the current entry
                            // and the separator to b_2.a and keeps the returned string. With two
                            // entries the loop runs twice. With an empty list it is skipped, and
                            // logs stays equal to initialText.
                            logs = b_2.a(
                                    e_2.a(logs),
                                    App.getInstance().logEntries.get(i),
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"));
                        }

                        // Defaults to 0 when the preference was never stored, so the message still
                        // builds on a fresh install.
                        int versionCode = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), 0);
                        // The parts go in this order: a leading literal, a preference string
                        // (initialText if absent), a second literal, the int above, the entry
                        // separator, then the joined log.
                        String intro =
                                e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}|"))
                                .append(App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), initialText))
                                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}s"))
                                .append(versionCode)
                                .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"))
                                .append(logs)
                                .toString();

                        emailIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqx"), intro);

                        try
                        {
                            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
                        }
                        catch (ActivityNotFoundException anfe)
                        {
                            // If no activity can take the intent, a short toast is shown instead
                            // of letting the exception propagate.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }
}
