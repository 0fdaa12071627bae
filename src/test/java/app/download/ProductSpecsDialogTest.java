/*
 * Checks with Robolectric that the specs dialog, opened on a bare AppCompatActivity's fragment
 * manager, is restored after the activity is recreated and still shows the product's name in its
 * title view.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.ProductModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The edit-drum screen's head specs dialog shows the product it was opened for, also once the screen is turned. */
@RunWith(RobolectricTestRunner.class)
public class ProductSpecsDialogTest {

    @Test
    public void theProductStaysShownWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ProductModel product = new ProductModel();
        product.name = "Coated Ambassador";
        product.description = "Medium, warm";
        ProductSpecsDialog.newInstance(host.get().getSupportFragmentManager(), product, "Remo", 100, 0);
        // Runs the pending fragment work on the main looper so the dialog exists before the
        // activity is recreated.
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();
        // host.get() now returns the new activity instance, and the dialog must be the first
        // fragment in its manager, or this cast fails.
        ProductSpecsDialog dialog = (ProductSpecsDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Coated Ambassador", ((TextView) dialog.getView().findViewById(R.id.textTitle)).getText().toString());
    }
}
