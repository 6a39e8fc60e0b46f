/*
 * Shows a three-page welcome carousel after an app upgrade, with a header and description per
 * page, a row of indicator dots, a skip link and a next button that turns into the final call to
 * action. initViews records launch preferences, loads texts and images, builds the dots and
 * attaches the page listener. From then on the listener keeps the dots, texts, buttons and
 * analytics in step with the selected page. Both skip and the next press on the last page open
 * WelcomeActivity and close this screen.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.DigibankUtils;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.Logger2;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;

import java.util.HashMap;
import java.util.Map;

public class WelcomeScreensOnUpgradeFromBAUActivity extends AppBaseActivity<ValueProvider> {

 private int currentPage;
 private TextView[] dots;
 String[] pageTexts;
 @BindView(com.lorsatix.qris.R.id.linear_layout) LinearLayout linearLayout;
 @BindView(com.lorsatix.cc_loc_extn.R.id.scroll_view) NestedScrollView scrollView;
 @BindView(com.lorsatix.qris.R.id.viewpager) ViewPager viewpager;
 @BindView(com.lorsatix.qris.R.id.next) RoundedTextView next;
 @BindView(com.lorsatix.qris.R.id.skip) DBSTextView skipBtn;
 @BindView(com.lorsatix.qris.R.id.header) DBSTextView header;
 @BindView(com.lorsatix.qris.R.id.desc) DBSTextView desc;


 /**
  * Runs on every page change, whether from a swipe or from setCurrentItem in onNextClicked, and is
  * the only place currentPage changes.
  */
 OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

  @Override
  public void onPageSelected(int p1) {
   selectDot(p1);
   currentPage = p1;
   // Page texts are stored as header/description pairs
   if (currentPage * 2 < pageTexts.length) {
    // Page 2 uses indexes 4 and 5. The check above lets the texts change only when the header
    // index exists in the array.
    header.setText(pageTexts[currentPage * 2]);
    desc.setText(pageTexts[(currentPage * 2) + 1]);
   }
   // Any page after the first shows skip and restores the plain next styling, which also undoes
   // the last-page styling when the user swipes back.
   if (p1 > 0) {
    skipBtn.setVisibility(View.VISIBLE);
    next.setText(getString(R.string.label_next));
    next.setTapColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondarySubText));
    next.applyStyle(getResources().getColor(com.lorsatix.fd_create.R.color.next), 0, 0);
   }
   // This runs after the block above, so on the last dot (index 2) it overrides that styling: skip
   // is hidden and next becomes the final action.
   if (p1 == dots.length - 1) {
    skipBtn.setVisibility(View.INVISIBLE);
    next.setText(getString(R.string.lets_go));
    next.setTapColor(getResources().getColor(com.lorsatix.changepin.R.color.dbs_red_dark_color1));
    next.applyStyle(getResources().getColor(com.lorsatix.fd_create.R.color.tabIndicator), 0, 0);
   }
   // The page index is appended to the screen name, so each page is tracked separately; for
   // example, the last page is the name followed by 2.
   trackAdobeAnalytic(getTrackingScreenName() + p1);
  }

  @Override
  public void onPageScrolled(int p1, float p2, int p3) {
  }

  @Override
  public void onPageScrollStateChanged(int p1) {

  }

 };

 @Override
 public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
  // Lets the window's layout extend past the screen's insets, such as the status bar area.
  getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
  try {
   // Clears the first-launch flag and stores the installed version code as text. If the package
   // info lookup fails, the error is only logged and setup continues.
   PreferenceUtils.putBoolean(WelcomeScreensOnUpgradeFromBAUActivity.this, "IS_FIRST_LAUNCH", false);
   PreferenceUtils.putString(WelcomeScreensOnUpgradeFromBAUActivity.this, "IS_UPGRADE_LAUNCH",
           "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
  } catch (PackageManager.NameNotFoundException e) {
   Logger2.printTrace(e);
  }
  // Page 0's texts are set here because the listener only fires on later page changes.
  pageTexts = getResources().getStringArray(R.array.upgradeWelcomeScreenStrings);
  header.setText(pageTexts[0]);
  desc.setText(pageTexts[1]);
  // These three images must match the three dots built in createDots and the last-page check in
  // onNextClicked.
  int[] myImageList = new int[]
  {
   R.drawable.ic_upgrade_bg_splash_1,
   R.drawable.ic_upgrade_bg_splash_2,
   R.drawable.ic_upgrade_bg_splash_3
  };
  WelcomeScreenPagerAdapter myCustomPagerAdapter = new WelcomeScreenPagerAdapter(
          WelcomeScreensOnUpgradeFromBAUActivity.this, myImageList, false);
  viewpager.setAdapter(myCustomPagerAdapter);
  createDots();
  // Page 0 is tracked by hand for the same reason its texts are set by hand; the listener attached
  // next handles the later pages.
  trackAdobeAnalytic(getTrackingScreenName() + "0");
  viewpager.addOnPageChangeListener(pageChangeListener);
  // The lambda captures the image array so onNextClicked can find the last page from its length.
  next.setOnClickListener(view -> onNextClicked(myImageList, view));
  Map<String, Object> eventParameters = new HashMap<>();
  eventParameters.put("af_date_a", DigibankUtils.getCurrentDate());
  trackAppsFlyerEvent("InstallationAndlaunch", eventParameters);
  scrollView.scrollTo(0, 0);
 }

 /**
  * The view binding attaches this to the skip view through a debounced click listener.
  */
 @OnClick(com.lorsatix.qris.R.id.skip)
 public void goToWelcomeScreen() {
  openActivity(WelcomeActivity.class);
  finish();
 }

 /**
  * Builds exactly three bullet TextViews, clearing the container first so repeated calls don't add
  * more, then highlights the first one.
  */
 private void createDots() {
  dots = new TextView[3];
  linearLayout.removeAllViews();
  for (int i = 0; i < dots.length; i++) {
   dots[i] = new TextView(this);
   dots[i].setText(Html.fromHtml("&#8226;"));
   dots[i].setTextSize(35);
   dots[i].setTextColor(getResources().getColor(R.color.colorForgetCredentialIndLight)); // changing color
   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
           ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
   params.gravity = Gravity.CENTER_VERTICAL;
   // The negative top margin lifts each bullet within the row, and selectDot reapplies the same
   // value when it resets a dot.
   params.topMargin = -getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_6);
   dots[i].setLayoutParams(params);
   linearLayout.addView(dots[i]);
  }
  selectDot(0);
 }

 /**
  * Resets every dot to a plain bullet with zero side margins, then turns the dot at index into a
  * drawable-backed dot with a fixed height and side margins. The index must fall within the three
  * dots.
  */
 private void selectDot(int index) {
  for (TextView textView : dots) {
   textView.setText(Html.fromHtml("&#8226;"));
   textView.setTextColor(getResources().getColor(R.color.colorForgetCredentialIndLight));
   LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
   layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
   layoutParams.topMargin = -getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_6);
   layoutParams.leftMargin = 0;
   layoutParams.rightMargin = 0;
   textView.setLayoutParams(layoutParams);
   textView.setBackground(null);
  }
  // Clearing the text leaves only the dot_custom background visible for the selected dot.
  dots[index].setText("");
  dots[index].setBackground(getResources().getDrawable(R.drawable.dot_custom));
  LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dots[index].getLayoutParams();
  layoutParams.height = getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_8);
  layoutParams.topMargin = -getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_1);
  layoutParams.leftMargin = getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_3);
  layoutParams.rightMargin = getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_3);
  dots[index].setLayoutParams(layoutParams);
 }

 /**
  * On pages 0 and 1 this advances one page, which fires the page listener. On page 2, with three
  * images, it leaves for WelcomeActivity the same way skip does.
  */
 private void onNextClicked(int[] imageList, View view) {
  if (currentPage < imageList.length - 1) {
   viewpager.setCurrentItem(currentPage + 1);
  } else {
   openActivity(WelcomeActivity.class);
   finish();
  }
 }

 @Override
 public int layoutId() {
  return R.layout.activity_welcome_screens_on_upgrade_from_bau;
 }

}
