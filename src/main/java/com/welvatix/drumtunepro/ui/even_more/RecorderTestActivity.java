/*
 * Records audio from the microphone to a file and plays it back, driven by four buttons that
 * onCreate wires to startRecording, stopRecording, startPlayback and stopPlayback. The recorder
 * and player fields each hold at most one live object and are null when idle. The start and stop
 * methods test that null to decide whether there is work to do. The static filePath is set only
 * when a recording starts, and playback reads it, so play does nothing until something has been
 * recorded in this process. Without permission, startRecording asks for it instead of recording,
 * and the user has to tap record again after granting.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MicrophoneDirection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;

import compat.PermissionCompat;
import compat.ResourceCompat;

public class RecorderTestActivity extends AppCompatActivity {

    public TextView statusText,recordButton,stopButton,playButton,stopPlayButton;
    /**
     * Static, so a path set by an earlier instance of this activity stays available for playback
     * until the process ends.
     */
    public static String filePath;
    public MediaRecorder recorder;
    public MediaPlayer player;
    /**
     * Passed to requestRecordPermissions and matched in onRequestPermissionsResult; results that
     * carry any other code are ignored.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Checks two permission names through ResourceCompat and returns true only when both are
     * granted. requestRecordPermissions asks for the same two names in the opposite order.
     */
    public boolean hasRecordPermissions() {
        int first = ResourceCompat.checkSelfPermission(getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzt|"));
        int second = ResourceCompat.checkSelfPermission(getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{"));
        return first == PackageManager.PERMISSION_GRANTED && second == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestRecordPermissions() {
        PermissionCompat.requestPermissions(this,
                new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzt|")},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Releases the player and clears the field. startPlayback builds a new one each time. With no
     * player (nothing played yet, or stopped already) there is nothing to stop.
     */
    public void stopPlayback() {
        if (player == null) return;
        player.release();
        player = null;
        statusText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~{"));
    }

    /**
     * MediaRecorder must be stopped before it is released. A released recorder cannot be reused,
     * so the field is cleared. With no recorder (not recording) there is nothing to stop.
     */
    public void stopRecording() {
        if (recorder == null) return;
        recorder.stop();
        recorder.release();
        recorder = null;
        statusText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~z"));
    }

    /**
     * A new player is made on every call, after the previous one is released. On IOException the
     * error is only logged, the status text stays unchanged, and the field keeps the new player.
     * Before anything is recorded there is no file to play.
     */
    public void startPlayback() {
        if (filePath == null) return;
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            // prepare() is the blocking form, so the file is opened on the UI thread before start.
            // It throws IOException when the file cannot be read, and the catch below handles
            // that.
            player.prepare();
            player.start();
            statusText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~y"));
        } catch (IOException e) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~x"));
        }
    }

    /**
     * MediaRecorder needs this order: audio source, then output format, then encoder and output
     * file, then prepare, then start. A tap while recording leaves the running recording alone.
     */
    public final void startRecording() {
        if (recorder != null) return;
        if (hasRecordPermissions()) {
            // Every recording uses the same path: the external storage root plus a fixed suffix.
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            filePath += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~\u007f");
            recorder = new MediaRecorder();

            // setPreferredMicrophoneDirection exists only from Android 10 (API 29). Older devices
            // skip it and keep the default direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                recorder.setPreferredMicrophoneDirection(MicrophoneDirection.MIC_DIRECTION_TOWARDS_USER);
            }
            // VOICE_RECOGNITION is the platform's microphone source tuned for voice recognition.
            recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            // setPreferredDevice needs Android 9 (API 28). The device comes from the list and
            // index held by App, so an input picked elsewhere in the app is reused here.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                recorder.setPreferredDevice(App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex));
            }
            AudioManager am = (AudioManager) getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}vu"));
            String sampleRateStr = am.getProperty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt~|"));
            // The sample rate comes from AudioManager as a string. parseInt throws
            // NumberFormatException if that property is null or not a number.
            int sampleRate = Integer.parseInt(sampleRateStr);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            try {
                recorder.prepare();
            } catch (IOException e) {
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~x"));
                recorder.release();
                recorder = null;
                return;
            }
            recorder.start();
            statusText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~~"));
        } else {
            // Nothing is recorded on this tap. The permission result only shows a toast and does
            // not start recording.
            requestRecordPermissions();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorder_test);

        statusText = findViewById(R.id.idTVstatus);

        recordButton = findViewById(R.id.btnRecord);
        stopButton = findViewById(R.id.btnStop);
        playButton = findViewById(R.id.btnPlay);
        stopPlayButton = findViewById(R.id.btnStopPlay);

        // Each button only forwards to one method. The null checks in those methods make a tap in
        // the wrong state do nothing.
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecording();
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });

        stopPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayback();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both calls do nothing when their field is already null, so leaving the screen while idle
        // is fine.
        stopRecording();
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty array means the request was cancelled, and no toast appears. The two
                // results follow the order used in requestRecordPermissions, and a denial of
                // either one shows the second toast.
                if (grantResults.length> 0) {
                boolean firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (firstGranted && secondGranted) {
                    Toast.makeText(getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~}"), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~|") ,Toast.LENGTH_LONG).show();
                }
                }
                break;
        }
    }
}
