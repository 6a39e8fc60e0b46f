/*
 * Turns a view click into an analytics event. onClick first resolves the override name and the tag
 * key through overridable hooks. If the tracker reports analytics enabled, it shows a one-button
 * alert holding the built screen name and tracks only after OK is tapped; otherwise it tracks at
 * once. Tracking looks up a mapping for the name from buildScreenName, lets subclasses adjust it,
 * sends it and then calls onTracked. The name joins the override name, or else the top visible
 * fragment or activity name, with the view's key, and clicks repeated within one second are
 * dropped.
 */
package com.lorsatix.mfecore.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.FragmentNameProvider;
import com.lorsatix.TrackingData;
import com.lorsatix.BaseMfeActivity;
import com.lorsatix.mfecore.ui.base.activity.BaseActivity2;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;

import java.util.List;

import javax.inject.Inject;

public abstract class TrackingClickListener implements View.OnClickListener {

  /**
   * Filled when the constructor asks the core component to inject this listener. It may stay null,
   * in which case clicks that pass the time check still reach onTracked but send no event.
   */
  @Inject @Nullable AdobeAnalyticsTracker tracker;

  /**
   * Used as the screen prefix in place of the fragment or activity lookup. It is reset on each
   * click from defaultOverrideName.
   */
  private String overrideName;
  private String adobeTagKey;
  /**
   * Wall-clock time of the last click that was tracked. It is zero until the first one, and
   * dropped clicks leave it unchanged.
   */
  private long lastClickTime;

  public TrackingClickListener(){
    this(null);
  }

  public TrackingClickListener(String overrideName){
    this.overrideName = overrideName;
    // Asks the shared core component to inject this listener's fields, so the tracker is set
    // before the listener can receive clicks.
    CoreComponentHolder.getCoreComponent().inject(this);
  }

  @Override
  public void onClick(View v) {
    // Both hooks are read on every click, before the screen name is built, so subclasses can vary
    // them per view. By default the constructor's name is kept and the tag key is null.
    overrideName = defaultOverrideName(v);
    adobeTagKey = defaultAdobeTagKey(v);
    if (tracker != null && tracker.isAnalyticsEnabled()) {
      UiUtils utils = new UiUtils(v.getContext());
      // When analytics is enabled, the built name is shown in a dialog, and tracking waits until
      // its OK button runs onServerDialogConfirm.
      utils.showServerAlertDialog(buildScreenName(v), "", "OK", confirmView -> onServerDialogConfirm(v, confirmView));
    } else {
      trackView(v);
    }
  }

  private void trackView(View v) {
    // ignore consecutive clicks within a second
    if (lastClickTime == 0 || System.currentTimeMillis() - lastClickTime >= 1000) {
      lastClickTime = System.currentTimeMillis();
      if (tracker != null) {
        TrackingData trackingData = tracker.findActionMapping(buildScreenName(v));
        // The looked-up mapping passes through adjustTrackingData before it is sent, so subclasses
        // can change or replace it.
        tracker.trackButtonClick(adjustTrackingData(v, trackingData));
      }
      // Runs whether or not a tracker is present, but only for clicks that pass the one-second
      // check.
      onTracked(v);
    }
  }

  private void onServerDialogConfirm(View v, View confirmView) {
    trackView(v);
  }

  protected String defaultOverrideName(View v) {
    return overrideName;
  }

  protected String defaultAdobeTagKey(View v) {
    return null;
  }

  /**
   * Example: with no override name and no tag key, a view whose id entry is submitButton, and a
   * visible fragment named LoginFragment with no visible child, the result is
   * LoginFragment.submitButton. With the override name Promo, the result is Promo.submitButton.
   */
  protected String buildScreenName(View v) {
    UiUtils utils = new UiUtils(v.getContext());
    String keyName = adobeTagKey;
    if (TextUtils.isEmpty(keyName)) {
      try {
        keyName = v.getContext().getResources().getResourceEntryName(v.getId());
      } catch (Resources.NotFoundException nf) {
        keyName = String.valueOf(v.getId());
      }

    }

    StringBuilder screenName = new StringBuilder();

    if (TextUtils.isEmpty(overrideName)) {
      Activity activity = utils.unWrap();

      if (!TextUtils.isEmpty(keyName)) {
        String screenKey = "";
        // Named base activities supply their own class name, and any other activity uses its
        // simple class name.
        if (activity instanceof BaseActivity2) {
          screenKey = ((BaseActivity2) activity).getClassName();
        } else if (activity instanceof BaseMfeActivity) {
          screenKey = ((BaseMfeActivity) activity).getClassName();
        } else {
          screenKey = activity.getClass().getSimpleName();
        }

        String contentKey = "";
        String childKey = "";

        if (activity instanceof AppCompatActivity) {
          List<Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
          Fragment visibleFragment = null;
          if (fragments != null && fragments.size() > 0) {
            //find top visible fragment
            for (int index = fragments.size() - 1; index >= 0; index--) {
              Fragment fragment = fragments.get(index);
              if (fragment.isVisible() && fragment.getView().getGlobalVisibleRect(new Rect())) {
                visibleFragment = fragment;
                if (visibleFragment instanceof BaseFragment2) {
                  contentKey = ((BaseFragment2) visibleFragment).getClassName();
                } else if (visibleFragment instanceof FragmentNameProvider) {
                  contentKey = ((FragmentNameProvider) visibleFragment).getClassName();
                } else {
                  contentKey = visibleFragment.getClass().getSimpleName();
                }
                break;
              }
            }
          }
          if (visibleFragment != null) {
            //check if has child fragment
            fragments = visibleFragment.getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
              //find top visible fragment
              for (int index = fragments.size() - 1; index >= 0; index--) {
                Fragment fragment = fragments.get(index);
                if (fragment.isVisible() && fragment.getView().getGlobalVisibleRect(new Rect())) {
                  visibleFragment = fragment;
                  if (visibleFragment instanceof BaseFragment2) {
                    childKey = ((BaseFragment2) visibleFragment).getClassName();
                  } else if (visibleFragment instanceof FragmentNameProvider) {
                    childKey = ((FragmentNameProvider) visibleFragment).getClassName();
                  } else {
                    childKey = visibleFragment.getClass().getSimpleName();
                  }
                  break;
                }
              }
            }

          }
        }

        // A visible child's name beats its parent's, and the activity name is used only when no
        // visible fragment was found.
        if (!TextUtils.isEmpty(contentKey)) {
          screenName.append(String.format("%s", !TextUtils.isEmpty(childKey) ? childKey : contentKey));
        } else {
          screenName.append(String.format("%s", screenKey));
        }
      }
    } else {
      screenName.append(String.format("%s", overrideName));
    }
    // The key is always appended after a dot, even when an override name supplied the prefix.
    screenName.append(String.format(".%s", keyName));
    return screenName.toString();
  }

  /**
   * Called after each click that passes the one-second check, whether or not an event was sent.
   */
  protected abstract void onTracked(View v);

  /**
   * Hook for subclasses to change the looked-up mapping for a given view. The default returns it
   * unchanged.
   */
  protected TrackingData adjustTrackingData(View v, TrackingData trackingData) {
    // by default, nothing to adjust, we just return trackingData received back to the caller
    return trackingData;
  }

}
