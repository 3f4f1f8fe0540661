/*
 * Wraps a single reward number, kept as a string, with a getter and a setter.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

public class RewardInfo {
    private String rewardNumber;

    public RewardInfo(String rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public String getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(String rewardNumber) {
        this.rewardNumber = rewardNumber;
    }
}
