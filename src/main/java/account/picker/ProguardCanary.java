/*
 * Holds one constant string; annotations on both the class and the field mark them to be kept.
 */
package account.picker;

import keep.KeepAnnotation;

@KeepAnnotation
public final class ProguardCanary {
  @KeepAnnotation public static final String PROGUARD_CANARY = "gms_proguard_canary";
}
