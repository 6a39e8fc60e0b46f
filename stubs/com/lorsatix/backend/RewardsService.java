/*
 * Part of the stand-in for the bank server (outside code): a credit card's reward points:
 * RetrieveRewardDtls/retrieveRewardCategoryDtlsComposite (RewardCategoryRequest ->
 * CardsRewardsResponse: the card's points and the bank's reward catalogue) and
 * Rewards/redemRewardPts (RedeemRewardRequest -> RedeemRewardPtsResponse: takes the reward's
 * points times the quantity from the card; a reward with a cash value is credited to the card) and
 * DBIDUIService1/notifyCardEvent (NotifyCardEventRequest -> BaseResponse: the app's notice of the
 * redemption, delivered to the customer's inbox).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class RewardsService {

    private final BackendState state;

    private RewardsService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        RewardsService service = new RewardsService(state);
        dispatcher.register("RetrieveRewardDtls/retrieveRewardCategoryDtlsComposite", service::catalogue);
        dispatcher.register("Rewards/redemRewardPts", service::redeem);
        dispatcher.register("DBIDUIService1/notifyCardEvent", service::notifyEvent);
    }

    /** The reward scheme account of a card: "RS" and its card account. */
    static String schemeAccount(Card card) {
        return "RS" + card.accountId;
    }

    private JsonObject catalogue(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = CreditCardService.creditCard(session.customer(), request.paramIgnoreCase("cardId"));
        if (card == null) {
            return Replies.fail(request, "RW01", "No such credit card.");
        }
        long points = card.rewardPoints;
        JsonArray items = new JsonArray();
        JsonArray details = new JsonArray();
        for (BackendState.Reward reward : state.rewardCatalogue) {
            boolean affordable = reward.points <= points;
            JsonObject item = new JsonObject();
            item.addProperty("rewardName", reward.category);
            item.addProperty("rewardID", reward.id);
            item.addProperty("rewardDesc", reward.description);
            item.addProperty("redeemValue", Replies.plain(reward.cashValue));
            item.addProperty("redemptionPoint", reward.points);
            item.addProperty("minQty", "1");
            item.addProperty("lastUpdate", reward.since);
            items.add(item);
            JsonObject detail = new JsonObject();
            detail.addProperty("cardId", card.maskedId());
            detail.addProperty("rewardID", reward.id);
            detail.addProperty("rewardName", reward.category);
            detail.addProperty("rewardDesc", reward.description);
            detail.addProperty("rewardSchemeID", reward.scheme);
            detail.addProperty("rewardSchemeAcctId", schemeAccount(card));
            detail.addProperty("rewardsAvilPts", String.valueOf(points));
            detail.addProperty("redemptionPoint", String.valueOf(reward.points));
            detail.addProperty("redeemValue", Replies.plain(reward.cashValue));
            detail.addProperty("minQty", "1");
            detail.addProperty("isGray", affordable ? "N" : "Y");
            detail.addProperty("redemptionStatus", affordable ? "Y" : "N");
            details.add(detail);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("totalPtsRedeemable", points);
        reply.add("rewardCategoryList", items);
        reply.add("rewardsCategoryDtls", details);
        return reply;
    }

    private JsonObject redeem(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = CreditCardService.creditCard(session.customer(), request.paramIgnoreCase("cardId"));
        if (card == null) {
            return Replies.fail(request, "RW01", "No such credit card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "RW02", "Rewards cannot be redeemed on a blocked card.");
        }
        BackendState.Reward reward = state.reward(request.paramOrEmpty("rewardItemId"));
        if (reward == null) {
            return Replies.fail(request, "RW03", "No such reward.");
        }
        int quantity;
        try {
            String sent = request.paramOrEmpty("redeemQuantity");
            quantity = sent.isEmpty() ? 1 : Integer.parseInt(sent.trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "RW04", "The quantity is not a number.");
        }
        if (quantity < 1) {
            return Replies.fail(request, "RW04", "The quantity must be at least one.");
        }
        long cost = reward.points * quantity;
        synchronized (card) {
            if (cost > card.rewardPoints) {
                return Replies.fail(request, "RW05", "Not enough points for this reward.");
            }
            card.rewardPoints -= cost;
        }
        String today = Replies.now("yyyy-MM-dd");
        BigDecimal cash = reward.cashValue.multiply(BigDecimal.valueOf(quantity));
        if (cash.signum() > 0) {
            card.charge(today, "REWARD " + reward.description.toUpperCase(java.util.Locale.ROOT), cash.negate());
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transactionDate", Replies.now("dd MMM yyyy"));
        return reply;
    }

    private JsonObject notifyEvent(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = session.customer().card(request.paramOrEmpty("cardId"));
        if (card == null) {
            return Replies.fail(request, "RW01", "No such card.");
        }
        String what = request.paramOrEmpty("rewardSchemeDesc");
        session.customer().deliver("ALERT", "Reward redeemed", request.paramOrEmpty("pointsRedeem") + " points of card "
                + card.maskedId() + " redeemed for " + request.paramOrEmpty("quantity") + " x "
                + (what.isEmpty() ? request.paramOrEmpty("rewardScheme") : what) + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        return Replies.ok(request);
    }
}
