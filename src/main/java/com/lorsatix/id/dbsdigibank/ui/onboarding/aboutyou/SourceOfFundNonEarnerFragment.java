/*
 * Shows a non-earner agreement screen that keeps the window flag FLAG_LAYOUT_NO_LIMITS set while
 * its view exists. The agree button clears the flag, tracks the click and replaces this screen
 * with RelationSourceOfFundFragment, passing along the occupation id and non-earner flag from its
 * own arguments. onDestroyView clears the flag too, so it is also removed when the screen goes
 * away without agreeing.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PresenterContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

public class SourceOfFundNonEarnerFragment extends AppBaseFragment<PresenterContract> implements ErrorCodeHolder {

    public static SourceOfFundNonEarnerFragment newInstance(Bundle bundle) {
        SourceOfFundNonEarnerFragment sourceofFundNonEarnerFragment = new SourceOfFundNonEarnerFragment();
        sourceofFundNonEarnerFragment.setArguments(bundle);
        return sourceofFundNonEarnerFragment;
    }

    @OnClick(2131362287)
    public void doAgreeButtonAtion() {
        // The flag is cleared before leaving so the next screen does not
        // inherit it.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        trackEvents("button click", getString(2131887060));
        Bundle bundle = new Bundle();
        // Only these two arguments are forwarded, so the next screen does not receive any
        // CompositeRequest.
        bundle.putString("occupation_id", getArguments().getString("occupation_id"));
        bundle.putBoolean("non_earner", getArguments().getBoolean("non_earner"));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RelationSourceOfFundFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131559114;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // Set on every UI setup and cleared by the agree button or when the view is destroyed.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before the base class tears down the view, while getActivity() is
        // still used from this fragment.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onDestroyView();
    }
}
