package com.lorsatix;

import java.util.List;

/**
 * A list of cards with their actions (content type TRANSACTION_LIST).
 */
public class CardListResult extends ConversionResult<CardListResult.CardList> {

    public CardListResult() {
        setType("TRANSACTION_LIST");
    }

    public static class CardList {
        private final List<ActionDetails> actions;

        public CardList(List<ActionDetails> actions) {
            this.actions = actions;
        }

        public List<ActionDetails> getActions() {
            return actions;
        }
    }
}
