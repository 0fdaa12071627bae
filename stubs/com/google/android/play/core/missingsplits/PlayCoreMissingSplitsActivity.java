// Stand-in for Play Core's PlayCoreMissingSplitsActivity (com.google.android.play:core, not served
// by the registry). app.dranolio.DranoLioHandler starts it when the app's splits are missing: it
// tells the user that the installation is incomplete and closes the app.
package com.google.android.play.core.missingsplits;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlayCoreMissingSplitsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("This installation is missing required parts. Install the app again from the store.");
        layout.addView(message);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndRemoveTask();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }
}
