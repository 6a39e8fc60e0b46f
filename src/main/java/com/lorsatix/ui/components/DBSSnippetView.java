/*
 * Shows a bordered snippet box with an icon, a message and a close button, configured from XML
 * attributes. viewInflated looks up the child views. init then reads the styled attributes, picks
 * and optionally tints the icon, sets the close icon, message and text colour, and draws a rounded
 * background with a fixed border colour. Taps on the close button go to the current
 * OnCloseListener, which by default only logs. The getters and setters let callers change the
 * icon, message, close image and background after inflation.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AttrIds;
import com.lorsatix.ColorRes;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;

import java.util.Objects;

public class DBSSnippetView extends BaseLayoutView {
    private ImageView snipIcon;
    private TextView  snipMessage;
    private ImageView snipCloseBtn;
    /**
     * The default listener only writes a debug log, so a close tap before setOnCloseListener has
     * no visible effect.
     */
    private OnCloseListener onCloseListener = v -> Log.d("DBS", "DBSSnippetView:: Click not defined");
    /**
     * Indexed by the snipIcon attribute value: 0 selects the info icon and 1 selects the warning
     * icon.
     */
    private int[] iconsIds = {
            DrawableIds2.snippetInfoIcon,
            DrawableIds2.snippetWarningIcon
    }; //there 2 icon supported now
    private int              borderColorRed = Color.argb(255, 255, 51, 52);
    private int              roundCorner    = 6;

    public DBSSnippetView(Context context) {
        this(context, null);
    }

    public DBSSnippetView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here. init runs after super returns and uses the child views,
     * so the base constructor must already have triggered viewInflated.
     */
    public DBSSnippetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, StyleableAttrs.snippetViewAttrs, 0, 0);

        int icon = iconsIds[0];
        int strokeWidth = ViewUtils2.dpToPxInt(ctx, 1);
        if (a.hasValue(StyleableAttrs.snipIcon)) {
            int iconId = a.getInt(StyleableAttrs.snipIcon, 1);
            // Any value not below the array length keeps the info icon. For example, 1 picks the
            // warning icon and 5 keeps the info icon.
            if (iconId < iconsIds.length) {
                icon = iconsIds[iconId];
            }
        }
        if (a.hasValue(StyleableAttrs.snipIconTint)) {
            // A new mutated copy of the drawable is tinted, so the tint does not carry over to
            // other users of the same drawable resource.
            Drawable d = Objects.requireNonNull(getResources().getDrawable(icon).getConstantState()).newDrawable().mutate();
            DrawableCompat.setTint(d, a.getColor(StyleableAttrs.snipIconTint, getResources().getColor(ColorRes.snippetIconTint)));
            snipIcon.setImageDrawable(d);
        } else {
            snipIcon.setImageDrawable(getResources().getDrawable(icon));
        }

        // Without a snipCloseIcon attribute, the standard snippet close icon is used.
        int closeIconId = a.getResourceId(StyleableAttrs.snipCloseIcon, DrawableIds2.snippetCloseIcon);
        snipCloseBtn.setImageDrawable(getResources().getDrawable(closeIconId));

        String message = a.getString(StyleableAttrs.snipMessage);
        // An empty or absent message keeps whatever text the layout already holds.
        if ( ! TextUtils.isEmpty(message)) {
            snipMessage.setText(message);
        }

        if (a.hasValue(StyleableAttrs.snipMessageColor)) {
            snipMessage.setTextColor(a.getColor(StyleableAttrs.snipMessageColor, ThemeUtils.getThemeAttributeValue(ctx, AttrIds.snippetTextColor)));
        }

        int backgroundColor = a.getColor(StyleableAttrs.snipBackgroundColor, ThemeUtils.getThemeAttributeValue(ctx, AttrIds.snippetBackgroundColor));
        // The corner radius is six stroke widths. With a 1dp stroke that is 3px on a 3x screen,
        // the radius is 18px. The border colour is fixed, and only the fill follows the attribute
        // or the theme.
        Drawable border = ViewUtils2.createRoundedStrokeFilledDrawable(borderColorRed, strokeWidth * roundCorner, strokeWidth, backgroundColor);
        setBackground(border);
        // Recycled last because every attribute read above uses the array.
        a.recycle();
    }

    public View getParentLayout() {
        return findViewById(ResourceIds.n1);
    }

    public ImageView getSnipCloseBtn() {
        return snipCloseBtn;
    }

    public ImageView getSnipIcon() {
        return snipIcon;
    }

    public TextView getSnipMessage() {
        return snipMessage;
    }

    public void hide() {
        ViewUtils2.hideAnimated(this);
    }

    @Override
    protected int provideLayoutId(String name) {
        return LayoutIds6.snippetViewLayout;
    }

    /**
     * Replaces the rounded border set in init with the given drawable resource.
     */
    public void setBackgroundDrawable(@DrawableRes int background) {
        Drawable image = getResources().getDrawable(background);
        if (image != null) {
            setBackground(image);
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setSnipCloseBtn(@DrawableRes int resId) {
        snipCloseBtn.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setSnipIcon(@DrawableRes int resId) {
        snipIcon.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setSnipMessage(String message) {
        snipMessage.setText(message);
    }

    /**
     * Takes a theme attribute, not a colour, and resolves it against the view's context.
     */
    public void setSnipTextColor(@AttrRes int resId) {
        getSnipMessage().setTextColor(ThemeUtils.getThemeAttributeValue(getContext(), resId));
    }

    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attrs) {
        snipIcon = view.findViewById(ResourceIds.snipIcon);
        snipMessage = view.findViewById(ResourceIds.snipMessage);
        snipCloseBtn = view.findViewById(ResourceIds.snipCloseBtn);
        // The lambda reads onCloseListener at click time, so a listener set later through
        // setOnCloseListener takes effect, and the snippet itself is passed to it.
        b.B(snipCloseBtn, v -> onCloseListener.onClose(DBSSnippetView.this));
    }

    public interface OnCloseListener {
        void onClose(DBSSnippetView snippetView);
    }
}
