/*
 * Turns three kinds of network reply into UI models: the CongratsPromptResponse prompt, the
 * WhyUpgradedResponse screen and the EApiResponse status reply. Each public set... method builds a
 * fresh UI object and fills it field by field, with private helpers copying the nested objects.
 * List-valued parts go through Observable.fromIterable(...).map(...).toList().blockingGet(), which
 * runs each mapping synchronously on the calling thread and returns a List in source order. Two
 * getSection overloads exist, and the section type each lambda receives decides which one runs.
 * The only shared mutable object is the single why-upgraded UI container, which several mapping
 * passes write into.
 */
package com.lorsatix.digiprime_extn.converter;

import io.reactivex.Observable;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime_extn.network.model.response.CongratsPromptResponse;
import com.lorsatix.digiprime_extn.network.model.response.EApiResponse;
import com.lorsatix.digiprime_extn.network.model.response.WhyUpgradedResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Copies network response objects into the UI models of com.lorsatix.digiprime.model. It holds no
 * state, so one instance can serve every call.
 */
public class PrimeUIModelConverter {
    /**
     * Lets Dagger create the converter; it takes no arguments and keeps no fields.
     */
    @Inject
    public PrimeUIModelConverter()
    {

    }
    private static final String API_SUCCESS_STATUS_CODE = "0000";

    /**
     * Returns an empty UI model unless the reply has at least one container and the first
     * container's section list is non-empty. Only the first container's sections are tested, yet
     * every container is then converted. A null model is allowed, but once the list is non-empty
     * the first container's getSections() must not be null, because .size() is called on it.
     */
    public CongratsPromptUIModelDgPrime setCongratsPromptData(CongratsPromptResponse model){
        CongratsPromptUIModelDgPrime congratsPromptUIModelDgPrime = new CongratsPromptUIModelDgPrime();
        if (model != null && model.getDigiPrimeWishContainer() != null &&
                !model.getDigiPrimeWishContainer().isEmpty() && model.getDigiPrimeWishContainer().get(0).getSections().size()>0) {
            congratsPromptUIModelDgPrime.setDigiPrimeWishContainer(Observable.fromIterable(model.getDigiPrimeWishContainer())
                    .map(o -> getDigiPrimeWishContainer(o)).toList().blockingGet());

        }

        return congratsPromptUIModelDgPrime;
    }
    /**
     * Copies the seven text fields of one container and converts its sections in list order.
     * getSections() must be non-null, because Observable.fromIterable rejects a null source.
     */
    private CongratsPromptUIModelDgPrime.DigiPrimeWishContainer
        getDigiPrimeWishContainer(CongratsPromptResponse.DigiPrimeWishContainer container){
        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer = new CongratsPromptUIModelDgPrime.DigiPrimeWishContainer();
        digiPrimeWishContainer.setCtaButton1(container.getCtaButton1());
        digiPrimeWishContainer.setCtaButton2(container.getCtaButton2());
        digiPrimeWishContainer.setFooterValue(container.getFooterValue());
        digiPrimeWishContainer.setHeaderValue(container.getHeaderValue());
        digiPrimeWishContainer.setSubheaderValue(container.getSubheaderValue());
        digiPrimeWishContainer.setApply(container.getApply());
        digiPrimeWishContainer.setCardName(container.getCardName());
        digiPrimeWishContainer.setSections(Observable.fromIterable(container.getSections()).map(o -> getSection(o)).toList().blockingGet());
        return digiPrimeWishContainer;
    }
    /**
     * Copies the section's six strings and builds a new MoreDetails from the reply's one.
     * getMoreDetails() must be non-null here, or the getEnable() call throws NullPointerException.
     */
    private CongratsPromptUIModelDgPrime.Section getSection(CongratsPromptResponse.Section section)
    {
        CongratsPromptUIModelDgPrime.Section section1 = new CongratsPromptUIModelDgPrime.Section();
        section1.setSectionType(section.getSectionType());
        section1.setSectionSubTypeContainer(section.getSectionSubTypeContainer());
        section1.setSectionTypeHeader(section.getSectionTypeHeader());
        section1.setSectionTypeValue(section.getSectionTypeValue());
        section1.setSectionTypeDesc(section.getSectionTypeDesc());
        section1.setSectionTypeIcon(section.getSectionTypeIcon());
        CongratsPromptUIModelDgPrime.MoreDetails details = new CongratsPromptUIModelDgPrime.MoreDetails();
        details.setEnable(section.getMoreDetails().getEnable());
        details.setLink(section.getMoreDetails().getLink());
        details.setLabel(section.getMoreDetails().getLabel());
        section1.setMoreDetails(details);
        return section1;
    }

    /**
     * Copies status code, reason and status description straight across. There is no null check on
     * model, so callers must pass a reply.
     */
    public EApiResponseModelDgPrime setEApiData(EApiResponse model){
        EApiResponseModelDgPrime eApiResponseModelDgPrime = new EApiResponseModelDgPrime();
        eApiResponseModelDgPrime.setStatusCode(model.getStatusCode());
        eApiResponseModelDgPrime.setReason(model.getReason());
        eApiResponseModelDgPrime.setStatusDesc(model.getStatusDesc());
        return eApiResponseModelDgPrime;
    }


    /**
     * Builds at most one UI container, from the first reply container's apply, cardName and
     * ctaButton1, and stores it as a one-element list. Each non-empty section check then replaces
     * that list with one entry per reply container, and every entry is that same object. Example:
     * with replies A and B, both having a non-empty section1, the list becomes [ui, ui], and
     * ui.section1 ends up as B's converted section1 because B is mapped last. The first
     * container's getSection1() and getSection2() must be non-null.
     */
    public WhyUpgradedUIModelDgPrime setWhyUpgradedUIModelData(WhyUpgradedResponse model)
    {
        WhyUpgradedUIModelDgPrime whyUpgradedUIModelDgPrime = new WhyUpgradedUIModelDgPrime();
        List<WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer> arrList = new ArrayList<>();
        WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer = new WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer();
        if(model!=null && model.getDigiPrimeWishContainer()!=null && !model.getDigiPrimeWishContainer().isEmpty())
        {
            List<WhyUpgradedResponse.DigiPrimeWishContainer> primeWishContainer = model.getDigiPrimeWishContainer();
            WhyUpgradedResponse.DigiPrimeWishContainer containers = primeWishContainer.get(0);
            digiPrimeWishContainer.setApply(containers.getApply());
            digiPrimeWishContainer.setCardName(containers.getCardName());
            digiPrimeWishContainer.setCtaButton1(containers.getCtaButton1());
            arrList.add(digiPrimeWishContainer);
            whyUpgradedUIModelDgPrime.setDigiPrimeWishContainer(arrList);
            // Both section mappers fill the same UI container instance
            if(containers.getSection1().size()>0)
            {
                whyUpgradedUIModelDgPrime.setDigiPrimeWishContainer(Observable.fromIterable(primeWishContainer)
                        .map(o -> getFirstSectionContainer(o,digiPrimeWishContainer)).toList().blockingGet());
            }
            // This pass runs after the section1 pass and rebuilds the list again. section1 is kept
            // on the shared container because this pass only sets section2. If section1 was empty
            // but section2 is not, the list is still replaced here.
            if(containers.getSection2().size()>0)
            {
                whyUpgradedUIModelDgPrime.setDigiPrimeWishContainer(Observable.fromIterable(primeWishContainer)
                        .map(o -> getSecondSectionContainer(o,digiPrimeWishContainer)).toList().blockingGet());
            }
        }
        return whyUpgradedUIModelDgPrime;
    }
    /**
     * Overwrites section1 of the passed UI container with the converted sections of one reply
     * container, then returns that same container, so each call replaces the previous call's
     * result.
     */
    private WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer getFirstSectionContainer(WhyUpgradedResponse.DigiPrimeWishContainer digiPrimeWishContainer,
                                                                                      WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer2)
    {
        digiPrimeWishContainer2.setSection1(Observable.fromIterable(digiPrimeWishContainer.getSection1()).map(o -> getSection(o)).toList().blockingGet());
        return digiPrimeWishContainer2;
    }
    /**
     * Performs the same copy as the prompt overload, but for the why-upgraded types. MoreDetails
     * must again be non-null.
     */
    private WhyUpgradedUIModelDgPrime.Section getSection(WhyUpgradedResponse.Section section)
    {
        WhyUpgradedUIModelDgPrime.Section whyUpgradedSection = new WhyUpgradedUIModelDgPrime.Section();
        whyUpgradedSection.setSectionType(section.getSectionType());
        whyUpgradedSection.setSectionSubTypeContainer(section.getSectionSubTypeContainer());
        whyUpgradedSection.setSectionTypeHeader(section.getSectionTypeHeader());
        whyUpgradedSection.setSectionTypeValue(section.getSectionTypeValue());
        whyUpgradedSection.setSectionTypeDesc(section.getSectionTypeDesc());
        whyUpgradedSection.setSectionTypeIcon(section.getSectionTypeIcon());
        WhyUpgradedUIModelDgPrime.MoreDetails details = new WhyUpgradedUIModelDgPrime.MoreDetails();
        details.setEnable(section.getMoreDetails().getEnable());
        details.setLink(section.getMoreDetails().getLink());
        details.setLabel(section.getMoreDetails().getLabel());
        whyUpgradedSection.setMoreDetails(details);
        return whyUpgradedSection;
    }
    /**
     * Counterpart of getFirstSectionContainer for section2; getSection2() must be non-null.
     */
    private WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer getSecondSectionContainer(WhyUpgradedResponse.DigiPrimeWishContainer digiPrimeWishContainer,
                                                                                       WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer2)
    {
        digiPrimeWishContainer2.setSection2(Observable.fromIterable(digiPrimeWishContainer.getSection2()).map(o -> getSection(o)).toList().blockingGet());
        return digiPrimeWishContainer2;
    }

}
