package com.lorsatix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the credit card onboarding milestones screen. The screen describes each step as
 * five strings (title, description, "--"-joined sub-description, button text, status number) and
 * gets back the cards its adapter shows; the status becomes the card's priority (its icon and
 * sort key).
 */
public class MilestonesPresenter extends BasePresenter<LoginView> implements AddressLookupService<LoginView> {

    @Inject
    public MilestonesPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public List<String> buildAddressLines(String first, String second, String third, String fourth, String fifth) {
        return new ArrayList<>(Arrays.asList(first, second, third, fourth, fifth));
    }

    /**
     * One card per step, in the map's order.
     */
    @Override
    public List<MessageCard> fetchAddressItems(LinkedHashMap<String, List<String>> addressOptions) {
        List<MessageCard> cards = new ArrayList<>();
        for (List<String> step : addressOptions.values()) {
            MessageCard card = new MessageCard();
            card.setTitle(step.get(0));
            card.setDescription(step.get(1));
            card.setSubDesction(step.get(2));
            card.setButtonText(step.get(3));
            card.setPriority(Integer.parseInt(step.get(4)));
            cards.add(card);
        }
        return cards;
    }
}
