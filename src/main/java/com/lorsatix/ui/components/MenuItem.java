package com.lorsatix.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Data for one menu entry. Depending on the constructor, the icon is a resource id, a bitmap or a
 * view kept as animatedIconView. Fields a constructor does not take keep their defaults.
 */
public class MenuItem {
    /**
     * Same value as android.view.MenuItem.SHOW_AS_ACTION_ALWAYS, so it can be passed to a platform
     * menu item's setShowAsActionFlags, as ListSelectionFragment does.
     */
    public static final int SHOW_AS_ACTION_ALWAYS = 2;
    private Bitmap bitmap;
    private int id;
    private int resId;
    private String title;
    /**
     * Empty rather than null unless a label constructor or setLabelText supplies one.
     */
    private String labelText = "";
    /**
     * Stays 0 until setBackgroundResId is called, because no constructor sets it.
     */
    private int backgroundResId = 0;
    /**
     * Stays -1 unless the rightIconResId constructor or setRightIconResId supplies a value.
     */
    private int rightIconResId = -1;
    @Nullable
    private MenuItemClickListener menuItemClickListener;
    private boolean tagLabelVisibility;
    private boolean tagImageVisibility;
    private int tagTextColor;
    /**
     * Null unless a tag constructor or setTagText supplies it.
     */
    private String tagText;
    private int tagTextBackgroundColor;
    /**
     * Only setItemCode changes this.
     */
    private String itemCode = "";
    private View animatedIconView;

    /**
     * @param id    id of the menu item
     * @param resId resource id of the image
     * @param title label of the image
     */
    public MenuItem(int id, int resId, String title) {
        this.id = id;
        this.resId = resId;
        this.title = title;
    }

    /**
     * @param id     id of the menu item
     * @param bitmap bitmap of the menu item
     * @param title  label of the menu item
     */
    public MenuItem(int id, Bitmap bitmap, String title) {
        this.id = id;
        this.bitmap = bitmap;
        this.title = title;
    }

    /**
     * @param id                 id of the menu item
     * @param resId              resource id of the image
     * @param title              label of the image
     * @param tagImageVisibility visibility status of the label tag
     * @param tagTextColor       text color of the label tag
     * @param tagText            text of the label tag
     */
    public MenuItem(int id, int resId, String title, boolean tagImageVisibility, int tagTextColor, String tagText) {
        // The tag fields are set after the base constructor, and tagTextBackgroundColor stays 0
        // here.
        this(id, resId, title);
        this.tagImageVisibility = tagImageVisibility;
        this.tagTextColor = tagTextColor;
        this.tagText = tagText;
    }

    /**
     * @param id                    id of the menu item
     * @param resId                 resource id of the image
     * @param title                 label of the image
     * @param tagImageVisibility    visibility status of the label tag
     * @param tagTextColor          text color of the label tag
     * @param tagText               text of the label tag
     * @param menuItemClickListener
     */
    public MenuItem(int id, int resId, String title, boolean tagImageVisibility, int tagTextColor, String tagText,
                    @Nullable MenuItemClickListener menuItemClickListener) {
        // Chains through the listener constructor so the listener and the tag fields are both
        // kept.
        this(id, resId, title, menuItemClickListener);
        this.tagImageVisibility = tagImageVisibility;
        this.tagTextColor = tagTextColor;
        this.tagText = tagText;
    }

    /**
     * @param id                     id of the menu item
     * @param resId                  resource id of the image
     * @param title                  label of the image
     * @param tagImageVisibility     visibility status of the label tag
     * @param tagTextColor           text color of the label tag
     * @param tagText                text of the label tag
     * @param tagTextBackgroundColor background color of the tag text
     */
    public MenuItem(int id, int resId, String title, boolean tagImageVisibility, int tagTextColor,
                    String tagText, int tagTextBackgroundColor) {
        this(id, resId, title);
        this.tagImageVisibility = tagImageVisibility;
        this.tagTextColor = tagTextColor;
        this.tagText = tagText;
        this.tagTextBackgroundColor = tagTextBackgroundColor;
    }

    /**
     * @param id                    id of the menu item
     * @param resId                 resource id of the image
     * @param title                 label of the image
     * @param tagLabelVisibility    visibility status of the label tag
     * @param labelText             text of the label tag
     * @param menuItemClickListener
     */
    public MenuItem(int id, int resId, String title, boolean tagLabelVisibility, String labelText,
                    @Nullable MenuItemClickListener menuItemClickListener) {
        this(id, resId, title, menuItemClickListener);
        this.tagLabelVisibility = tagLabelVisibility;
        this.labelText = labelText;
    }

    /**
     * @param id                 id of the menu item
     * @param resId              resource id of the image
     * @param title              label of the image
     * @param tagLabelVisibility visibility status of the label tag
     * @param labelText          text displayed in the label tag
     */
    public MenuItem(int id, int resId, String title, boolean tagLabelVisibility, String labelText) {
        this(id, resId, title);
        this.tagLabelVisibility = tagLabelVisibility;
        this.labelText = labelText;
    }

    /**
     * @param id                 id of the menu item
     * @param resId              resource id of the image
     * @param title              label of the image
     * @param tagLabelVisibility visibility status of the label tag
     * @param rightIconResId     resource id of the image at icon end
     */
    public MenuItem(int id, int resId, String title, boolean tagLabelVisibility, int rightIconResId) {
        this(id, resId, title);
        this.tagLabelVisibility = tagLabelVisibility;
        this.rightIconResId = rightIconResId;
    }

    /**
     * @param id                    id of the menu item
     * @param resId                 resource id of the image
     * @param title                 label of the image
     * @param menuItemClickListener
     */
    public MenuItem(int id, int resId, String title, @Nullable MenuItemClickListener menuItemClickListener) {
        this(id, resId, title);
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * @param id     id of the menu item
     * @param title  label of the menu item
     * @param parent
     */
    public MenuItem(int id, String title, View parent) {
        // This constructor does not chain, so resId stays 0 and bitmap and listener stay null. The
        // view is kept as animatedIconView.
        this.id = id;
        this.title = title;
        this.animatedIconView = parent;
    }

    /**
     * @param id                 id of the menu item
     * @param title              label of the image
     * @param tagLabelVisibility visibility status of the label tag
     * @param labelText          text displayed in the label tag
     * @param parent
     */
    public MenuItem(int id, String title, boolean tagLabelVisibility, String labelText, View parent) {
        // resId is passed as 0, and the given view is kept as animatedIconView.
        this(id, 0, title);
        this.tagLabelVisibility = tagLabelVisibility;
        this.labelText = labelText;
        this.animatedIconView = parent;
    }

    /**
     * @param id                    id of the menu item
     * @param title                 label of the image
     * @param menuItemClickListener
     * @param parent
     */
    public MenuItem(int id, String title, @Nullable MenuItemClickListener menuItemClickListener, View parent) {
        this(id, 0, title);
        this.menuItemClickListener = menuItemClickListener;
        this.animatedIconView = parent;
    }

    /**
     * @param id                    id of the menu item
     * @param title                 label of the image
     * @param tagLabelVisibility    visibility status of the label tag
     * @param labelText             text displayed in the label tag
     * @param menuItemClickListener
     * @param parent
     */
    public MenuItem(int id, String title, boolean tagLabelVisibility, String labelText,
                    @Nullable MenuItemClickListener menuItemClickListener, View parent) {
        this(id, 0, title, menuItemClickListener);
        this.tagLabelVisibility = tagLabelVisibility;
        this.labelText = labelText;
        this.animatedIconView = parent;
    }

    public View getAnimatedIconView() {
        return animatedIconView;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * Null when the item was built without a listener, so check before calling.
     */
    @Nullable
    public MenuItemClickListener getMenuItemClickListener() {
        return menuItemClickListener;
    }

    public int getResId() {
        return resId;
    }

    public int getRightIconResId() {
        return rightIconResId;
    }

    public String getTagText() {
        return tagText;
    }

    public int getTagTextBackgroundColor() {
        return tagTextBackgroundColor;
    }

    public int getTagTextColor() {
        return tagTextColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTagImageVisibility() {
        return tagImageVisibility;
    }

    public boolean isTagLabelVisible() {
        return tagLabelVisibility;
    }

    public void setAnimatedIconView(View animatedIconView) {
        this.animatedIconView = animatedIconView;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRightIconResId(int rightIconResId) {
        this.rightIconResId = rightIconResId;
    }

    public void setTagImageVisibility(boolean tagImageVisibility) {
        this.tagImageVisibility = tagImageVisibility;
    }

    public void setTagLabelVisibility(boolean tagLabelVisibility) {
        this.tagLabelVisibility = tagLabelVisibility;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTagTextBackgroundColor(int tagTextBackgroundColor) {
        this.tagTextBackgroundColor = tagTextBackgroundColor;
    }

    public void setTagTextColor(int tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Click callback; whoever invokes it supplies the Context.
     */
    public interface MenuItemClickListener {
        void onMenuItemClick(Context context);
    }
}
