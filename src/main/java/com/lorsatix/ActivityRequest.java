package com.lorsatix;



/**
 * One chat message as the chat screens keep it: its direction (1 from the user, -1 from the bot,
 * 0 for an agent event), its content and suggested actions as JSON.
 */
public class ActivityRequest {

    private String content;

    private int direction;

    private String suggestedActions;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setSuggestedActions(String suggestedActions) {
        this.suggestedActions = suggestedActions;
    }
}
