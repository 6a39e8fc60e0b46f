/*
 * Builds a vertical single-choice list: an optional question title above a white block of options,
 * drawn either as check-mark rows or as DBSRadioButton rows, with dividers, an error line and a
 * bottom border. The configuration setters setMode, setSelectedOption and setDLS3Mode are read
 * while addTitleAndOptions builds the rows, so they must be called before it. Each row's handler
 * moves the checked state through optionsList, records the position in currentSelectedIndex,
 * forwards the click to the registered AdapterView.OnItemClickListener and hides any error.
 * showErrorMessage and removeErrorMessage toggle the error text, a colored divider and the bottom
 * border, all of which exist only after addTitleAndOptions.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorIds;
import com.lorsatix.DimenIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ViewUtils2;
import io.reactivex.Observable;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;

import java.util.ArrayList;
import java.util.List;

public class DBSMultiChoiceSingleSelectView extends LinearLayout
{

    private Context ctxt;

    private LayoutInflater inflater;

    public enum Mode
    {
        CHECK_MARK, RADIO
    }

    boolean dls3Mode;
    /**
     * Rows in the order they were built, so a row's position here matches the index stored in its
     * tag; the selection handlers use this list to find and uncheck the previous row.
     */
    private ArrayList<View> optionsList = new ArrayList<View>();
    TextView errorView;
    private LinearLayout optionRootLayout;
    private LinearLayout optionLayout;
    View bottomDividerView;
    View fullLenghtdivider;
    private TextView questionView;
    private int layoutMargin;
    private int topMargin;
    /**
     * Live selection, -1 while nothing is chosen; selectedOptionPosition, by contrast, only
     * requests a preselection while the rows are built.
     */
    private int currentSelectedIndex;
    private int selectedOptionPosition;
    private Mode mode;
    private int errorTopMargin;
    private int errorBottomMargin;
    private boolean allowReselect;

    public static final int DEFAULT_VALUE = -1;

    AdapterView.OnItemClickListener onOptionItemClickListener;


    public DBSMultiChoiceSingleSelectView(Context context)
    {
        this(context, null);
    }

    public DBSMultiChoiceSingleSelectView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Reads the padding and error margins from resources once; topMargin is a raw pixel value
     * later passed to setMargins above the question.
     */
    public DBSMultiChoiceSingleSelectView(Context ctxt, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(ctxt, attrs, defStyleAttr);
        layoutMargin = getResources().getDimensionPixelSize(DimenIds.marginDefault);
        errorTopMargin = getResources().getDimensionPixelSize(DimenIds.marginErrorTop);
        errorBottomMargin = getResources().getDimensionPixelSize(DimenIds.marginDefault);
        topMargin = 29;

        currentSelectedIndex = -1;

        mode = Mode.CHECK_MARK;
        selectedOptionPosition = -1;
        allowReselect = true;
        this.ctxt = ctxt;
        inflater = LayoutInflater.from(ctxt);
        setOrientation(VERTICAL);
    }

    /**
     * Reports a click with a null parent, the row's tag as position and the row's view id as id,
     * so the position argument is the option's index in the list given to addTitleAndOptions.
     */
    private void callClickListener(View view)
    {
        if (null == onOptionItemClickListener)
            return;

        onOptionItemClickListener.onItemClick(null, view, (Integer) view.getTag(), view.getId());
    }


    private View getCheckboxView(String option, int index)
    {
        CheckedTextView checkOption = (CheckedTextView) inflater.inflate(LayoutIds6.layoutCheckboxOption, null);
        checkOption.setTag(index);

        checkOption.setGravity(Gravity.CENTER_VERTICAL);
        checkOption.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        checkOption.setPadding(layoutMargin, layoutMargin, layoutMargin, layoutMargin);
        checkOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleTextSize());
        // In check-mark mode the lambda handed over here does not consult allowReselect: choosing
        // the already checked row unchecks and rechecks it and fires the listener again.
        b.B(checkOption, view -> {

            int oldSelection = currentSelectedIndex;
            // indexOf finds the tapped row; the old row is unchecked first, so at most one row
            // shows as checked.
            currentSelectedIndex = optionsList.indexOf(view);
            if (oldSelection != -1)
            {
                ((CheckedTextView) optionsList.get(oldSelection)).setChecked(false);
                optionsList.get(oldSelection).invalidate();
            }
            ((CheckedTextView) optionsList.get(currentSelectedIndex)).setChecked(true);
            optionsList.get(currentSelectedIndex).invalidate();
            callClickListener(checkOption);
            removeErrorMessage();
        });
        // A preselection from setSelectedOption is applied only here, at build time; calling
        // setSelectedOption afterwards changes no row.
        if (selectedOptionPosition == index)
        {
            currentSelectedIndex = (index);
            checkOption.setChecked(true);
        }
        checkOption.setText(option);
        optionsList.add(checkOption);
        return checkOption;
    }

    private View getChildView(String option, int index)
    {
        if (mode == Mode.CHECK_MARK)
            return getCheckboxView(option, index);
        else
            return getRadioButtonView(option, index);
    }


    private View getRadioButtonView(String option, int index)
    {

        DBSRadioButton radioOption = (DBSRadioButton) inflater.inflate(LayoutIds6.layoutRadioOption, null);
        radioOption.setTag(index);
        radioOption.setGravity(Gravity.CENTER_VERTICAL);
        radioOption.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        radioOption.setPadding(layoutMargin, layoutMargin, layoutMargin, layoutMargin);

        radioOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleTextSize());
        b.B(radioOption, view -> {

            int oldSelection = currentSelectedIndex;
            currentSelectedIndex = optionsList.indexOf(view);
            // Tapping the checked row again with allowReselect false skips the whole block, so
            // there is no listener call and no error removal; currentSelectedIndex stays the same
            // because old and new are equal.
            if (oldSelection != currentSelectedIndex || allowReselect)
            {
                if (oldSelection != -1)
                {
                    ((DBSRadioButton) optionsList.get(oldSelection)).setChecked(false);
                    optionsList.get(oldSelection).invalidate();
                }
                ((DBSRadioButton) optionsList.get(currentSelectedIndex)).setChecked(true);
                optionsList.get(currentSelectedIndex).invalidate();
                callClickListener(radioOption);
                removeErrorMessage();
            }
        });

        radioOption.setText(option);

        if (selectedOptionPosition == index)
        {
            currentSelectedIndex = (index);
            radioOption.setChecked(true);
        }
        optionsList.add(radioOption);
        return radioOption;
    }

    /**
     * dls3Mode is read as each row is created, so setDLS3Mode after addTitleAndOptions leaves
     * existing rows at their size.
     */
    private float getTitleTextSize()
    {
        return dls3Mode ? getResources().getDimension(DimenIds.textSizeDls3) : getResources().getDimension(DimenIds.textSizeDefault);
    }

    private void setBottomBorder()
    {
        // Inflated against optionLayout only for its layout params, then placed in
        // optionRootLayout below optionLayout, so the border sits under the error line.
        fullLenghtdivider = inflater.inflate(LayoutIds6.layoutBottomBorder, optionLayout, false);
        optionRootLayout.addView(fullLenghtdivider);
    }

    private void setErrorView()
    {
        // The error divider and error text go at the end of optionLayout, after the last option,
        // and start hidden.
        bottomDividerView = inflater.inflate(LayoutIds6.layoutDivider, optionLayout, false);
        bottomDividerView.setBackgroundColor(ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.colorError));
        bottomDividerView.setVisibility(GONE);
        optionLayout.addView(bottomDividerView);
        errorView = new TextView(ctxt);
        errorView.setContentDescription("errorView");
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenIds.textSizeDefault));
        errorView.setTextColor(ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.colorError));
        errorView.setGravity(Gravity.CENTER_VERTICAL);
        errorView.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        errorView.setPadding(layoutMargin, errorTopMargin, layoutMargin, errorBottomMargin);
        errorView.setVisibility(GONE);
        optionLayout.addView(errorView);
    }


    /**
     * Does nothing for an empty list, not even the question. Otherwise the question is inserted at
     * position 0, above anything already in this view, and the options are built in order.
     */
    public void addTitleAndOptions(String question, List<String> options)
    {
        if (!options.iterator().hasNext())
        {
            return;
        }

        if (null != question)
        {

            questionView = new AppCompatTextView(ctxt);
            questionView.setText(question);
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenIds.textSizeQuestion));
            questionView.setTextColor(ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.colorQuestion));
            questionView.setPadding(layoutMargin, layoutMargin, layoutMargin, layoutMargin);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, topMargin, 0, 0);
            addView(questionView, 0, layoutParams);
        }

        optionRootLayout = new LinearLayout(ctxt);
        optionRootLayout.setOrientation(VERTICAL);
        optionRootLayout.setBackgroundColor(Color.WHITE);

        optionLayout = new LinearLayout(ctxt);
        optionLayout.setOrientation(VERTICAL);

        if (mode == Mode.RADIO)
        {
            optionLayout.setPadding(getResources().getDimensionPixelSize(DimenIds.radioOptionPaddingStart), 0, 0, 0);
        }

        // Every option except the last one is followed by a divider.
        Observable.range(0, options.size() - 1).subscribe(integer -> {
            // Observable.range emits synchronously when subscribed, so every row except the last
            // exists before dispose runs; for three options it emits 0 and 1, giving option 0,
            // divider, option 1, divider, and the line after the range adds option 2. With one
            // option the range is empty and only that line adds a row.
            optionLayout.addView(getChildView(options.get(integer), integer), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            View layoutDivider = inflater.inflate(LayoutIds6.layoutDivider, optionLayout, false);

            // Radio dividers are 1dp high and start 46dp in; check-mark dividers keep the inflated
            // layout's params.
            if (mode == Mode.RADIO)
            {
                LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPxInt(getContext(), 1));
                dividerLayoutParams.setMarginStart(ViewUtils2.dpToPxInt(getContext(), 46));
                layoutDivider.setLayoutParams(dividerLayoutParams);
            }
            optionLayout.addView(layoutDivider);
        }).dispose();

        optionLayout.addView(getChildView(options.get(options.size() - 1), options.size() - 1), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        optionRootLayout.addView(optionLayout);

        // This order fixes the final layout: options, error divider and error text inside
        // optionLayout, then the bottom border below it in optionRootLayout.
        setErrorView();
        setBottomBorder();
        addView(optionRootLayout);
    }

    public View getBottomBorder()
    {
        return fullLenghtdivider;
    }

    public LinearLayout getOptionsLayout()
    {
        return optionLayout;
    }

    public TextView getQuestionView()
    {
        return questionView;
    }

    public int getSelectedOptionIndex()
    {
        return currentSelectedIndex;
    }

    /**
     * Needs a selection: with currentSelectedIndex at -1 the list lookup throws
     * IndexOutOfBoundsException.
     */
    public String getSelectedOptionText()
    {
        if (mode == Mode.CHECK_MARK)
            return ((CheckedTextView) optionsList.get(currentSelectedIndex)).getText().toString();
        else
            return ((DBSRadioButton) optionsList.get(currentSelectedIndex)).getText().toString();
    }

    public boolean isAllowReselect()
    {
        return allowReselect;
    }

    /**
     * Restores the bottom border and hides the error views; all three are created by
     * addTitleAndOptions, so this needs that call first. Each row's selection handler calls it.
     */
    public void removeErrorMessage()
    {
        fullLenghtdivider.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        bottomDividerView.setVisibility(GONE);
    }

    public void setAllowReselect(boolean allowReselect)
    {
        this.allowReselect = allowReselect;
    }

    public void setDLS3Mode()
    {
        dls3Mode = true;
    }

    /**
     * Replaces the border's layout params with a 1dp line whose start margin matches the row
     * content: marginDefault in check-mark mode, 58dp in radio mode.
     */
    public void setDefaultStartMarginToBottomBorder()
    {
        if (mode == Mode.CHECK_MARK)
        {
            LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPxInt(getContext(), 1));
            dividerLayoutParams.setMarginStart(getResources().getDimensionPixelSize(DimenIds.marginDefault));
            fullLenghtdivider.setLayoutParams(dividerLayoutParams);
            fullLenghtdivider.invalidate();
        }
        else
        {
            LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPxInt(getContext(), 1));
            dividerLayoutParams.setMarginStart(ViewUtils2.dpToPxInt(getContext(), 58));
            fullLenghtdivider.setLayoutParams(dividerLayoutParams);
            fullLenghtdivider.invalidate();
        }
    }

    public void setFullLengthBottomBorder()
    {
        LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPxInt(getContext(), 1));
        dividerLayoutParams.setMarginStart(0);
        fullLenghtdivider.setLayoutParams(dividerLayoutParams);
        fullLenghtdivider.invalidate();
    }

    /**
     * Read during addTitleAndOptions and by getSelectedOptionText for its cast, so set it before
     * building the rows.
     */
    public void setMode(Mode mode)
    {
        this.mode = mode;
    }

    public void setOnOptionItemClickListener(AdapterView.OnItemClickListener onOptionItemClickListener)
    {
        this.onOptionItemClickListener = onOptionItemClickListener;
    }

    public void setQuestionView(TextView questionView)
    {
        this.questionView = questionView;
    }

    public void setSelectedOption(int optionPosition)
    {
        this.selectedOptionPosition = optionPosition;
    }

    /**
     * The border is made INVISIBLE rather than GONE so it keeps its space while the error divider
     * and text show above it.
     */
    public void showErrorMessage(String errorMessage)
    {
        errorView.setText(errorMessage);
        fullLenghtdivider.setVisibility(INVISIBLE);
        bottomDividerView.setVisibility(VISIBLE);
        errorView.setVisibility(VISIBLE);
    }
}
