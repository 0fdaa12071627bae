package mediation;

import app.ads2.AdError;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

/**
 * Told of a mediated banner's events; BannerForwarder relays them, naming the adapter.
 */
public interface LoadAdError {
    void onAdClicked(CustomEventAdapter adapter);

    void onAdClosed(CustomEventAdapter adapter);

    void onAdFailedToLoad(CustomEventAdapter adapter, int errorCode);

    void onAdFailedToLoad(CustomEventAdapter adapter, AdError error);

    void onAdLeftApplication(CustomEventAdapter adapter);

    void onAdOpened(CustomEventAdapter adapter);

    void onAdLoaded(CustomEventAdapter adapter);
}
