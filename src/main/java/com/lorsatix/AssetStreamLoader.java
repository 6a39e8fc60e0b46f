package com.lorsatix;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetStreamLoader extends ZoneRulesInitializer {

    private final Context context;
    private final String assetName;

    AssetStreamLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    /**
     * The stream is closed in finally whether or not reading succeeded, so TzdbZoneRulesProvider must take
     * all it needs inside its constructor. A missing or unreadable asset becomes an unchecked
     * IllegalStateException.
     */
    @Override
    protected void initializeProviders() {
        InputStream asset = null;
        TzdbZoneRulesProvider reader;
        try {
            asset = this.context.getAssets().open(this.assetName);
            reader = new TzdbZoneRulesProvider(asset);
        } catch (IOException e) {
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (asset != null) {
                try {
                    asset.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached only when both open and reader creation succeeded.
        ZoneRulesProvider.registerProvider(reader);
    }
}
