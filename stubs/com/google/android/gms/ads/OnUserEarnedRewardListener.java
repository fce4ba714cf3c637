// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (library not served here): never called, as no rewarded ad is shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
