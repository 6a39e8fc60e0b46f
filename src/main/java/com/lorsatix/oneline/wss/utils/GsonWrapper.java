/*
 * Lazily builds and caches one shared Gson set up for pretty printing, no HTML escaping, and the
 * type adapter factories for Attachment subclasses and Element.
 */
package com.lorsatix.oneline.wss.utils;

import com.lorsatix.adaptive.Element;
import com.lorsatix.PolymorphicTypeAdapterFactory;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;
import com.lorsatix.oneline.models.media.known.HeroCard;
import com.google.gson.Gson;

public class GsonWrapper
{
    private GsonWrapper() {}

    private static Gson gson;

    /**
     * Synchronized so two threads arriving first cannot both build an instance; every later call
     * returns the cached one.
     */
    public static synchronized Gson getInstance()
    {
        if (gson == null) {
            // Registers HeroCard and AdaptiveCard against their TYPE strings, keyed on the
            // Attachment base and its "contentType" field, the same values their constructors
            // write.
            final PolymorphicTypeAdapterFactory typeFactory = PolymorphicTypeAdapterFactory
                    .of(Attachment.class, "contentType")
                    .registerSubtype(HeroCard.class, HeroCard.TYPE)
                    .registerSubtype(AdaptiveCard.class, AdaptiveCard.TYPE);

            gson = new Gson()
                    .newBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .registerTypeAdapterFactory(typeFactory)
                    .registerTypeAdapterFactory(Element.createFactory())
                    .create();
        }

        return gson;
    }

}
