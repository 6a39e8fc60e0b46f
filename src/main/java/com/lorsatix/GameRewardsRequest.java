package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the reward of a surprise game, with the random number the client drew.
 */
public class GameRewardsRequest extends MBBaseRequest {

    private String randomNumberFromClient;

    public void setRandomNumberFromClient(String randomNumberFromClient) {
        this.randomNumberFromClient = randomNumberFromClient;
    }
    @Override
    public String setServiceID() {
        return "getGameRewards";
    }
}
