/*
 * Wires DashboardFragment's views from its inflated layout. After the base fragment binding runs,
 * it looks up each view by id, stores it in the fragment's fields, and attaches debounced click
 * listeners that call showNotificationList and logoutClick on the fragment. The two clickable
 * views are also kept in fields of this binding, because unbind needs them to detach those
 * listeners. unbind does this after nulling every fragment field and before calling the base
 * unbind. unbind can run only once: a second call finds the target already cleared and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSMenusView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DashboardFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DashboardFragment target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor. logoutView
   * serves the same role for the logout view.
   */
  private View notificationsView;

  private View logoutView;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    // Runs the base fragment binding before binding the fields declared here. unbind reverses the
    // order, clearing these fields first and calling super.unbind last.
    super(target, source);

    this.target = target;

    target.mCardsPager = ViewFinder.findRequiredViewAsType(source, 2131362966, "field 'mCardsPager'", ViewPager.class);
    View view;
    // The notification view is found once as a plain View. The search for its typed
    // DBSImageBadgeView field then starts from that same view with the same id. The untyped
    // reference is what holds the click listener.
    view = ViewFinder.findRequiredView(source, 2131362343, "method 'showNotificationList'");
    target.mImageNotifications = ViewFinder.findOptionalViewAsType(view, 2131362343, "field 'mImageNotifications'", DBSImageBadgeView.class);
    notificationsView = view;
    // DebouncedClickListener delivers clicks through onDebouncedClick, which here calls the
    // fragment's showNotificationList. The listener captures the final target parameter, so the
    // view refers to the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.showNotificationList();
      }
    });
    target.expandableCardViews = ViewFinder.findRequiredViewAsType(source, 2131363751, "field 'expandableCardViews'", ExpandableCardsComponent.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topQuickLinksView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.casa_transactionhistory_extn.R.id.topQuickLinksView, "field 'topQuickLinksView'", DBSMenusView.class);
    target.mLayoutBottom = ViewFinder.findRequiredViewAsType(source, 2131364531, "field 'mLayoutBottom'", LinearLayout.class);
    target.quickLinkView = ViewFinder.findRequiredViewAsType(source, 2131365637, "field 'quickLinkView'", RecyclerView.class);
    target.frameTopBar = ViewFinder.findRequiredViewAsType(source, 2131363912, "field 'frameTopBar'", FrameLayout.class);
    target.imgTopBanner = ViewFinder.findRequiredViewAsType(source, 2131364142, "field 'imgTopBanner'", ImageView.class);
    target.productBanners = ViewFinder.findRequiredViewAsType(source, 2131365561, "field 'productBanners'", RecyclerView.class);
    target.collapsingToolbarLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rlLogo = ViewFinder.findRequiredViewAsType(source, 2131365839, "field 'rlLogo'", RelativeLayout.class);
    target.mTvWelcome = ViewFinder.findRequiredViewAsType(source, 2131367308, "field 'mTvWelcome'", TextView.class);
    target.mTvWelcomeDesc = ViewFinder.findRequiredViewAsType(source, 2131367309, "field 'mTvWelcomeDesc'", TextView.class);
    target.mTvBannerCta = ViewFinder.findRequiredViewAsType(source, 2131362056, "field 'mTvBannerCta'", TextView.class);
    target.rlHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'rlHeader'", RelativeLayout.class);
    // Same pattern as the notification view: one lookup serves both as the btnLogout field and as
    // the click target that calls logoutClick.
    view = ViewFinder.findRequiredView(source, 2131362333, "field 'btnLogout' and method 'logoutClick'");
    target.btnLogout = ViewFinder.findOptionalViewAsType(view, 2131362333, "field 'btnLogout'", RoundedTextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.logoutClick();
      }
    });
    target.appBarLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.shimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, 2131366111, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mLayoutContent = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Clearing this.target before nulling the fields means a repeated unbind throws at this check
    // instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardsPager = null;
    target.mImageNotifications = null;
    target.expandableCardViews = null;
    target.toolbar = null;
    target.topQuickLinksView = null;
    target.mLayoutBottom = null;
    target.quickLinkView = null;
    target.frameTopBar = null;
    target.imgTopBanner = null;
    target.productBanners = null;
    target.collapsingToolbarLayout = null;
    target.rlLogo = null;
    target.mTvWelcome = null;
    target.mTvWelcomeDesc = null;
    target.mTvBannerCta = null;
    target.rlHeader = null;
    target.btnLogout = null;
    target.appBarLayout = null;
    target.shimmerFrameLayout = null;
    target.mLayoutContent = null;

    // Each anonymous listener holds the fragment, so detaching them here drops the views'
    // references to it. These fields are set in the constructor, so they are non-null on the first
    // unbind.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
