/*
 * View model bound to the status layout; it adds nothing beyond what BaseViewModel builds from the
 * context and provider.
 */
package com.lorsatix.qris.ui.status;

import android.content.Context;

import com.lorsatix.qris.base.BaseViewModel;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;

public class QrisStatusViewModel extends BaseViewModel {

    public QrisStatusViewModel(Context context, QrisPaymentsMFEProvider provider) {
        super(context, provider);
    }
}
