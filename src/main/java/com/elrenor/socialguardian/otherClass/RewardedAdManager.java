package com.elrenor.socialguardian.otherClass;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elrenor.socialguardian.Utils;

/**
 * Loads a rewarded ad and shows it as soon as it loads. The activity must implement
 * RewardedAdCallback, or construction throws ClassCastException.
 */
public class RewardedAdManager  {
    private RewardedAd rewardedAd;
    Activity activity;
    private final String AdId= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private RewardedAdLoadCallback adLoadCallback;
    RewardedAdCallback rewardedAdCallback;
    public interface RewardedAdCallback {
        void onRewardedAdCompleted();
    }
    public RewardedAdManager(Activity activity) {
        this.activity = activity;
        try {
            rewardedAdCallback = (RewardedAdCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement myCallBack");
        }
        // REWARD_LOAD true means an ad was loaded and its reward not yet reported. While it is
        // true, construction skips both init and loading. It is reset on load failure, on an
        // earned reward, on closing the ad without a reward, or on a show with no ad.
        if (Utils.getPrefrenc_boolean(activity,Utils.REWARD_LOAD)==false){
            MobileAds.initialize(activity);
            // Load the initial Rewarded Ad
            loadRewardedVideoAd(activity);
        }

    }

    void loadRewardedVideoAd(Activity activity) {
        // Load a new Rewarded Ad

        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                showRewardedVideoAd();
                Utils.setPrefrence_boolean(activity,Utils.REWARD_LOAD,true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle ad failure to load
                rewardedAdCallback.onRewardedAdCompleted();
                Utils.setPrefrence_boolean(activity,Utils.REWARD_LOAD,false);
            }
        };
        RewardedAd.load(activity, AdId,
                new AdRequest.Builder().build(), adLoadCallback);
    }


    public void showRewardedVideoAd() {
        if (rewardedAd!=null){
            // The earned-reward path or closing the ad reports completion and clears the flag.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Closed without a reward: notify the caller and allow a new ad load
                    if (Utils.getPrefrenc_boolean(activity,Utils.REWARD_LOAD)) {
                        rewardedAdCallback.onRewardedAdCompleted();
                        Utils.setPrefrence_boolean(activity,Utils.REWARD_LOAD,false);
                    }
                }
            });
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Reward earned: notify the caller and allow a new ad load
                    rewardedAdCallback.onRewardedAdCompleted();
                    Utils.setPrefrence_boolean(activity,Utils.REWARD_LOAD,false);
                }
            });

        }else {
            Utils.setPrefrence_boolean(activity,Utils.REWARD_LOAD,false);
        }
    };

}
