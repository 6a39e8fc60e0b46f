package com.lorsatix;

/**
 * Class for the action to navigate to another destination.
 *
 */
public class NavigateToDestination extends LinkedNode {

    private String destination;
    private String title;

    public NavigateToDestination() {
    }

    public NavigateToDestination(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    /**
     * Getter method to get the destination to navigation to.
     *
     * @return destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Getter method to get the title of the destination to navigate to.
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Method to accept visitor for {@link NavigateToDestination}.
     *
     * @param visitor event visitor
     */
    @Override
    public void accept(EventVisitor visitor) {
        visitor.onNavigateToDestination(this);
    }

    @Override
    protected String describeNode() {
        return "destination=" + destination + ", title=" + title;
    }
}
