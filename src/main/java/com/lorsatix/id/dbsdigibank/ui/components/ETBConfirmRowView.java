/*
 * Confirmation row that inflates a fixed layout into itself and binds nineteen DBSTextView fields
 * with ButterKnife. Callers fill it through setters and read some values back either as strings or
 * as the views themselves. The setters treat empty text differently: some set it as given, some
 * skip it, and some also show or hide their view. An empty call can therefore leave an earlier
 * value in place.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.StringUtils4;

public class ETBConfirmRowView extends LinearLayout {

    @BindView(com.lorsatix.qris.R.id.header)
    DBSTextView header;
    @BindView(com.lorsatix.qris.R.id.headervalue)
    DBSTextView headervalue;
    @BindView(com.lorsatix.qris.R.id.label1)
    DBSTextView label1;
    @BindView(com.lorsatix.qris.R.id.label1_value1)
    DBSTextView label1Value1;
    @BindView(com.lorsatix.qris.R.id.label2)
    DBSTextView label2;
    @BindView(com.lorsatix.qris.R.id.label2_value1)
    DBSTextView label2Value1;
    /**
     * Bound to the label2_value2 id, not to a label2_subvalue id.
     */
    @BindView(com.lorsatix.qris.R.id.label2_value2)
    DBSTextView label2subValue1;
    @BindView(com.lorsatix.qris.R.id.label3)
    DBSTextView label3;
    @BindView(com.lorsatix.qris.R.id.label3_valu1)
    DBSTextView label3Value1;
    @BindView(com.lorsatix.qris.R.id.label3_subvalue1)
    DBSTextView label3subValue1;
    @BindView(com.lorsatix.qris.R.id.label4)
    DBSTextView label4;
    @BindView(com.lorsatix.qris.R.id.label4_value)
    DBSTextView label4Value1;
    @BindView(com.lorsatix.qris.R.id.label5)
    DBSTextView label5;
    @BindView(com.lorsatix.qris.R.id.label5_value)
    DBSTextView label5Value1;
    @BindView(com.lorsatix.qris.R.id.label5_value2)
    DBSTextView label5subValue1;
    @BindView(com.lorsatix.qris.R.id.value_outstanding_amt)
    DBSTextView valueOutstandingAmt;
    @BindView(com.lorsatix.qris.R.id.value_topup_amt)
    DBSTextView valueTopupAmt;
    @BindView(com.lorsatix.qris.R.id.label6)
    DBSTextView label6;
    @BindView(com.lorsatix.qris.R.id.label7)
    DBSTextView label7;

    /**
     * Only the inflation constructor exists; binding happens here, so every field is set before
     * any setter can run.
     */
    public ETBConfirmRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context aContext) {
        // Inflating with this as root attaches the views as children, which ButterKnife.bind(this)
        // then finds.
        inflate(aContext, 2131558736, this);
        ButterKnife.bind(this);
    }

    /**
     * Returns the view itself, so callers can style it as well as set its text.
     */
    public DBSTextView getHeadervalue() {
        return headervalue;
    }

    /**
     * Reads whatever text is currently showing, which may be the layout's default if no setter
     * ran.
     */
    public String getLabel1Value1() {
        return label1Value1.getText().toString();
    }

    public DBSTextView getLabel2Value1() {
        return label2Value1;
    }

    public String getLabel4Value1() {
        return label4Value1.getText().toString();
    }

    public String getLabel5Value1() {
        return label5Value1.getText().toString();
    }

    public String getLabel5subValue1() {
        return label5subValue1.getText().toString();
    }

    public String getValueTopupAmt() {
        return valueTopupAmt.getText().toString();
    }

    public void setHeader(String headerTxt) {
        header.setText(headerTxt);
    }

    public void setLabel1(String label1Txt) {
        label1.setText(label1Txt);
    }

    public void setLabel1Value1(String label1Value1Txt) {
        label1Value1.setText(label1Value1Txt);
    }

    public void setLabel2(String label2Txt) {
        label2.setText(label2Txt);
    }

    /**
     * Non-empty text also puts a drawable on the right with 15 px padding. Null or empty text
     * changes nothing, so the earlier text and drawable stay.
     */
    public void setLabel2Value1(String label2Value1Txt) {
        if (StringUtils4.isNotEmpty(label2Value1Txt)) {
            label2Value1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231696, 0);
            label2Value1.setCompoundDrawablePadding(15);
            label2Value1.setText(label2Value1Txt);
        }
    }

    /**
     * Unlike the label3 and label5 sub-value setters, which only ever show their view, this one
     * hides its view on empty text.
     */
    public void setLabel2subValue1(String label2subValue1Txt) {
        if (StringUtils4.isNotEmpty(label2subValue1Txt)) {
            label2subValue1.setVisibility(VISIBLE);
            label2subValue1.setText(label2subValue1Txt);
        } else {
            label2subValue1.setVisibility(GONE);
        }
    }

    public void setLabel3(String label3Txt) {
        label3.setText(label3Txt);
    }

    /**
     * Null or empty text is skipped, so the previous value stays.
     */
    public void setLabel3Value1(String label3Value1Txt) {
        if (StringUtils4.isNotEmpty(label3Value1Txt)) {
            label3Value1.setText(label3Value1Txt);
        }
    }

    /**
     * Empty text leaves the view's visibility and text as they were.
     */
    public void setLabel3subValue1(String label3subValue1Txt) {
        if (StringUtils4.isNotEmpty(label3subValue1Txt)) {
            label3subValue1.setVisibility(VISIBLE);
            label3subValue1.setText(label3subValue1Txt);
        }
    }

    public void setLabel4(String label4Txt) {
        label4.setText(label4Txt);
    }

    public void setLabel4Value1(String label4Value1Txt) {
        label4Value1.setText(label4Value1Txt);
    }

    public void setLabel5(String label5Txt) {
        label5.setText(label5Txt);
    }

    public void setLabel5Value1(String label5Value1Txt) {
        label5Value1.setText(label5Value1Txt);
    }

    public void setLabel5subValue1(String label5subValue1Txt) {
        if (StringUtils4.isNotEmpty(label5subValue1Txt)) {
            label5subValue1.setVisibility(VISIBLE);
            label5subValue1.setText(label5subValue1Txt);
        }
    }

    /**
     * Empty text hides the label, and nothing here makes it visible again. A later non-empty call
     * sets the text while the view stays GONE.
     */
    public void setLabel6(String label6Txt) {
        if (StringUtils4.isNotEmpty(label6Txt)){
            label6.setText(label6Txt);
        } else {
            label6.setVisibility(GONE);
        }
    }

    /**
     * Follows the same empty-text rule as setLabel6.
     */
    public void setLabel7(String label7Txt) {
        if (StringUtils4.isNotEmpty(label7Txt)){
            label7.setText(label7Txt);
        } else {
            label7.setVisibility(GONE);
        }
    }

    /**
     * Sets any text as given, including empty or null, with no visibility change.
     */
    public void setValueOutstandingAmt(String valueOutstandingAmtTxt) {
        valueOutstandingAmt.setText(valueOutstandingAmtTxt);
    }

    public void setValueTopupAmt(String valueTopupAmtTxt) {
        valueTopupAmt.setText(valueTopupAmtTxt);
    }
}
