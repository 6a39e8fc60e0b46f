/*
 * Shows the answers of the stated-preference question "Q0" in a three-column grid and sends the
 * user's choice, or a CLOSE or ASKLATER action, to the presenter together with the flow type.
 * Before any submit, setUpFragmentUI must read the flow type from the arguments and the question
 * from the shared dataStore. When a response arrives, the subscribed flag decides the next step:
 * it either asks the presenter to navigate on or calls showPrompt. showPrompt shows a dialog only
 * if an answer was tapped, and otherwise closes the screen. Closing pops the back stack and passes
 * onFinish2 to the target fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnFinishListener;
import com.lorsatix.ApiResponseView;
import com.lorsatix.StatedPreferenceRequest;
import com.lorsatix.StatedPreferencesPresenter;
import com.lorsatix.SubscriptionStatusResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.QuestionListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

public class StatedPreferencesFragment extends AppBaseFragment<StatedPreferencesPresenter> implements ApiResponseView, OnFinishListener {


    private static final String FLOW_TYPE_PREF = "FLOW_TYPE_PREF";
    /**
     * Set to true by the back and ask-later clicks, and by onFailure when the status says "true".
     * handleResponse and onResponse read it to choose between navigateToNext and showPrompt.
     */
    Boolean subscribed = false;
    @BindView(com.lorsatix.digiprime_extn.R.id.text_hint)
    DBSTextView hintText;
    @BindView(com.lorsatix.digiprime_extn.R.id.recyclerView)
    RecyclerView recyclerView;
    private StatedPrefrencesAdapter adapter;
    /**
     * Non-null only after a grid tap. The back and ask-later clicks reset it to null, so
     * showPrompt then closes the screen without a dialog.
     */
    private StatePreferenceResponse.AnswerList selectedAnswer;
    private StatePreferenceResponse.QuestionList prefQuestion;
    private String flowType;

    /**
     * Handed to the adapter, whose view holders call it with the answer stored on the tapped cell.
     */
    StatedPrefrencesAdapter.AnswerClickListener answerListener = this::onAnswerSelected;

    /**
     * The answer is stored before submitting, so that showPrompt can see it when the response
     * arrives. The action string is null because a real answer is being sent.
     */
    private void onAnswerSelected(StatePreferenceResponse.AnswerList answer) {
        selectedAnswer = answer;
        presenter.submitAnswer(prefQuestion, answer, null, flowType);
    }

    /**
     * The flow type travels in the arguments under FLOW_TYPE_PREF and is read back in
     * setUpFragmentUI. The target fragment, set with request code 1, is cast to OnFinishListener
     * when this screen closes, so it must implement that interface.
     */
    public static StatedPreferencesFragment newInstance(Fragment mFragment, String flowtype) {
        StatedPreferencesFragment fragment = new StatedPreferencesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FLOW_TYPE_PREF, flowtype);
        fragment.setTargetFragment(mFragment, 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConfirm(int requestCode, int labelResId) {
        closeScreen();
    }

    @Override
    public void onFailure(SubscriptionStatusResponse job) {
        // The comparison ignores case, so "TRUE" also counts as subscribed. Any other string,
        // including an empty one, clears the flag. A null value throws a NullPointerException.
        if (job.getSubscribed().equalsIgnoreCase("true")) {
            subscribed = true;
        } else {
            subscribed = false;
            new QuestionListResponse();
        }
        showPrompt();
    }

    @Override
    public void onBack(int requestCode, int labelResId) {
        closeScreen();
    }

    @Override
    public void onFinish2() {
        // Passes the finish signal up to this fragment's own target. The info fragment opened from
        // the hint reaches this method through its closeAndNotify.
        if (getTargetFragment() != null)
            ((OnFinishListener) getTargetFragment()).onFinish2();
    }

    @Override
    public void handleResponse(BaseResponse job) {
        // Only the "recordStatedPrefAnswer" service ID is treated as the result of a submit. Any
        // other ID shows the generic dialog with request code 4.
        if (job.getServiceId().equals("recordStatedPrefAnswer")) {
            if (subscribed) {
                presenter.navigateToNext(new StatedPreferenceRequest());
            } else {
                showPrompt();
            }
        } else
            showDialog(getString(2131892452), getString(2131892451), getString(2131890925), 4);
    }

    /**
     * Pops the top back-stack entry first, then notifies the target fragment if one was set.
     */
    public void closeScreen() {
        getFragmentManager().popBackStack();
        if (getTargetFragment() != null)
            ((OnFinishListener) getTargetFragment()).onFinish2();
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public void onSuccess(BaseResponse job) {

    }

    /**
     * Example: the user taps an answer while not subscribed, and the response arrives;
     * selectedAnswer is set, so the dialog appears. After a back click, selectedAnswer is null and
     * the screen closes directly.
     */
    void showPrompt() {
        if (selectedAnswer != null)
            showDialogWithCallbackId(2131232206, getString(2131892455), getString(2131892454), getString(2131890925), null, dialogListener);
        else closeScreen();
    }

    /**
     * Both dialog buttons end in closeScreen, so either choice leaves the screen.
     */
    private final DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            closeScreen();
        }

        @Override
        public void onNegativeClick() {
            closeScreen();
        }
    };


    @Override
    public int layoutId() {
        return 2131559120;
    }

    /**
     * Back and ask later both clear the tapped answer and set subscribed. The response then leads
     * to navigateToNext and not to the prompt. The two differ only in the action string they
     * submit.
     */
    @OnClick
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            selectedAnswer = null;
            subscribed = true;
            presenter.submitAnswer(prefQuestion, null, "CLOSE", flowType);
        } else if (id == R.id.text_hint) {
            // The info fragment gets this fragment as its target, so finishing it reaches
            // onFinish2 here.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, StatedPreferencesInfoFragment.newInstance(this), getFragmentManager(), true, false);
        } else if (id == R.id.btn_ask_later) {
            selectedAnswer = null;
            subscribed = true;
            presenter.submitAnswer(prefQuestion, null, "ASKLATER", flowType);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View v) {
        super.setUpFragmentUI(intent, bundle, v);
        // OR-ing keeps the existing paint flags and adds the underline.
        hintText.setPaintFlags(hintText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Records in the shared dataStore that this screen has been shown.
        dataStore.put("STATED_PREFERENCE_SHOWN", Boolean.TRUE);

        if (getArguments() != null) {
            flowType = getArguments().getString(FLOW_TYPE_PREF);
        }

        // This is the same response object that StatedPreferencesInfoFragment updates with the
        // subscription status.
        StatePreferenceResponse response = (StatePreferenceResponse) dataStore.get("statedPreferenceComposite");
        if (DigibankUtils.isSubscribedToQ0(response)) {
            if (response != null) {
                // the last question with id "Q0" is the one shown
                for (int i = 0; i < response.getQuestionList().size(); i++) {
                    if (response.getQuestionList().get(i).getQuestionId().equalsIgnoreCase("Q0")) {
                        prefQuestion = response.getQuestionList().get(i);
                    }
                }

            }

            // Lays the answers out in three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            adapter = new StatedPrefrencesAdapter(getActivity(), answerListener);
            recyclerView.setAdapter(adapter);
            adapter.setData(prefQuestion.getAnswerList());
        }
    }

    /**
     * Behaves like the success branch of handleResponse, but does not check the service ID.
     */
    @Override
    public void onResponse(BaseResponse job) {
        if (subscribed) {
            presenter.navigateToNext(new StatedPreferenceRequest());
        } else {
            showPrompt();
        }
    }

    @Override
    public void showMessage(@NonNull String title, String message) {
        // The title and message passed in are ignored; the same generic dialog as in
        // handleResponse is shown instead.
        showDialog(getString(2131892452), getString(2131892451), getString(2131890925), 4);
    }

    @Override
    public void onClose2(int requestCode, int labelResId) {
        closeScreen();
    }
}
