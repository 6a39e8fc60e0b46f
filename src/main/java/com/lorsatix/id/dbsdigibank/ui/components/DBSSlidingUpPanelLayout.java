package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout whose second child is a panel that slides up over the first child. The panel is
 * expanded (fully shown), collapsed (shown by its collapsed height, 0 unless set) or hidden, and
 * can be dragged between those; a PanelSlideListener hears of the slide and of each settled state.
 */
public class DBSSlidingUpPanelLayout extends ViewGroup {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    private enum PanelState { EXPANDED, COLLAPSED, HIDDEN, DRAGGING }

    private final ViewDragHelper dragHelper;
    private PanelSlideListener panelSlideListener;
    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;
    /** 0 when collapsed, 1 when expanded. */
    private float slideOffset;
    private int slideRange;
    private boolean firstLayout = true;

    public DBSSlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public DBSSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /** Height of the panel part that stays visible when collapsed. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public boolean expandPanel() {
        return smoothSlideTo(1f, PanelState.EXPANDED);
    }

    public boolean collapsePanel() {
        return smoothSlideTo(0f, PanelState.COLLAPSED);
    }

    public void hidePanel() {
        View panel = getPanel();
        if (panel == null) return;
        panelState = PanelState.HIDDEN;
        int top = getHeight() - getPaddingBottom();
        if (!firstLayout && dragHelper.smoothSlideViewTo(panel, panel.getLeft(), top)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            requestLayout();
        }
    }

    public boolean isPanelExpanded() {
        return panelState == PanelState.EXPANDED;
    }

    public boolean isPanelHidden() {
        return panelState == PanelState.HIDDEN;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int panelTopFor(float offset) {
        View panel = getPanel();
        int panelMeasured = panel == null ? 0 : panel.getMeasuredHeight();
        int collapsedTop = getHeight() - getPaddingBottom() - panelHeight;
        int expandedTop = getHeight() - getPaddingBottom() - panelMeasured;
        return (int) (collapsedTop - offset * (collapsedTop - expandedTop));
    }

    private float offsetFor(int top) {
        int collapsedTop = panelTopFor(0f);
        return slideRange == 0 ? 0f : (float) (collapsedTop - top) / slideRange;
    }

    private boolean smoothSlideTo(float offset, PanelState target) {
        View panel = getPanel();
        if (panel == null) return false;
        if (panel.getVisibility() != VISIBLE) panel.setVisibility(VISIBLE);
        if (firstLayout) {
            slideOffset = offset;
            panelState = target;
            requestLayout();
            return true;
        }
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), panelTopFor(offset))) {
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(i == 1 ? innerHeight - panelHeight : innerHeight,
                        MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
        View panel = getPanel();
        slideRange = panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top;
            if (i == 1) {
                top = panelState == PanelState.HIDDEN ? getHeight() - getPaddingBottom() : panelTopFor(slideOffset);
            } else {
                top = getPaddingTop();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        firstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && getPanel() != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getPanel() == null) return super.onTouchEvent(ev);
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onPanelDragged(int newTop) {
        if (panelState != PanelState.HIDDEN) panelState = PanelState.DRAGGING;
        slideOffset = offsetFor(newTop);
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    private void onPanelSettled() {
        View panel = getPanel();
        if (panel == null) return;
        if (panelState == PanelState.HIDDEN && panel.getTop() >= getHeight() - getPaddingBottom()) {
            panelState = PanelState.HIDDEN;
            if (panelSlideListener != null) panelSlideListener.onPanelHidden(panel);
            return;
        }
        slideOffset = offsetFor(panel.getTop());
        if (slideOffset >= 1f) {
            panelState = PanelState.EXPANDED;
            if (panelSlideListener != null) panelSlideListener.onPanelExpanded(panel);
        } else if (slideOffset <= 0f) {
            panelState = PanelState.COLLAPSED;
            if (panelSlideListener != null) panelSlideListener.onPanelCollapsed(panel);
        } else {
            panelState = PanelState.EXPANDED;
            if (panelSlideListener != null) panelSlideListener.onPanelAnchored(panel);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getPanel() && panelState != PanelState.HIDDEN;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                onPanelSettled();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onPanelDragged(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float target = yvel < 0 ? 1f : yvel > 0 ? 0f : (slideOffset >= 0.5f ? 1f : 0f);
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTopFor(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return slideRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int collapsedTop = panelTopFor(0f);
            int expandedTop = panelTopFor(1f);
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
