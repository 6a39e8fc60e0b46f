/*
 * Card action of type "imBack", holding a String value and exposing no getters.
 */
package com.lorsatix.oneline.models.cardaction;

public class IMBackCardAction extends CardAction
{
    String image;
    String title;
    String value;

    public IMBackCardAction()
    {
        super("", "", "", "");
        type = "imBack";
    }
}
