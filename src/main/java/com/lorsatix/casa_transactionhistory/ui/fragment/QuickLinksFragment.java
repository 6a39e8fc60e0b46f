/*
 * Shows a row of quick-link menu items chosen by the selected account's type and routes taps to
 * navigation. setUpFragmentUI reads the type and passes it to renderQuicklinksBasedOnAccountType,
 * which gets the items from the provider and sets up the quick-links view. Each tap passes its
 * menu id to setDefaultQuickLinksAction.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.base.BaseFragment;
import com.lorsatix.casa_transactionhistory.databinding.CasaThFragmentQuicklinkBinding;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.lorsatix.ui.components.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class QuickLinksFragment extends BaseFragment<CasaThFragmentQuicklinkBinding> {

    /**
     * Cached in setUpFragmentUI; rendering itself uses the value passed as a parameter.
     */
    private String accountType;

    @Override
    protected int getLayoutId() {
        return R.layout.casa_th_fragment_quicklink;
    }


    /**
     * The provider's items are copied into a new list that the view receives. An empty result
     * hides the whole container. Otherwise the view is styled and allowed multi-line titles, and
     * its visible count is set to the item count; for example, three links give three visible
     * slots. The null check skips this setup when the binding has no such view.
     */
    public void renderQuicklinksBasedOnAccountType(String accountType) {
        List<MenuItem> quicklinkList = new ArrayList<>();
        quicklinkList.addAll(getProvider().fetchQuickLinkList(accountType));
        if(quicklinkList.isEmpty()){
            viewBinding.quicklinkContainer.setVisibility(View.GONE);
        }else{
            viewBinding.quicklinkContainer.setVisibility(View.VISIBLE);
            if (viewBinding.topQuickLinksView != null) {
                viewBinding.topQuickLinksView.applyStyle(-1, R.style.casa_th_MenuItemText);
                viewBinding.topQuickLinksView.setMultiLineTitle(true);
                viewBinding.topQuickLinksView.setNumberOfVisibleItems(quicklinkList.size());
                viewBinding.topQuickLinksView.addMenus(quicklinkList);
                viewBinding.topQuickLinksView.setOnItemClickListener((v, menu) -> setDefaultQuickLinksAction(menu.getId()));
            }
        }
    }

    /**
     * Maps QuickLinksFactory ids to inherited navigation methods. PRIMARY_QL_ESTATEMENTS and
     * MAXI_QL_ESTATEMENTS lead to the same screen, and an unknown id does nothing.
     */
    public void setDefaultQuickLinksAction(int menuId) {
        switch (menuId){
            case QuickLinksFactory.PRIMARY_QL_TRANSFER:
                navigateToTransferScreen(); break;
            case QuickLinksFactory.PRIMARY_QL_ESTATEMENTS:
                navigateToEstatementsScreen(); break;
            case QuickLinksFactory.PRIMARY_QL_DEBIT_CARD:
                navigateToDebitCardScreen(); break;
            case QuickLinksFactory.PRIMARY_QL_MANAGE:
                navigateToManageScreen(); break;
            case QuickLinksFactory.MAXI_QL_DEPOSIT:
                movetoAddMoneyScreen(); break;
            case QuickLinksFactory.MAXI_QL_WITHDRAW:
                movetoWithdrawScreen(); break;
            case QuickLinksFactory.MAXI_QL_ESTATEMENTS:
                navigateToEstatementsScreen(); break;
            case QuickLinksFactory.MAXI_QL_MANAGE:
                movetoSettingScreen(); break;
            case QuickLinksFactory.MCA_QL_TRANSFER:
                moveToMCATransfer(); break;
            case QuickLinksFactory.MCA_QL_MANAGE:
                moveToMCAManage(); break;
            case QuickLinksFactory.MAXI_QL_ADD_POCKET:
                moveToAddMaxiPocket(); break;
        }
    }
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {
        // With no selected account, the method returns before rendering, so the container keeps
        // its layout default.
        AccountDetailsModel accountDetailsModel = getProvider().getSelectedAccount();
        if(accountDetailsModel==null){
            return ;
        }
        accountType = Utils.getAccountType(accountDetailsModel);
        renderQuicklinksBasedOnAccountType(accountType);
    }

}
