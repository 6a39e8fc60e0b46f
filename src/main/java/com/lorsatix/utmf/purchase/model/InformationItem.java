/*
 * Describes one display row as plain values: an optional left label and icon, a right label with
 * an optional sub-label and icon, and a style resource id for each text. Each constructor fills a
 * different subset and leaves the rest at null or 0. Java picks among them by the static types and
 * order of the arguments, so two calls with similar arguments can fill different fields. The
 * setters can change any field afterwards, and the two "inner" strings can only be set that way.
 * The resource annotations only guide lint; nothing here checks the ids.
 */
package com.lorsatix.utmf.purchase.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

public class InformationItem {

    private String leftLabel;

    /**
     * Drawable resource id; stays 0 when the chosen constructor does not set it.
     */
    private @DrawableRes
    int leftIcon;

    @StyleRes
    private int leftLabelTextAppearance;

    private String rightLabel;
    /**
     * No constructor fills this or rightSubLabelInner, so both stay null until their setters are
     * called.
     */
    private String rightLabelInner;

    private @DrawableRes
    int rightIcon;

    @StyleRes
    private int rightLabelTextAppearance;

    private String rightSubLabel;
    private String rightSubLabelInner;

    @StyleRes
    private int rightSubLabelTextAppearance;

    /**
     * The first argument becomes leftLabel; every style id and icon stays 0.
     */
    public InformationItem(String label, String rightLabel) {
        this.leftLabel = label;
        this.rightLabel = rightLabel;
    }

    public InformationItem(String leftLabel, String rightLabel, String rightSubLabel) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
    }

    /**
     * Sets both labels with their own styles in argument order; the sub-label stays null.
     */
    public InformationItem(String leftLabel, String rightLabel, @StyleRes int leftLabelTextAppearance, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.leftLabelTextAppearance = leftLabelTextAppearance;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    public InformationItem(String leftLabel, @StyleRes int leftLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.leftLabelTextAppearance = leftLabelTextAppearance;
    }

    /**
     * The first argument here is the right label, not the left: ("A", "B", style) sets rightLabel
     * "A" and rightSubLabel "B" and leaves leftLabel null.
     */
    public InformationItem(String rightLabel, String rightSubLabel, @StyleRes int rightLabelTextAppearance) {
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    /**
     * An int in second place selects this overload over the (String, String, int) one, so ("A",
     * icon, style) sets leftLabel "A" and leftIcon instead of right-hand text.
     */
    public InformationItem(String leftLabel, @DrawableRes int leftIcon, @StyleRes int leftLabelTextAppearance) {
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.leftLabelTextAppearance = leftLabelTextAppearance;
    }

    public InformationItem(String leftLabel, @DrawableRes int leftIcon, String rightLabel, String rightSubLabel, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
        this.leftIcon = leftIcon;
    }

    public InformationItem(String leftLabel, String rightLabel, String rightSubLabel, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    /**
     * Each style id follows the text it applies to: ("A", s1, "B", s2) gives rightLabel "A" styled
     * s1 and rightSubLabel "B" styled s2.
     */
    public InformationItem(String rightLabel, @StyleRes int rightLabelTextAppearance, String rightSubLabel, @StyleRes int rightSubLabelTextAppearance) {
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
        this.rightSubLabelTextAppearance = rightSubLabelTextAppearance;
    }

    /**
     * The sub-label comes before the label here. So (icon, "A", "B", s1, s2) sets rightSubLabel
     * "A" and rightLabel "B", with s1 styling the label and s2 styling the sub-label.
     */
    public InformationItem(@DrawableRes int rightIcon, String rightSubLabel, String rightLabel, @StyleRes int rightLabelTextAppearance, @StyleRes int rightSubLabelTextAppearance) {
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightIcon = rightIcon;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
        this.rightSubLabelTextAppearance = rightSubLabelTextAppearance;
    }

    /**
     * Same swapped label order as the overload above; the sub-label style stays 0.
     */
    public InformationItem(@DrawableRes int rightIcon, String rightSubLabel, String rightLabel, @StyleRes int rightLabelTextAppearance) {
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightIcon = rightIcon;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    public InformationItem(String leftLabel, String rightLabel, String rightSubLabel, @DrawableRes int rightIcon, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightIcon = rightIcon;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    /**
     * The last two style ids are sub-label first, then label, so (…, left, x, y) styles the
     * sub-label with x and the right label with y.
     */
    public InformationItem(String leftLabel, String rightLabel, String rightSubLabel, @StyleRes int leftLabelTextAppearance, @StyleRes int rightSubLabelTextAppearance, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.leftLabelTextAppearance = leftLabelTextAppearance;
        this.rightSubLabelTextAppearance = rightSubLabelTextAppearance;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    /**
     * Same style order as the overload above, with rightIcon placed before the three style ids.
     */
    public InformationItem(String leftLabel, String rightLabel, String rightSubLabel, @DrawableRes int rightIcon, @StyleRes int leftLabelTextAppearance, @StyleRes int rightSubLabelTextAppearance, @StyleRes int rightLabelTextAppearance) {
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.rightSubLabel = rightSubLabel;
        this.rightIcon = rightIcon;
        this.leftLabelTextAppearance = leftLabelTextAppearance;
        this.rightSubLabelTextAppearance = rightSubLabelTextAppearance;
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    /**
     * Returns 0 when no constructor or setter gave a left icon.
     */
    public int getLeftIcon() {
        return leftIcon;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public int getLeftLabelTextAppearance() {
        return leftLabelTextAppearance;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    /**
     * Returns null unless setRightLabelInner was called.
     */
    public String getRightLabelInner() {
        return rightLabelInner;
    }

    public int getRightLabelTextAppearance() {
        return rightLabelTextAppearance;
    }

    public String getRightSubLabel() {
        return rightSubLabel;
    }

    public String getRightSubLabelInner() {
        return rightSubLabelInner;
    }

    public int getRightSubLabelTextAppearance() {
        return rightSubLabelTextAppearance;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public void setLeftLabelTextAppearance(@StyleRes int leftLabelTextAppearance) {
        this.leftLabelTextAppearance = leftLabelTextAppearance;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public void setRightLabelInner(String rightLabelInner) {
        this.rightLabelInner = rightLabelInner;
    }

    public void setRightLabelTextAppearance(@StyleRes int rightLabelTextAppearance) {
        this.rightLabelTextAppearance = rightLabelTextAppearance;
    }

    public void setRightSubLabel(String rightSubLabel) {
        this.rightSubLabel = rightSubLabel;
    }

    public void setRightSubLabelInner(String rightSubLabelInner) {
        this.rightSubLabelInner = rightSubLabelInner;
    }

    /**
     * Lets the sub-label style be set even after a constructor that takes no sub-label style,
     * which leaves it at 0.
     */
    public void setRightSubLabelTextAppearance(@StyleRes int rightSubLabelTextAppearance) {
        this.rightSubLabelTextAppearance = rightSubLabelTextAppearance;
    }

}
