/*
 * Walks the user through a list of registration questions one at a time, using a single
 * RecyclerView whose rows are the answer options for the current question. The question codes
 * arrive in the arguments bundle. questionIndex and questionCode track the current step, and both
 * the fragment and its adapter's row holders read and change them. Tapping a row saves the answer
 * under the question code and then shows the next question or, after the last one, the summary
 * screen. The back button steps back one question, and stepping back from the first question runs
 * the normal back handling.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.PhoneListView;
import com.lorsatix.ProviderContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;

import java.util.ArrayList;
import java.util.List;

public class SbnRegistrationKycFragment extends AppBaseFragment<PhoneListView> implements ProviderContract {

    @BindView(2131365388)
    DBSPageHeaderView pageHeaderView;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView btnBack;
    @BindView(2131363117)
    RecyclerView kycQuestions;
    @BindView(2131364176)
    LinearLayout infoText;

    /**
     * Option lists, one per question; each is replaced by the presenter's result when its question
     * is shown.
     */
    private List<String> kyc01Options = new ArrayList<>();
    private List<String> kyc02Options = new ArrayList<>();
    private List<String> kyc03Options = new ArrayList<>();
    private List<String> fna01Options = new ArrayList<>();
    private List<String> fna02Options = new ArrayList<>();
    private List<String> fna03Options = new ArrayList<>();
    private List<String> fna04Options = new ArrayList<>();

    private ArrayList<String> questionCodes = new ArrayList<>();
    private int questionIndex = 0;
    /**
     * Share of the progress bar, in percent, for each question; setUpFragmentUI recomputes it from
     * the question count.
     */
    private int progressStep = 16;
    private int progressValue = 16;
    private String questionCode;
    SbnFnKycAdapter kycAdapter;

    public static SbnRegistrationKycFragment newInstance(Bundle bundle) {
        SbnRegistrationKycFragment fragment = new SbnRegistrationKycFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558833;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {
        // Without arguments there is no question list, so nothing is set up and no adapter is
        // created.
        if (getArguments() == null)
            return;

        questionCodes = getArguments().getStringArrayList("SBN_QUESTIONS_LIST");
        // This is integer division, so the bar can stop short of 100: with 6 codes the step is 16
        // and the last question shows 96. The list must hold at least one code for this division
        // and the get(0) below.
        progressStep = 100/questionCodes.size();
        questionIndex = 0;
        questionCode = questionCodes.get(0);

        presenter.showLoading();
        kycQuestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the still-empty kyc01Options list, and showCurrentQuestion loads
        // the real options into it straight after.
        this.kycAdapter = new SbnFnKycAdapter(kyc01Options, questionCode);
        kycQuestions.setAdapter(kycAdapter);
        showCurrentQuestion();
    }

    /**
     * Sets the header text, image, progress and info panel for questionCode, then loads that
     * question's options from the presenter into the adapter. A code that matches no case only
     * updates the analytics and the progress, and the previous options stay on screen.
     */
    private void showCurrentQuestion() {
        trackAdobeAnalytic(questionCode);
        // each answered question fills an equal share of the header's progress bar
        progressValue = progressStep * (questionIndex + 1);
        pageHeaderView.setProgressBarView(progressValue);
        switch (questionCode) {
            case "SBNREGKYC01":
                pageHeaderView.setText(getString(2131892169));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232222);
                kyc01Options = presenter.getMappedAreaCodes();
                kycAdapter.updateQuestions(kyc01Options, questionCode);
                break;
            case "SBNREGKYC02":
                pageHeaderView.setText(getString(2131892171));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232231);
                kyc02Options = presenter.getAreaCodes();
                kycAdapter.updateQuestions(kyc02Options, questionCode);
                break;
            case "SBNREGKYC03":
                pageHeaderView.setText(getString(2131892173));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232230);
                kyc03Options = presenter.getPhoneNumbers();
                kycAdapter.updateQuestions(kyc03Options, questionCode);
                break;
            case "SBNREGFNA01":
                pageHeaderView.setText(getString(2131892157));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232215);
                fna01Options = presenter.getCountryCodes();
                kycAdapter.updateQuestions(fna01Options, questionCode);
                break;
            case "SBNREGFNA02":
                pageHeaderView.setText(getString(2131892159));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232216);
                fna02Options = presenter.getExtensionNumbers();
                kycAdapter.updateQuestions(fna02Options, questionCode);
                break;
            case "SBNREGFNA03":
                pageHeaderView.setText(getString(2131892161));
                // Only SBNREGFNA03 shows the info panel, and every other listed case hides it
                // again, so moving between questions does not leave it showing.
                infoText.setVisibility(View.VISIBLE);
                pageHeaderView.setImage(2131232797);
                fna03Options = presenter.getPhoneTypes();
                kycAdapter.updateQuestions(fna03Options, questionCode);
                break;
            case "SBNREGFNA04":
                pageHeaderView.setText(getString(2131892163));
                infoText.setVisibility(View.GONE);
                pageHeaderView.setImage(2131232217);
                fna04Options = presenter.getCityCodes();
                kycAdapter.updateQuestions(fna04Options, questionCode);
                break;
        }
    }

    @OnClick
    public void onBtnBackClick() {
        // The index is lowered first and checked afterwards: from the first question it drops to
        // -1, and the fragment's own back handling runs instead.
        questionIndex--;
        if (questionIndex >= 0) {
            questionCode = questionCodes.get(questionIndex);
            showCurrentQuestion();
        } else {
            handleBackPressed();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Whatever result comes back, the flow restarts at the first question.
        questionIndex = 0;
        questionCode = questionCodes.get(0);
        showCurrentQuestion();
    }

    public class SbnFnKycAdapter extends RecyclerView.Adapter<SbnFnKycAdapter.ViewHolder> {

        /**
         * Replaced by the constructor's list; updateQuestions clears and refills that same list
         * instead of swapping the reference.
         */
        List<String> questions = new ArrayList<>();
        /**
         * Code of the question these options belong to; it is the key under which a tapped answer
         * is saved.
         */
        String questionCode;

        SbnFnKycAdapter(List<String> questions, String questionCode){
            this.questions = questions;
            this.questionCode = questionCode;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            holder.mTextTitle.setText(questions.get(position));
            // The last row hides its separator: with 3 options, position 2 gets GONE and positions
            // 0 and 1 get VISIBLE. Rows are recycled, so the visible branch is needed to undo an
            // earlier hide.
            if (position == (getItemCount() - 1)) {
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131559572, parent, false);
            return new ViewHolder(view);
        }

        public void updateQuestions(List<String> questions, String questionCode){
            this.questions.clear();
            this.questions.addAll(questions);
            this.questionCode = questionCode;
            // The whole list is redrawn because the number of options can change from one question
            // to the next.
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @OnClick
            public void OnClickViewAdapter() {
                QuestionListResponse item = new QuestionListResponse();
                // The answer is the tapped option text. The question field holds the presenter's
                // formatPhoneNumber result for the current code and that text, and the item is
                // stored under questionCode.
                item.setAnswer(questions.get(getAdapterPosition()));
                item.setQuestion(presenter.formatPhoneNumber(questionCode, questions.get(getAdapterPosition())));
                preferences2.putData(questionCode, item);
                trackEvents(questionCode, "row click", item.getAnswer());
                // This moves the fragment's shared index forward; once it reaches the list size,
                // every question has an answer and the summary replaces this screen.
                questionIndex++;
                if (questionIndex < questionCodes.size()) {
                    // The outer field has to be named explicitly, because the adapter's own
                    // questionCode field would otherwise be assigned.
                    SbnRegistrationKycFragment.this.questionCode = questionCodes.get(questionIndex);
                    showCurrentQuestion();
                } else {
                    //Show KYC Summary
                    replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, SbnRegistrationSummaryFragment.newInstance(getArguments()), true, false);
                }
            }
        }
    }
}
