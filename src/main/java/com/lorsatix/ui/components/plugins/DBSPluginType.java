/*
 * Plugin size options, each holding the dimension resource id of its height, which
 * getHeightDimenResourceId returns.
 */
package com.lorsatix.ui.components.plugins;

import com.lorsatix.DimenIds;

public enum DBSPluginType {
    SMALL(DimenIds.pluginHeightSmall),
    MEDIUM(DimenIds.pluginHeightMedium),
    LARGE(DimenIds.pluginHeightLarge);

    private int heightDimenResourceId;

    DBSPluginType(int resId) {
        heightDimenResourceId = resId;
    }

    public int getHeightDimenResourceId() {
        return heightDimenResourceId;
    }
}
