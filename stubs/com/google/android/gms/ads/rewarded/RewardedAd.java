// AdMob SDK stand-in: serves for a non-empty unit id.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (adUnitId.isEmpty()) callback.onAdFailedToLoad(new LoadAdError());
        else callback.onAdLoaded(new RewardedAd());
    }

    /**
     * Grants the reward at once and shows nothing, unlike the SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
        });
    }
}
