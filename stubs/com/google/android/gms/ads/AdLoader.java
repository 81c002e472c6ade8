// AdMob SDK stand-in: serves for a non-empty unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    /**
     * Answers synchronously with no network: an empty id fails, any other serves a fixed "Test
     * Ad", unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId.isEmpty()) adListener.onAdFailedToLoad(new LoadAdError());
        else nativeListener.onNativeAdLoaded(new NativeAd("Test Ad"));
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
