/*
 * Loads an AdMob rewarded ad and shows it as soon as it loads, reporting through the caller's
 * OnListener: succeed() when the user earns the reward, failed() when loading fails.
 */
package com.fenbetix.modliverybussid.ads.admob;

import android.app.Activity;

import com.fenbetix.modliverybussid.config.Settings;
import com.fenbetix.modliverybussid.listener.OnListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdReward {

    public static void SHOW(Activity activity, OnListener listener) {
        RewardedAd.load(activity, Settings.admob_reward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // succeed() is tied to the earned-reward callback, not to the ad closing; no
                // full-screen callback is set, so a failed show reports neither result.
                rewardedAd.show(activity, rewardItem -> listener.succeed());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.failed();
            }
        });
    }
}
