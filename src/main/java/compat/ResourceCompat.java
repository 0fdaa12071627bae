package compat;

import androidx.core.content.ContextCompat;

/** The code's name for AndroidX ContextCompat (getColor, getDrawable, checkSelfPermission). */
public class ResourceCompat extends ContextCompat {
    protected ResourceCompat() {
    }
}
