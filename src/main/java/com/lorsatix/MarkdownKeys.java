package com.lorsatix;

/**
 * Keys for additional information attached to rendered markdown nodes (lists, links, paragraphs, headings).
 */
public abstract class MarkdownKeys {

  /**
   * Key to hold additional information of a list item type
   */
  public static final Prop<MarkdownKeys.ListItemType> listItemType = Prop.of("list-item-type");

  /**
   * Key to hold additional information of a list item level
   */
  public static final Prop<Integer> bulletListItemLevel = Prop.of("bullet-list-item-level");

  /**
   * Key to hold additional information of an ordered list item number
   */
  public static final Prop<Integer> orderedListItemNumber = Prop.of("ordered-list-item-number");

  /**
   * Key to hold additional information of heading level
   */
  public static final Prop<Integer> headingLevel = Prop.of("heading-level");

  /**
   * Key that holds additional information for a link destination.
   */
  public static final Prop<String> linkDestination = Prop.of("link-destination");

  /**
   * Key that indicates if paragraph is in a tight list.
   */
  public static final Prop<Boolean> paragraphIsInTightList = Prop.of("paragraph-is-in-tight-list");

  /**
   * Values stored under listItemType. Level and number keys are named for the bullet and ordered
   * kinds.
   */
  public enum ListItemType {
    BULLET,
    ORDERED
  }
}
