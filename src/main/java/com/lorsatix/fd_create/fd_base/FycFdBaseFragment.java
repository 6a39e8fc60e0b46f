/*
 * Base fragment for this module's screens. It caches its root view, builds a shared header, and
 * routes navigation, analytics and provider lookups through the FcyFdMFEProvider singleton. On the
 * first view creation it copies the arguments into the host activity's intent and calls
 * setupFragmentUI. When the cached view is reused, it instead delivers any result stored with
 * setFragmentResult through onFragmentResult. Subclasses call setHeader to configure the header
 * buttons, title and right menu, and showAlert to show a dialog.
 */
package com.lorsatix.fd_create.fd_base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.DBSDialogFragment;
import com.lorsatix.fd_create.base.MfeBaseFragment;
import com.lorsatix.fd_create.base.MfeBaseViewModel;
import com.lorsatix.fd_create.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEContract;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEProvider;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.view.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class FycFdBaseFragment<F extends MfeBaseViewModel> extends MfeBaseFragment<F> {

    private View rootView;
    private DBSTextView mHeaderText;
    private ImageButton mBackButton;
    private ImageButton mKasistoButton;
    protected DBSTextView mTextRightMenu;
    protected ImageButton mDigiRM;
    /**
     * fragmentResult holds the data passed to setFragmentResult until onViewCreated hands it to
     * onFragmentResult and drops it.
     */
    private Bundle bundle,fragmentResult;
    private Intent intent;
    /**
     * Set once onCreateView reuses rootView and never reset here, so from then on onViewCreated
     * takes only the result branch and does not call setupFragmentUI again.
     */
    private boolean fragmentReload;
    private boolean isFragmentResultSet;
    private int requestCode, resultCode;
    /**
     * Label sent with the back-button click event; it stays null until setHeader runs with type 1
     * or 2.
     */
    private String aaTextBack;

    protected FragmentManager getMFEFragmentManager() {
        return FcyFdMFEProvider.getFixedDepositMFELibInstance().getMFEFragmentManager();
    }

    protected FcyFdMFEContract getProvider() {
        return FcyFdMFEProvider.getFixedDepositMFELibInstance().getProvider();
    }

    protected int getNavigationType(){
        return 1;
    }

    protected int getContainerId () {
        return FcyFdMFEProvider.getFixedDepositMFELibInstance().getContainerId();
    }

    @Override
    public MFEAnalyticsContract getMfeAnalyticsContract() {
        return FcyFdMFEProvider.getFixedDepositMFELibInstance().getMFEAnalyticsContract();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are captured here because onViewCreated later merges the arguments into this
        // intent.
        bundle = getArguments();
        intent = getBaseActivity().getIntent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and the header wired only on the first call; later calls return the
        // same view object, so the fragment keeps its existing widgets.
        if(rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            initHeader(rootView);
        }
        else
            fragmentReload = true;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(fragmentReload) {
            // A stored result is delivered at most once: the flag is cleared before the callback
            // and the data is dropped after it.
            if(isFragmentResultSet) {
                isFragmentResultSet = false;
                onFragmentResult(requestCode, resultCode, fragmentResult);
                fragmentResult = null;
            }
        }
        else {
            // Intent.putExtras copies the argument mappings into the activity's intent and
            // overwrites extras with the same key. For example, arguments {amount=5} with intent
            // extras {amount=1, mode=x} give {amount=5, mode=x}.
            if(bundle != null)
                intent.putExtras(bundle);
            setupFragmentUI(rootView, savedInstanceState, intent);
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data){}

    /**
     * Only stores the values; nothing is delivered until the cached view is reused and
     * onViewCreated runs, and a second call before then replaces the first.
     */
    public void setFragmentResult(int requestCode, int resultCode, Bundle data) {
        isFragmentResultSet = true;
        fragmentResult = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public void doBackPressed() {
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }


    /**
     * Each null check returns early, so a layout without the back button also gets no mDigiRM
     * click handler.
     */
    private void initHeader(View view) {
        if (view == null) {
            return;
        }
        mHeaderText = view.findViewById(R.id.fcy_txt_header_title);
        mBackButton = view.findViewById(R.id.btn_fcy_header_back);
        mKasistoButton = view.findViewById(R.id.btn_header_kasisto);
        mTextRightMenu = view.findViewById(R.id.txt_right_menu);
        mDigiRM = view.findViewById(R.id.fd_btn_digiRm);

        if (mBackButton == null) {return;}
        // The handler first reports the screen name with aaTextBack, then pops through
        // MFEFragmentHelper.clearFragment, the same step doBackPressed takes.
        b.B(mBackButton,v -> {
            trackEvents(getScreenName(), null, aaTextBack);
            MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        });

        if(mDigiRM == null) {return;}
        b.B(mDigiRM, v -> viewModel.launchDigiRM());
    }

    protected void setHeader(int type, String title, boolean showKasisto, String rightMenuText, boolean showDigiRm) {

        // Past this check, mKasistoButton, mHeaderText and mTextRightMenu are used without null
        // checks, so any layout that has a back button must contain them.
        if (mBackButton == null) {
            return;
        }
        // 1: back arrow, 2: close icon, anything else hides the button
        mBackButton.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                mBackButton.setImageResource(R.drawable.fcyfdmfe_ic_back);
                aaTextBack = getString(R.string.fd_back);
                break;
            case 2:
                mBackButton.setImageResource(R.drawable.fcyfdmfe_ic_action_close);
                aaTextBack = getString(R.string.fd_close);
                break;
            default:
                mBackButton.setVisibility(View.INVISIBLE);
        }

        if(showKasisto) {
            mKasistoButton.setVisibility(View.VISIBLE);
        }
        else{
            mKasistoButton.setVisibility(View.GONE);
        }



        if (StringUtils2.isNotEmpty(title)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(title);
        } else {
            mHeaderText.setVisibility(View.INVISIBLE);
        }


        // Runs after the mKasistoButton block, so non-empty right-menu text hides that button even
        // when showKasisto is true. For example, setHeader(2, "Deposit", true, "Help", false)
        // shows the close icon, the title and "Help", and hides mKasistoButton and mDigiRM.
        if (StringUtils2.isNotEmpty(rightMenuText)) {
            mTextRightMenu.setVisibility(View.VISIBLE);
            mKasistoButton.setVisibility(View.GONE);
            mTextRightMenu.setText(rightMenuText);
        } else {
            mTextRightMenu.setVisibility(View.GONE);
        }

        if(mDigiRM != null) {
            if (showDigiRm) {
                mDigiRM.setVisibility(View.VISIBLE);
            } else {
                mDigiRM.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates a fresh fcyfdmfe_fragment_alert_dialog and shows it with tag "DBSDialogPopup" on
     * the module's fragment manager. An empty message, button text or link text hides the matching
     * view; the title is set without such a check.
     */
    public void showAlert(int resImage, String title, String message, String positiveBtnText, String negativeBtnText, String negativeBtnTransLateMsg, DBSDialogFragment.OnPopupCloseListener onPopupCloseListener){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fcyfdmfe_fragment_alert_dialog, null);
        DBSDialogFragment dialogPopupbox = DBSDialogFragment.createDialog(view);
        DBSTextView txtTitle = (DBSTextView) view.findViewById(R.id.tvAlertTitle);
        txtTitle.setText(title);
        DBSTextView contentView = (DBSTextView) view.findViewById(R.id.tvAlertMessage);
        contentView.setText(message);

        if (StringUtils2.isNotEmpty(message)) {
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        DBSButton positiveButton = (DBSButton) view.findViewById(R.id.dbs_popup_button_done);
        if(StringUtils2.isNotEmpty(positiveBtnText)) {
            positiveButton.setText(positiveBtnText);
        } else {
            positiveButton.setVisibility(View.GONE);
        }
        DBSButton negativeButton = (DBSButton) view.findViewById(R.id.dbs_popup_button_cancel);
        if(StringUtils2.isNotEmpty(negativeBtnText)) {
            negativeButton.setText(negativeBtnText);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        ImageView image = (ImageView) view.findViewById(R.id.imgHeader);
        // A value of zero or below hides the header image.
        if(resImage <= 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            image.setBackgroundResource(resImage);
        }

        DBSTextView negativeBtnTranslateMessag = (DBSTextView) view.findViewById(R.id.tvAlertLink);
        if(StringUtils2.isNotEmpty(negativeBtnTransLateMsg)) {
            negativeBtnTranslateMessag.setText(negativeBtnTransLateMsg);
        } else {
            negativeBtnTranslateMessag.setVisibility(View.GONE);
        }

        dialogPopupbox.setOnPopupCloseListener(onPopupCloseListener);
        dialogPopupbox.show(getMFEFragmentManager(), "DBSDialogPopup");
    }
}
