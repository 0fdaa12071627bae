// Plain stand-in for the AdMob mediation adapter class (com.google.ads.mediation.admob.AdMobAdapter,
// part of play-services-ads, which is not served). The in-tree ads code only uses it as the key of
// the AdMob extras bundle in an ad request.
package com.google.ads.mediation.admob;

import app.extras.MediationExtras;

public final class AdMobAdapter implements MediationExtras {
}
