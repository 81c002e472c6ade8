/*
 * Creates a 320x50 Unity banner for the configured placement, adds it to the given layout and
 * starts loading it; only a load failure is passed on, as failed(), and succeed() is never called.
 */
package com.fenbetix.modliverybussid.ads.unity;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.fenbetix.modliverybussid.config.Settings;
import com.fenbetix.modliverybussid.listener.OnListener;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnBanner {

    public static void GET(Activity activity, RelativeLayout layout, OnListener listener) {
        BannerView bannerView = new BannerView(activity, Settings.unity_banner, new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                listener.failed();
            }
        });
        // The view is added before load(), so it sits in the layout even when loading fails.
        layout.addView(bannerView);
        bannerView.load();
    }
}
