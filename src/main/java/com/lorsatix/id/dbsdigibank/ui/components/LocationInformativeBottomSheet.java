/*
 * Shows a bottom-sheet dialog with a title and two buttons, and reports which button was pressed
 * to a LocationActionListener. The constructor inflates the layout and binds the views, so
 * setInformativeTitle works right after construction. The click handlers are wired by the matching
 * binding class: buttonOk to btnContinue and buttonSkip to btnClose.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.StringUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LocationInformativeBottomSheet extends BottomSheetDialog {
    private final LocationActionListener listener;
    @BindView(2131367236)
    DBSTextView tvTitleInformative;
    @BindView(2131362350)
    DBSTextView buttonOk;
    @BindView(2131366138)
    DBSTextView buttonSkip;

    public LocationInformativeBottomSheet(@NonNull Context context, LocationActionListener listener) {
        // The second argument is the dialog theme resource.
        super(context, 2131951908);
        this.listener = listener;
        settingUi();
    }

    private void settingUi() {
        View contentView = this.getLayoutInflater().inflate(2131559341, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setCancelable(true);
        // Outside taps do nothing and onBackPressed is empty, so the sheet closes only when code
        // dismisses or cancels it. The buttons only notify the listener and do not close the sheet
        // themselves.
        setCanceledOnTouchOutside(false);
    }

    @OnClick
    void btnClose() {
        // A null listener is allowed; the press is then ignored.
        if(listener != null) {
            listener.onClose();
        }
    }

    @OnClick
    void btnContinue() {
        if(listener != null) {
            listener.onContinue();
        }
    }

    @Override
    public void onBackPressed() {

    }

    public void setInformativeTitle(String sInformativeTitle){
        // Text that StringUtil.isNotEmpty rejects leaves the layout's own title in place.
        if(StringUtil.isNotEmpty(sInformativeTitle)){
            tvTitleInformative.setText(sInformativeTitle);
        }
    }

    public interface LocationActionListener{

        void onClose();
        void onContinue();
    }
}
