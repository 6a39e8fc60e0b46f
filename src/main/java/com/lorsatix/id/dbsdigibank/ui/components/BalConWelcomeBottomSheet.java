/*
 * A bottom sheet with a title, body, continue button and skip button that forwards taps to an
 * optional BalConWelcomeListener. It can be cancelled but not by touching outside. The text
 * setters ignore empty input and leave the layout's own text in place; for example, setTitle("")
 * keeps the inflated title.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.StringUtils2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BalConWelcomeBottomSheet extends BottomSheetDialog {

    private final BalConWelcomeListener listener;

    @BindView(2131362524)
    DBSTextView body;

    @BindView(2131362525)
    DBSButton buttonContinue;

    @BindView(2131362526)
    Button buttonSkip;

    @BindView(2131362528)
    DBSTextView title;

    /**
     * listener may be null; both click handlers check it before calling.
     */
    public BalConWelcomeBottomSheet(@NonNull Context context, BalConWelcomeListener listener) {
        super(context, 2131951908);
        this.listener = listener;
        settingUi();
    }

    private void settingUi(){
        View root = getLayoutInflater().inflate(2131558548, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @OnClick
    void btnClose(){
        if (listener != null) listener.onClose();
    }

    @OnClick
    void btnContinue(){
        if (listener != null) listener.onContinue();
    }

    public void setBody(String body) {
        if (StringUtils2.isNotEmpty(body))
            this.body.setText(body);
    }

    public void setButtonSkip(String buttonSkip) {
        if (StringUtils2.isNotEmpty(buttonSkip))
            this.buttonSkip.setText(buttonSkip);
    }

    public void setButtonContinue(String buttonContinue) {
        if (StringUtils2.isNotEmpty(buttonContinue))
        this.buttonContinue.setText(buttonContinue);
    }

    public void setTitle(String title) {
        if (StringUtils2.isNotEmpty(title))
            this.title.setText(title);
    }

    public interface BalConWelcomeListener {
        void onContinue();
        void onClose();
    }
}
