package app.tuner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.Nullable;
import app.anim.TuningCalculator;
import text.TextFormatter;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class TunerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public TextView batterLabel, resoLabel;
    public TextView primaryLabel, secondaryLabel;
    public CheckBox secondCheckBox, firstCheckBox;
    public LinearLayout bottomLayout;
    public boolean drumMode = false;
    public Context context;


    public int drumType = 2;


    public int counter = 0;
    @Override
    public void Z0(@Nullable Bundle savedInstanceState) {
        super.Z0(savedInstanceState);
        context = M();
        I2(true);
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }


    public final void fadeVisibility(final View view, final int visibility) {

        if(view == secondCheckBox) {
            primaryLabel.setVisibility(visibility);
            secondaryLabel.setVisibility(visibility);
        }else if(view == firstCheckBox){
            batterLabel.setVisibility(visibility);
            resoLabel.setVisibility(visibility);
        }

        // If the view is already at the desired visibility then do not animate.
        if (view == null || view.getVisibility() == visibility || F() == null || !F0()) {
            return;
        }

        view.clearAnimation();

        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        // Starting to animate from a hidden state. setAlpha to 0 for consistency.
        if (view.getVisibility() != View.VISIBLE && visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }

        // Prevents interaction until animation completes.
        F().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        view.animate().alpha(visibility == View.VISIBLE ? 1f : 0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!F0() || view == null) {
                    return;
                }

                view.setVisibility(visibility);
                F().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }).start();

    }

    public final float getTolerance() {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String defaultLevel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String level = App.getInstance().prefs.getString(key, defaultLevel);
        Objects.requireNonNull(level);

        // Map the stored level to an index.
        int levelIndex = -1;
        switch (level.hashCode()) {
            case 48 -> {
                if (level.equals(defaultLevel)) {
                    levelIndex = 0;
                }
            }
            case 49 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 1;
                }
            }
            case 50 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 2;
                }
            }
            case 51 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 3;
                }
            }
            default -> {
            }
        }

        switch (levelIndex) {
            case 1 -> {
                if (drumType == 1 || drumType == 5) {
                    return 20f;
                }
                return (drumType == 3 || drumType == 7) ? 12f : (drumType == 4 || drumType == 6) ? 5f : 15f;
            }
            case 2 -> {
                if (drumType == 1 || drumType == 5) {
                    return 35f;
                }
                return (drumType == 3 || drumType == 7) ? 20f : (drumType == 4 || drumType == 6) ? 10f : 30f;
            }
            case 3 -> {
                if (drumType == 1 || drumType == 5) {
                    return 70f;
                }
                return (drumType == 3 || drumType == 7) ? 40f : (drumType == 4 || drumType == 6) ? 12f : 60f;
            }
            default -> {
                return 1f;
            }
        }
    }

    public final String describeNearestNote(float freqInHz) {
        // First find nearest note.
        String aa2si;
        float dst, dst2;
        int pos2;
        float perVal;
        int pos = 0;

        List<PianoModel> allNotes = TuningCalculator.getNotes(F(), null, 0, null, null);
        dst = Math.abs(allNotes.get(0).getFrequency() - freqInHz);
        for (int i = 1; i < allNotes.size(); ++i) {
            dst2 = allNotes.get(i).getFrequency() - freqInHz;
            if (dst < 0)
                dst *= -1;
            if (dst2 < dst) {
                dst = dst2;
                pos = i;
            }
        }
        aa2si = allNotes.get(pos).getScientificName();
        perVal = (float) allNotes.get(pos).getFrequency();
        if (perVal == freqInHz)
            return TextFormatter.concat(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        else {
            allNotes.remove(pos);
            pos = 0;
            // Find second nearest note.
            dst = Math.abs(allNotes.get(0).getFrequency() - freqInHz);
            for (int i = 1; i < allNotes.size(); ++i) {
                dst2 = allNotes.get(i).getFrequency() - freqInHz;
                if (dst < 0)
                    dst *= -1;
                if (dst2 < dst) {
                    dst = dst2;
                    pos = i;
                }
            }
            pos2 = pos;
            // Calculate percentage between frequencies of two nearest notes.
            float i = Math.abs(allNotes.get(pos2).getFrequency() - perVal) / 100;
            DecimalFormat df = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (freqInHz < perVal)
                return android.support.v4.media.f_2.a(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                        .append(df.format((perVal - freqInHz) / i)).toString();
            else
                return android.support.v4.media.f_2.a(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                        .append(df.format((freqInHz - perVal) / i)).toString();
        }
    }
}
