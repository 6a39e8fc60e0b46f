package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;

public interface SelectSubCategoryContract extends InstanceInjector<SelectSubCategoryFragment> {
    interface SelectSubCategoryBuilder extends InstanceInjector.Factory<SelectSubCategoryFragment> {
    }
}
