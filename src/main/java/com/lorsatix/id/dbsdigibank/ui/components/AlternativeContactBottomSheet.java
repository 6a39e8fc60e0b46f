/*
 * A cancellable bottom sheet with a title, body, continue button and skip text that forwards each
 * tap to the AlternativeContactListener given at construction. The constructor inflates and binds
 * the layout before it returns, so the text setters can be called as soon as the sheet exists.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AlternativeContactBottomSheet extends BottomSheetDialog {

    private final AlternativeContactListener listener;

    @BindView(com.lorsatix.dbsa.R.id.body)
    DBSTextView body;

    @BindView(com.lorsatix.dbsa.R.id.button_continue)
    DBSButton buttonContinue;

    @BindView(com.lorsatix.dbsa.R.id.button_skip)
    DBSTextView buttonSkip;

    @BindView(com.lorsatix.dbsa.R.id.title)
    DBSTextView title;

    /**
     * listener is stored without a null check, and both click handlers call it directly.
     */
    public AlternativeContactBottomSheet(@NonNull Context context, AlternativeContactListener listener) {
        super(context, 2131952768);
        this.listener = listener;
        settingUi();
    }

    private void settingUi(){
        View root = getLayoutInflater().inflate(2131558469, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The companion binding class wires the clicks: button_continue is routed here and button_skip
     * to btnSkip.
     */
    @OnClick
    void btnContinue(){
        listener.onContinue();
    }

    @OnClick
    void btnSkip(){
        listener.onSkip();
    }

    public void setBody(String body) {this.body.setText(body); }

    public void setButtonSkip(String buttonSkip) {this.buttonSkip.setText(buttonSkip); }

    public void setButtonContinue(String buttonContinue) {this.buttonContinue.setText(buttonContinue); }

    /**
     * Overloads the dialog's setTitle(CharSequence). A String argument selects this version, which
     * writes into the layout's title view instead of the dialog title.
     */
    public void setTitle(String title) {this.title.setText(title); }

    public interface AlternativeContactListener {
        void onContinue();
        void onSkip();
    }
}
