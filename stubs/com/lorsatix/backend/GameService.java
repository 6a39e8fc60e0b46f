/*
 * Part of the stand-in for the bank server (outside code): the Digi Surprise shake game.
 * GameRewards/gameRewardsConfig (GameConfigResponse: whether the game can be played now and
 * the server's time) and GameRewards/getGameRewards (logged in; GameRewardsResponse: a prize left in
 * stock, picked by the number the client drew, granted and kept with the customer; errorCode "3"
 * with the seconds left while the customer's wait after the last game runs, "4" past the most
 * rewards a customer can win, "1" when no prize is left, "2" outside the game's days and hours).
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GameService {

    private final BackendState state;

    private GameService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        GameService service = new GameService(state);
        dispatcher.register("GameRewards/gameRewardsConfig", service::config);
        dispatcher.register("GameRewards/getGameRewards", service::play);
    }

    private JsonObject config(BackendRequest request, Session session) {
        long now = System.currentTimeMillis();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("game_isWithinGamePlayTime", String.valueOf(state.gameEnabled && state.isWithinGamePlayTime(now)));
        reply.addProperty("serverTimeForGameCR", String.valueOf(now));
        return reply;
    }

    private JsonObject play(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        long now = System.currentTimeMillis();
        JsonObject reply = Replies.ok(request);
        if (!state.gameEnabled || !state.isWithinGamePlayTime(now)) {
            reply.addProperty("errorCode", "2");
            return reply;
        }
        synchronized (customer) {
            boolean maxRewards = customer.gameRewards.size() >= state.gameMaxRewardsPerCustomer;
            long wait = (maxRewards && state.gameBlockMaxRewards ? state.gameCoolingPeriodMaxSeconds : state.gameCoolOffSeconds) * 1000L;
            if (customer.lastGamePlayed > 0 && now - customer.lastGamePlayed < wait) {
                reply.addProperty("errorCode", "3");
                reply.addProperty("coolOffTimeRem", (wait - (now - customer.lastGamePlayed)) / 1000L);
                return reply;
            }
            customer.lastGamePlayed = now;
            if (maxRewards) {
                reply.addProperty("errorCode", "4");
                return reply;
            }
            BackendState.GamePrize prize = takePrize(request.paramIgnoreCase("randomNumberFromClient"));
            if (prize == null) {
                reply.addProperty("errorCode", "1");
                return reply;
            }
            Customer.GameReward reward = new Customer.GameReward(state.nextGameRewardId(), prize, now);
            customer.gameRewards.add(reward);
            reply.addProperty("errorCode", "0");
            reply.addProperty("RewardId", reward.rewardId);
            reply.addProperty("RewardDesc", prize.description);
            reply.addProperty("RewardProvider", prize.provider);
            reply.addProperty("RewardType", prize.type);
            return reply;
        }
    }

    /** Takes from stock the prize the client's number falls on among those left; null when none is left. */
    private BackendState.GamePrize takePrize(String randomNumber) {
        synchronized (state.gamePrizes) {
            List<BackendState.GamePrize> left = new ArrayList<>();
            for (BackendState.GamePrize prize : state.gamePrizes) {
                if (prize.stock > 0) {
                    left.add(prize);
                }
            }
            if (left.isEmpty()) {
                return null;
            }
            long number;
            try {
                number = Long.parseLong(randomNumber == null ? "" : randomNumber.trim());
            } catch (NumberFormatException e) {
                number = 0;
            }
            BackendState.GamePrize prize = left.get((int) Math.floorMod(number, (long) left.size()));
            prize.stock--;
            return prize;
        }
    }
}
