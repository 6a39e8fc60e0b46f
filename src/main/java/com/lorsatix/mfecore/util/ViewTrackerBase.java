/*
 * Tracks a view on demand through startTracking, which stores a tag config and a view id and then
 * follows the same path as the click listener. If analytics is enabled, it shows the built screen
 * name in a one-button alert and tracks after OK is tapped; otherwise it tracks at once. Tracking
 * looks up a mapping for the screen name, lets subclasses adjust it with the view id, sends it and
 * calls onTracked. The screen name joins an override name, or the top visible fragment or activity
 * name, with the tag key from the config, and no one-second filter applies.
 */
package com.lorsatix.mfecore.util;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.AdobeTagConfig;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.FragmentNameProvider;
import com.lorsatix.TrackingData;
import com.lorsatix.BaseMfeActivity;
import com.lorsatix.mfecore.ui.base.activity.BaseActivity2;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;

import java.util.List;

import javax.inject.Inject;

public abstract class ViewTrackerBase {
  @Inject
  @Nullable AdobeAnalyticsTracker tracker;
  private int viewId;
  private String overrideName;
  private String adobeTagKey;
  /**
   * Set by startTracking and read by defaultAdobeTagKey, so tracking must begin through
   * startTracking.
   */
  private AdobeTagConfig tagProvider;

  public ViewTrackerBase() {
    this(null);
  }

  public ViewTrackerBase(String overrideName) {
    this.overrideName = overrideName;
    CoreComponentHolder.getCoreComponent().inject(this);
  }

  /**
   * Stores tagProvider and viewId before the hooks run, because the default tag key comes from
   * tagProvider.
   */
  public void startTracking(View view, @NonNull AdobeTagConfig tagProvider, int viewId) {
    this.tagProvider = tagProvider;
    this.viewId = viewId;
    overrideName = defaultOverrideName(view);
    adobeTagKey = defaultAdobeTagKey(view);
    if (tracker != null && tracker.isAnalyticsEnabled()) {
      UiUtils utils = new UiUtils(view.getContext());
      // With analytics enabled, tracking waits for the dialog's OK button.
      utils.showServerAlertDialog(buildScreenName(view), "", "OK", confirmView -> onServerDialogConfirm(view, confirmView));
    } else {
      trackView(view);
    }
  }

  private void trackView(View view) {
    if (tracker != null) {
      TrackingData trackingData = tracker.findActionMapping(buildScreenName(view));
      tracker.trackButtonClick(adjustTrackingData(viewId, view, trackingData));
    }
    // Runs on every tracking pass, with or without a tracker.
    onTracked(viewId, view);
  }

  private void onServerDialogConfirm(View view, View confirmView) {
    trackView(view);
  }

  protected String defaultOverrideName(View view) {
    return overrideName;
  }

  protected String defaultAdobeTagKey(View view) {
    // The key comes only from the config, with no fallback to the view's resource name.
    return tagProvider.getAdobeTagKey();
  }

  protected String buildScreenName(View view) {
    UiUtils utils = new UiUtils(view.getContext());
    StringBuilder screenName = new StringBuilder();

    // Example: with an empty override name, the key offerTile, and a visible HomeFragment holding
    // a visible child CardsFragment, the result is CardsFragment.offerTile. An empty key skips the
    // lookup and yields only a dot followed by the key.
    String keyName = adobeTagKey;
    if (TextUtils.isEmpty(overrideName)) {
      Activity activity = utils.unWrap();

      if (!TextUtils.isEmpty(keyName)) {
        String screenKey = "";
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

        // The child's name wins over its parent's, and the activity name is used only when there
        // is no visible fragment.
        if (!TextUtils.isEmpty(contentKey)) {
          screenName.append(String.format("%s", !TextUtils.isEmpty(childKey) ? childKey : contentKey));
        } else {
          screenName.append(String.format("%s", screenKey));
        }
      }
    } else {
      screenName.append(String.format("%s", overrideName));
    }
    screenName.append(String.format(".%s", keyName));
    return screenName.toString();
  }

  protected abstract void onTracked(int viewId, View view);

  /**
   * Receives the view id given to startTracking so subclasses can adjust the mapping per view. The
   * default returns the mapping unchanged.
   */
  protected TrackingData adjustTrackingData(int viewId, View view, TrackingData trackingData) {
    // by default, nothing to adjust, we just return trackingData received back to the caller
    return trackingData;
  }


}
