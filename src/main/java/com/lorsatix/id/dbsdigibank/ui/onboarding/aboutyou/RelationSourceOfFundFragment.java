/*
 * Single-choice screen listing source-of-fund relations from presenter.getCodes. Tapping a row
 * records its position, puts the presenter's id for that code into a new CompositeRequest, and
 * replaces this screen with SourceOfFundDetailsFragment. occupation_id and non_earner are passed
 * on from this fragment's own arguments. The tick image is shown only on the row at selectedPos.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.CompositeRequest;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import javax.inject.Inject;

public class RelationSourceOfFundFragment extends AppBaseFragment<PresenterContract> implements ErrorCodeHolder {

    /**
     * Relation codes, whose indices match the adapter positions. A null result from the presenter
     * leaves the list with no adapter.
     */
    private String[] relationInfo;

    /**
     * Rebuilt in each setup. Binding resets the flag for every row that is not selected.
     */
    private boolean[] states;

    @Inject
    ProspectProfilePresenter presenter;
    @BindView(2131363179)
    RecyclerView mRelationSourceOfFund;

    /**
     * -1 means nothing has been picked. As a field of the fragment instance it survives view
     * rebuilds.
     */
    private int selectedPos = -1;


    public static RelationSourceOfFundFragment newInstance(Bundle args) {
        RelationSourceOfFundFragment fragment = new RelationSourceOfFundFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void doBackButtonAction() {
        super.doBackButtonAction();
        // After the base back handling, FLAG_LAYOUT_NO_LIMITS is added to the host window.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public int layoutId() {
        return 2131559071;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        mRelationSourceOfFund.setLayoutManager(new LinearLayoutManager(getActivity()));
        relationInfo = super.presenter.getCodes();

        if (relationInfo != null) {
            states = new boolean[relationInfo.length];
            // The initial -1 fails this test, so states starts all false until a row is picked.
            if (selectedPos > 0) {
                states[selectedPos] = true;
            }
            mRelationSourceOfFund.setAdapter(new RelationSourceAdapter());
        }

    }

    public class RelationSourceAdapter extends RecyclerView.Adapter<RelationSourceAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(2131363107)
            ImageView mImageTick;
            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                // A new request is built on every tap, and only its sofRelationShip is set here.
                CompositeRequest compositeRequest = new CompositeRequest();
                // selectedPos is updated before navigating, so the tick is on the right row when
                // this list is shown again.
                selectedPos = getAdapterPosition();
                compositeRequest.setSofRelationShip(presenter.getId(relationInfo[selectedPos]));

                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("CompositeRequest", compositeRequest);
                bundle2.putString("occupation_id", getArguments().getString("occupation_id"));
                bundle2.putBoolean("non_earner", getArguments().getBoolean("non_earner"));

                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SourceOfFundDetailsFragment.newInstance(bundle2), getFragmentManager(), true, false);
                // The rebind runs after the replace call and moves the tick to the newly picked
                // row.
                notifyDataSetChanged();
            }

        }

        @Override
        public RelationSourceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131559258, viewGroup, false);
            return new RelationSourceAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RelationSourceAdapter.ViewHolder viewHolder, final int position) {
            String displayValue = presenter.getDescription(relationInfo[position]);
            viewHolder.mTextTitle.setText(displayValue);

            // Only the picked row shows its tick. Every other row also has its flag in states set
            // to false.
            if (position == selectedPos) {
                viewHolder.mImageTick.setVisibility(View.VISIBLE);
            } else {
                states[position] = false;
                viewHolder.mImageTick.setVisibility(View.INVISIBLE);
            }

            if (position == getItemCount() - 1) {
                viewHolder.separator.setVisibility(View.GONE);
            } else {
                viewHolder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return relationInfo == null ? 0 : relationInfo.length;
        }
    }
}
