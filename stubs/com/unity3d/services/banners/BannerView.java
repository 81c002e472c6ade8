// Unity Ads SDK stand-in: serves for a non-empty placement id.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Calls back synchronously with no network; an empty id fails, unlike the SDK's asynchronous
     * load.
     */
    public void load() {
        if (placementId.isEmpty()) listener.onBannerFailedToLoad(this, new BannerErrorInfo());
        else listener.onBannerLoaded(this);
    }

    public abstract static class Listener {
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }
}
