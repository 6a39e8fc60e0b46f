/*
 * Builds a card whose lower section expands and collapses through a ToggleButton arrow.
 * viewInflated binds the child views and routes both a tap on the card and a direct toggle of the
 * arrow into the arrow's single checked-change listener. That listener shows or hides
 * expandedLayout, switches the bottom padding of defaultLayout between zero and
 * defaultLayoutBottomPadding, and notifies an optional onNavigationArrowClickListener. Callers add
 * content with addDefaultView and addExpandedView, and the styling methods expect the views to be
 * bound already.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DimenIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSExpandableCardView extends BaseLayoutView{

    protected ToggleButton navigationArrow;
    protected LinearLayout defaultLayout;
    protected LinearLayout expandedLayout;
    protected CardView cardView;
    protected View defaultview;
    protected View expandedView;
    protected onNavigationArrowClickListener onNavigationArrowClickListener;
    /**
     * Bottom padding of defaultLayout while collapsed: expanding sets the padding to zero, and
     * collapsing or setDefaultLayoutBottomPadding applies this value again.
     */
    private int defaultLayoutBottomPadding =(int) getResources().getDimension(DimenIds.defaultLayoutBottomPadding);
    /**
     * Mirror of the arrow's checked state, written by the card tap and by the arrow listener;
     * false matches the collapsed start set at the end of viewInflated.
     */
    private boolean isChecked=false;
    private Space imageMarginSpacer;


    @Override
    @LayoutRes
    protected int provideLayoutId(String variantConfig) {
        return LayoutIds6.expandableCardView;
    }

    @Override
    protected void viewInflated(View view, String dependencyVersions, AttributeSet attributeSet) {
        navigationArrow =  view.findViewById(ResourceIds.navigationArrow);
        defaultLayout =  view.findViewById(ResourceIds.defaultLayout);
        expandedLayout =  view.findViewById(ResourceIds.expandedLayout);
        cardView = view.findViewById(ResourceIds.cardView);
        imageMarginSpacer = view.findViewById(ResourceIds.imageMarginSpacer);
        // Tapping the card toggles the arrow, which expands or collapses the card
        b.B(cardView,click-> {
           // The arrow's listener keeps isChecked in step with the arrow. setChecked below runs
           // the arrow's listener only when the state actually changes.
           isChecked=!isChecked;
           navigationArrow.setChecked(isChecked);
        });
         // This is where expanding and collapsing take effect. On expand the section is shown
         // before onNavigationExpanded runs; on collapse onNavigationCollapsed runs while the
         // section is still visible, and only then is it hidden and the padding restored. Both
         // calls are skipped when no listener is set.
         navigationArrow.setOnCheckedChangeListener((buttonView, isChecked) -> {
           DBSExpandableCardView.this.isChecked = isChecked;
           if (isChecked){
               expandedLayout.setVisibility(VISIBLE);
               defaultLayout.setPadding(0,0,0,0);

               if(onNavigationArrowClickListener != null)
               onNavigationArrowClickListener.onNavigationExpanded();
           }else {
               if(onNavigationArrowClickListener != null)
               onNavigationArrowClickListener.onNavigationCollapsed();
               expandedLayout.setVisibility(GONE);
               defaultLayout.setPadding(0,0,0, defaultLayoutBottomPadding);

           }
       });
        // The card starts collapsed; the collapsed bottom padding is applied by initUI and
        // setDefaultLayoutBottomPadding, not here.
        expandedLayout.setVisibility(GONE);
    }

    /**
     * Each call appends another child, but getDefaultview returns only the most recently added
     * view.
     */
    public void addDefaultView(View view) {
        defaultview = view;
        defaultLayout.addView(view);
    }

    public void addExpandedView(View view) {
        expandedView = view;
        expandedLayout.addView(view);
    }

    public CardView getCardView() {
        return cardView;
    }

    public LinearLayout getDefaultLayout() {
        return defaultLayout;
    }

    public View getDefaultview() {
        return defaultview;
    }

    public LinearLayout getExpandedLayout() {
        return expandedLayout;
    }

    public View getExpandedView() {
        return expandedView;
    }

    public ToggleButton getNavigationArrow() {
        return navigationArrow;
    }

    public onNavigationArrowClickListener getOnNavigationArrowClickListener() {
        return onNavigationArrowClickListener;
    }

    public interface onNavigationArrowClickListener {
        void onNavigationExpanded();

        void onNavigationCollapsed();
    }

    public DBSExpandableCardView(@NonNull Context context) {
        super(context);
    }

    public DBSExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void initUI(String dependencyVersions) {
        // The stored padding is applied after the base setup; if defaultLayout is still null at
        // this point, only the field keeps the value.
        super.initUI(dependencyVersions);
        setDefaultLayoutBottomPadding(defaultLayoutBottomPadding);
    }

    public void setNavigationArrowClickListener(onNavigationArrowClickListener onNavigationArrowClickListener) {
        this.onNavigationArrowClickListener = onNavigationArrowClickListener;
    }

    public void setDefaultLayoutBottomPadding(int defaultLayoutBottomPadding) {
        // The value is stored for later collapses and also applied at once when defaultLayout
        // exists, whatever the current expanded state.
        this.defaultLayoutBottomPadding = defaultLayoutBottomPadding;
        if(defaultLayout != null)
        defaultLayout.setPadding(0,0,0, defaultLayoutBottomPadding);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void removeLayoutMargin(){
        // Both layout params must be MarginLayoutParams, or the casts throw ClassCastException.
        // The margins and padding are pixel values, and requestLayout makes the changed margins
        // take effect.
        ViewGroup.MarginLayoutParams borderParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        borderParams.setMargins(0,0,0,0);
        cardView.setContentPadding(0,0,0, 60);
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) imageMarginSpacer.getLayoutParams();
        imageParams.setMargins(0,0,0,42);
        cardView.setUseCompatPadding(false);
        imageMarginSpacer.requestLayout();
        cardView.requestLayout();
    }

    public void setCardViewRadius(float radius) {
        cardView.setRadius(radius);
    }

    public void setCardElevation(Float elevation) {
        cardView.setCardElevation(elevation);
        // The arrow sits one unit above the card, so an elevation of 4 puts it at 5 and it draws
        // over the card; a null Float throws NullPointerException on unboxing.
        navigationArrow.setElevation(elevation + 1.0F);
    }


}
