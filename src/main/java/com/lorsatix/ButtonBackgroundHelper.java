/*
 * Styles an AppCompatButton's background, text colour and start icon from a theme style and from
 * the button's own XML attributes. initialize must run first: it creates the ButtonStyle that
 * every other method reads and writes, and it fills that style from
 * DBSThemeIds.defaultButtonStyle. The XML attributes then override those values through
 * applyAttributes. Last, it builds a state-list background of rounded drawables for the normal,
 * pressed and disabled states. applyAttributes is public, so a caller can restyle the button later
 * from another TypedArray.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonBackgroundHelper {
    
    AppCompatButton button;
    Context context;
    /**
     * This is null until initialize runs, and readStyleAttributes, applyAttributes and
     * applyBackground all dereference it, so calling any of them earlier throws a
     * NullPointerException.
     */
    private ButtonStyle style;
    
    public ButtonBackgroundHelper(AppCompatButton button) {
        this.button = button;
        this.context = button.getContext();
    }
    
    /**
     * Fills the existing style in place from the theme style and returns that same object. Any
     * missing entry falls back to a literal default here or to the field's current value.
     */
    private ButtonStyle readStyleAttributes() {
        TypedArray typedArray = context.obtainStyledAttributes(DBSThemeIds.defaultButtonStyle, StyleableAttrs.button);
        
        style.backgroundColor = typedArray.getColor(StyleableAttrs.button_backgroundColor, Color.RED);
        style.textColor = typedArray.getColor(StyleableAttrs.button_textColor, Color.WHITE);
        // Each pressed colour defaults to its normal counterpart read just above, so a theme that
        // sets only backgroundColor also gets that colour when the button is pressed.
        style.pressedBackgroundColor = typedArray.getColor(StyleableAttrs.button_pressedBackgroundColor, style.backgroundColor);
        style.pressedTextColor = typedArray.getColor(StyleableAttrs.button_pressedTextColor, style.textColor);
        // This method never reads button_strokeColor, so the fallback here is strokeColor's field
        // default of white.
        style.pressedStrokeColor = typedArray.getColor(StyleableAttrs.button_pressedStrokeColor, style.strokeColor);
        style.disabledBackgroundColor = typedArray.getColor(StyleableAttrs.button_disabledBackgroundColor, Color.GRAY);
        // Falls back to the field default of 24 px when the theme sets no icon size.
        style.iconSize = typedArray.getDimensionPixelSize(StyleableAttrs.button_iconSize, style.iconSize);
        
        // Recycled only after every value has been read, because a TypedArray must not be used
        // once recycled.
        typedArray.recycle();
        return style;
    }
    
    // Create a StateListDrawable for different button states
    private StateListDrawable createStateList(
        GradientDrawable defaultDrawable, 
        GradientDrawable pressedDrawable, 
        GradientDrawable disabledDrawable
    ) {
        // A StateListDrawable picks the first entry whose listed states all match the view's
        // current state, and a minus sign means that state must be absent. The order of these
        // entries therefore decides which drawable wins when several could match.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.stateNotNeeded}, defaultDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed, android.R.attr.state_enabled}, defaultDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, defaultDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        
        return stateListDrawable;
    }
    
    // Apply the background to the button
    private void applyBackground() {
        // Each state gets its own rounded GradientDrawable with the same corner radius, so the
        // shape stays the same when the state changes.
        GradientDrawable defaultDrawable = ViewUtils2.createRoundedDrawable(style.backgroundColor, style.cornerRadius);
        
        // A transparent normal background keeps the pressed and disabled backgrounds transparent
        // too, whatever colours were set for them.
        GradientDrawable pressedDrawable = ViewUtils2.createRoundedDrawable(
            ViewUtils2.isTransparentColor(style.backgroundColor) ? Color.TRANSPARENT : style.pressedBackgroundColor,
            style.cornerRadius
        );
        
        GradientDrawable disabledDrawable = ViewUtils2.createRoundedDrawable(
            ViewUtils2.isTransparentColor(style.backgroundColor) ? Color.TRANSPARENT : style.disabledBackgroundColor,
            style.cornerRadius
        );
        
        // White counts as no stroke (see hasStroke). Any other stroke colour adds a border of
        // strokeWidth pixels, 4 by default, to all three drawables, and only the pressed drawable
        // can take a different colour.
        if (style.hasStroke()) {
            defaultDrawable.setStroke(style.strokeWidth, style.strokeColor);
            pressedDrawable.setStroke(style.strokeWidth, 
                style.strokeColor == style.pressedStrokeColor ? style.strokeColor : style.pressedStrokeColor);
            disabledDrawable.setStroke(style.strokeWidth, style.strokeColor);
        }
        
        StateListDrawable backgroundDrawable = createStateList(defaultDrawable, pressedDrawable, disabledDrawable);
        button.setBackgroundDrawable(backgroundDrawable);
        
        // A bitmap icon is rescaled to an iconSize square, 24 px by default, with filtering. Other
        // drawable types keep their intrinsic size.
        if (style.icon instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) style.icon).getBitmap();
            style.icon = new BitmapDrawable(
                context.getResources(), 
                Bitmap.createScaledBitmap(bitmap, style.iconSize, style.iconSize, true)
            );
        }
        // The icon goes in the left slot, and a null icon clears any drawable already there.
        button.setCompoundDrawablesWithIntrinsicBounds(style.icon, null, null, null);
    }
    
    /**
     * Reads the attributes written on the button's XML tag, with no default style, and applies
     * them over the theme values already held in style.
     */
    private void readXmlAttributes(AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.button, 0, 0);
        applyAttributes(styledAttrs);
        styledAttrs.recycle();
    }
    
    /**
     * Overrides style with every value present in typedArray, updates the text colour and then
     * rebuilds the background. Values absent from the array keep what style already holds.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void applyAttributes(TypedArray typedArray) {
        // Read text color
        int normalTextColor = typedArray.getColor(StyleableAttrs.button_textColor, style.textColor);
        
        // Check if the text color should be different for pressed state
        style.pressedTextColor = typedArray.getColor(StyleableAttrs.button_pressedTextColor, style.pressedTextColor);
        // A pressed text colour of white means there is no separate pressed colour, so the button
        // gets a single text colour. Any other value produces a ColorStateList. For example,
        // pressed black with normal white shows black while pressed and white otherwise, because
        // the empty state set matches every state and is listed last.
        if (style.pressedTextColor == Color.WHITE) {
            button.setTextColor(normalTextColor);
        } else {
            // Create ColorStateList for text color
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };
            int[] colors = new int[]{
                    style.pressedTextColor,
                    normalTextColor
            };
            ColorStateList textColorStateList = new ColorStateList(states, colors);
            button.setTextColor(textColorStateList);
        }
        
        // Read and apply other styles
        style.backgroundColor = typedArray.getColor(StyleableAttrs.button_backgroundColor, style.backgroundColor);
        // getColor returns the passed default when an attribute is missing, so these colours
        // change only if the array sets them.
        style.pressedBackgroundColor = typedArray.getColor(StyleableAttrs.button_pressedBackgroundColor, style.pressedBackgroundColor);
        style.disabledBackgroundColor = typedArray.getColor(StyleableAttrs.button_disabledBackgroundColor, style.disabledBackgroundColor);
        
        if (typedArray.hasValue(StyleableAttrs.button_cornerRadius)) {
            style.cornerRadius = typedArray.getDimensionPixelSize(StyleableAttrs.button_cornerRadius, style.cornerRadius);
        }
        if (typedArray.hasValue(StyleableAttrs.button_strokeColor)) {
            style.strokeColor = typedArray.getColor(StyleableAttrs.button_strokeColor, style.strokeColor);
        }
        if (typedArray.hasValue(StyleableAttrs.button_pressedStrokeColor)) {
            style.pressedStrokeColor = typedArray.getColor(StyleableAttrs.button_pressedStrokeColor, style.pressedStrokeColor);
        }
        if (typedArray.hasValue(StyleableAttrs.button_strokeWidth)) {
            style.strokeWidth = typedArray.getDimensionPixelSize(StyleableAttrs.button_strokeWidth, style.strokeWidth);
        }
        
        // -1 is the fallback id passed to DrawableUtils when the attribute holds no resource
        // reference.
        if (typedArray.hasValue(StyleableAttrs.button_icon)) {
            style.icon = DrawableUtils.getDrawable(
                    typedArray.getResourceId(StyleableAttrs.button_icon, -1), context);
        }
        if (typedArray.hasValue(StyleableAttrs.button_iconSize)) {
            style.iconSize = typedArray.getDimensionPixelSize(StyleableAttrs.button_iconSize, style.iconSize);
        }
        
        // Rebuilds the background so that the new colours, stroke and icon show at once.
        applyBackground();
    }
    
    // Initialize the helper with attributes
    public void initialize(AttributeSet attrs) {
        // A fresh ButtonStyle is created on each call, so calling initialize again starts from the
        // field defaults and not from earlier values.
        this.style = new ButtonStyle();
        // This order sets precedence: theme values first, then XML attributes override them. The
        // return value is ignored because style is filled in place.
        readStyleAttributes();
        readXmlAttributes(attrs);
        applyBackground();
    }
    
    // Inner class to hold button style properties
    private static class ButtonStyle {
        /**
         * The colour fields hold packed ARGB ints, and those without an initializer are 0 until
         * readStyleAttributes fills them.
         */
        int textColor;
        int backgroundColor;
        int pressedBackgroundColor;
        int pressedTextColor;
        int disabledBackgroundColor;
        /**
         * Corner radius 100, stroke width 4 and icon size 24 are pixel values, used when neither
         * the theme nor the XML supplies one.
         */
        int cornerRadius = 100;
        /**
         * White doubles as the no-stroke marker, so by default no border is drawn.
         */
        int strokeColor = Color.WHITE;
        int pressedStrokeColor;

        int strokeWidth = 4;
        int iconSize = 24;
        Drawable icon;

        // Helper method to check if stroke is enabled
        boolean hasStroke() {
            return strokeColor != Color.WHITE;
        }
    }

}
