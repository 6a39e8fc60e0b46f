/*
 * Extends LoginView with one callback receiving a list of AccountListItem results.
 */
package com.lorsatix;

import java.util.List;

public interface AccountSelectionCallback extends LoginView {
	void onPrepareSelectAccountModel(final List<AccountListItem> result);
}
