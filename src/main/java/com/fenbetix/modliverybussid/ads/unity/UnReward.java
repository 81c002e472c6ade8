/*
 * Loads the Unity rewarded placement and shows it as soon as it loads. The caller's listener gets
 * failed() when loading or showing fails, and succeed() only when playback ends in the COMPLETED
 * state.
 */
package com.fenbetix.modliverybussid.ads.unity;

import android.app.Activity;

import com.fenbetix.modliverybussid.config.Settings;
import com.fenbetix.modliverybussid.listener.OnListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnReward {

    public static void SHOW(Activity activity, OnListener listener) {
        UnityAds.load(Settings.unity_reward, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The placement id handed to the load callback is reused for show, so load and
                // show always name the same placement.
                UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        listener.failed();
                    }

                    // Start and click are required by the interface but need no action here.
                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // A SKIPPED ad matches no branch, so the listener hears neither succeed()
                        // nor failed() for it.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) listener.succeed();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                listener.failed();
            }
        });
    }
}
