package com.lorsatix;

/**
 * Two-step contract: display shows the view and remove takes it away.
 */
public interface RemovableView {
    /**
     * Displays the removable view.
     */
    public void display();

    /**
     * Removes the view.
     */
    public void remove();
}
