/*
 * Stand-in for the ad service's AdListener: the callbacks InterstitialAd makes, doing nothing unless overridden.
 */
package com.google.android.gms.ads;

/**
 * Only two callbacks exist here; the real class also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
