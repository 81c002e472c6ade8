/*
 * Requests one AdMob native ad and, when it arrives, inflates the native_admob layout into the
 * given frame, fills only its headline and reports succeed(). A load failure reports failed() and
 * leaves the frame untouched, so the caller decides what replaces it.
 */
package com.fenbetix.modliverybussid.ads.admob;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbetix.modliverybussid.R;
import com.fenbetix.modliverybussid.config.Settings;
import com.fenbetix.modliverybussid.listener.OnListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Native {

    public static void GET(Activity activity, FrameLayout frame, OnListener listener) {
        new AdLoader.Builder(activity, Settings.admob_native)
                .forNativeAd(nativeAd -> {
                    // attachToRoot is false, so the layout takes the frame's layout params but
                    // joins the frame only through addView below, after its headline is set.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_admob, frame, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    headline.setText(nativeAd.getHeadline());
                    adView.setHeadlineView(headline);
                    // The headline view is registered before setNativeAd, so the ad is bound with
                    // its asset view already in place.
                    adView.setNativeAd(nativeAd);
                    frame.addView(adView);
                    listener.succeed();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.failed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
