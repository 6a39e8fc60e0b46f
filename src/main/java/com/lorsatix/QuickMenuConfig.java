package com.lorsatix;

import java.util.Collections;
import java.util.List;

/**
 * The chat assistant's quick-menu configuration (chat-menus.json), registered with the chat
 * controller; an empty configuration stands for "no menus".
 */
public class QuickMenuConfig {
    // The JSON keys are the field names as Gson writes them (no file shows the keys).
    /** How long, in milliseconds from lastShown, the quick menus stay enabled. */
    private long timeout;
    /** When the menus were last shown, in epoch milliseconds. */
    private long lastShown;
    /** The menu entries, in the order they are listed. */
    private List<QuickMenu> menus;

    public long getTimeout() {
        return timeout;
    }

    public long getLastShown() {
        return lastShown;
    }

    /**
     * Never null: a configuration without menus gives an empty list.
     */
    public List<QuickMenu> getMenus() {
        return menus == null ? Collections.<QuickMenu>emptyList() : menus;
    }
}
