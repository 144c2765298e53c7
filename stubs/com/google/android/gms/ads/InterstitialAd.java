/*
 * Stand-in for the ad service's InterstitialAd: loadAd makes the ad loaded at once and tells the listener
 * onAdLoaded; show stands for the user closing the ad and tells the listener onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The real loadAd fetches over the network and calls onAdLoaded later; here it happens at
     * once.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The real show displays the ad, and onAdClosed follows the user's close.
     */
    public void show() {
        listener.onAdClosed();
    }
}
