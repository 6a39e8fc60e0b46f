/*
 * Builds the data for a purchase landing screen: a fixed list of eight category tiles and a fixed
 * list of four notes. All text and icons come from the Resources the caller passes. Each tile's id
 * is one of the tab id constants in MfeUiLandingConstants. Nothing is kept between calls; each
 * call returns freshly built lists.
 */
package com.oblalio.dbsunittrustlanding.viewmodel.purchase;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.purchase.model.TilesItem;
import com.oblalio.dbsunittrustlanding.ui.uihelper.NoteItem;
import com.oblalio.dbsunittrustlanding.utils.constants.MfeUiLandingConstants;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFragmentViewModel extends ViewModel {

    /**
     * Tiles are added in display order: ALL_FUNDS, DBS_FOCUS_FUND, MONEY_MARKET, FIXED_INCOME,
     * BALANCED, EQUITY, REKSADANA_USD and OFFSHORE. Each block sets the same fields on a new
     * TilesItem: id, AA value, icon, title and description.
     */
    public List<TilesItem> createTitleItemList(Resources resources) {
        List<TilesItem> assetAllocationLandingTitleItemModelList = new ArrayList<>();
        TilesItem assetAllocationLandingTitleItemModel = new TilesItem();
        //IMPORTANT : Note the tileIds must be unique.this is telling you which tab to open from the tile click
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.ALL_FUNDS);
        // setAaValue and setTileTitle take different strings for the same category.
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_view_all_unit_trust));
        // Icons are passed as drawable resource ids, which are ints, not loaded images.
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_view_allhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_lihat_semua));
        // An empty description rather than null; every tile except DBS focus funds gets one.
        assetAllocationLandingTitleItemModel.setTileDesc("");
        // Only this tile and the DBS focus funds tile set the disclaimer flag; the other six leave
        // it at whatever TilesItem starts with.
        assetAllocationLandingTitleItemModel.setTileDisclaimer(true);
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        // Each tile needs a fresh TilesItem because the list holds references; reusing the
        // previous object would make earlier entries change as well.
        assetAllocationLandingTitleItemModel = new TilesItem();
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.DBS_FOCUS_FUND);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_dbs_focus_funds_unit_trust));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_focus_fundhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_dbs_focus_funds_lowercase));
        // The only tile with a non-empty description.
        assetAllocationLandingTitleItemModel.setTileDesc(resources.getString(R.string.utlanding_selected_by_dbs));
        assetAllocationLandingTitleItemModel.setTileDisclaimer(true);
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        // From this tile on, the disclaimer flag is not set.
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.MONEY_MARKET);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_money_market_unit_trust));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_pasar_uanghdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_pasar_uang));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        // Between blocks only the id, strings and icon vary. Adding a tile means copying a block
        // with a new id constant and placing it at the position it should take in the list.
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.FIXED_INCOME);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_fixed_income_unit_trust));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_pendapatan_tetaphdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_pendapatan_tetap));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.BALANCED);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_mixed_asset_unit_trust));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_campuranhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_campuran));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.EQUITY);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_equity_unit_rust));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_sahamhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_stock));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.REKSADANA_USD);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_unit_trust_with_usd_currency));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_usdhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_mata_uang_USD));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        assetAllocationLandingTitleItemModel = new TilesItem();
        // Last tile, so the list always has eight entries in this order.
        assetAllocationLandingTitleItemModel.setTileId(MfeUiLandingConstants.OFFSHORE);
        assetAllocationLandingTitleItemModel.setAaValue(resources.getString(R.string.utlanding_funds_categories_unit_trust_offshore_syariah));
        assetAllocationLandingTitleItemModel.setTileIconId(R.drawable.icn_syariahhdpi);
        assetAllocationLandingTitleItemModel.setTileTitle(resources.getString(R.string.utlanding_Offshore_syariah));
        assetAllocationLandingTitleItemModel.setTileDesc("");
        assetAllocationLandingTitleItemModelList.add(assetAllocationLandingTitleItemModel);

        // A new list is returned on every call, so changing it does not alter later results.
        return assetAllocationLandingTitleItemModelList;
    }

    /**
     * Four parent notes: an unlabelled base note first, then three labelled with the first, second
     * and third numbering strings.
     */
    public List<NoteItem> getNotes(Resources resources) {
        List<NoteItem> noteItemList = new ArrayList<>();
        noteItemList.add(new NoteItem("", resources.getString(R.string.utlanding_fundsPurchaseBaseNote), NoteItem.NoteType.PARENT));
        noteItemList.add(new NoteItem(resources.getString(R.string.utlanding_arabic_one), resources.getString(R.string.utlanding_fundsPurchaseNote1), NoteItem.NoteType.PARENT));
        noteItemList.add(new NoteItem(resources.getString(R.string.utlanding_arabic_two), resources.getString(R.string.utlanding_fundsPurchaseNote2), NoteItem.NoteType.PARENT));
        noteItemList.add(new NoteItem(resources.getString(R.string.utlanding_arabic_three), resources.getString(R.string.utlanding_fundsPurchaseNote3), NoteItem.NoteType.PARENT));
        return noteItemList;
    }

}
