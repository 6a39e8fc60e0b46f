/*
 * Shows a fund's past performance on a screen whose model arrives through fragment arguments.
 * newInstance stores the FundPerformanceModel in a Bundle. onCreateView inflates the data-binding
 * layout and keeps the binding. onViewCreated, which runs after it, sets the title, wires the back
 * button and, if the model is present, binds it and attaches a PerformanceAdapter to the list. The
 * MFE contract is looked up on first request and then cached in a field.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingFragmentFundPastPerformanceBinding;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FundPastPerformanceFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes the performance model under and onViewCreated reads it
     * back from.
     */
    private final static String PAST_PERFORMANCE = "PAST_PERFORMANCE";
    private UTLandingMFEContract utLandingMFEContract;
    private UtlandingFragmentFundPastPerformanceBinding binding;

    /**
     * Putting the model in the arguments keeps it available when the system recreates the
     * fragment, since arguments are restored with it.
     */
    public static FundPastPerformanceFragment newInstance(FundPerformanceModel fundPerformance) {
       FundPastPerformanceFragment fragment = new FundPastPerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAST_PERFORMANCE, fundPerformance);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetched from UTLandingMFEProvider only while the field is null; later calls return the same
     * cached instance.
     */
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null) {
            utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract();
        }
        return utLandingMFEContract;
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_fund_past_performance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (UtlandingFragmentFundPastPerformanceBinding)
                DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((DBSTextView) view.findViewById(R.id.dbid_text_title_textview)).setText(getResources().getString(R.string.utlanding_previous_fund));
        ImageButton btnBack = view.findViewById(R.id.mfe_btn_back);
        // Click listener registered through the AppDynamics instrumentation hook
        b.B(btnBack, view1 -> getFragmentManager().popBackStack());

        // Without arguments or a stored model, the title and back button still work, but nothing
        // is bound and the list gets no adapter.
        FundPerformanceModel performanceModel = null;
         if(getArguments() != null){
          performanceModel = getArguments().getParcelable(PAST_PERFORMANCE);
         }
        if (performanceModel != null) {
            binding.setFundPerformance(performanceModel);
              PerformanceAdapter performanceAdapter = new PerformanceAdapter();
            binding.rlvPastPerformance.setAdapter(performanceAdapter);
            // Applies the bindings now rather than on the next frame, so the fields and list are
            // filled before the first draw.
            binding.executePendingBindings();
        }

    }
}
