/*
 * Base fragment for fixed-deposit management screens. It keeps one root view across re-creations,
 * wires the shared header (back, Kasisto, title, right-menu text) and shows alert dialogs and
 * snackbars. onCreate saves the arguments and the host activity's intent. onCreateView inflates
 * once through the parent and sets up the header, and marks any later call as a reload.
 * onViewCreated then either merges the arguments into the intent and calls setupFragmentUI on
 * first creation, or, on a reload, delivers a result stored by setFragmentResult. The container
 * id, analytics contract and provider all come from the FdManageMFEProvider singleton.
 */
package com.lorsatix.fd_manage.fd_base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.base.MfeBaseFragment;
import com.lorsatix.fd_manage.base.MfeBaseViewModel;
import com.lorsatix.fd_manage.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_manage.mfe.FdManageMFEContract;
import com.lorsatix.fd_manage.mfe.FdManageMFEProvider;
import com.lorsatix.fd_manage.view.DBSDialogFragment;
import com.lorsatix.StringUtils2;
import com.lorsatix.fd_manage.view.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.snackbar.Snackbar;

public abstract class FdManageBaseFragment<F extends MfeBaseViewModel> extends MfeBaseFragment<F> {


    /**
     * Kept across onCreateView calls so the same view tree is returned when the fragment comes
     * back from the back stack. Once it is non-null, later calls count as reloads.
     */
    protected View rootView;

    /**
     * Set true on the second and later onCreateView calls and never reset, so setupFragmentUI runs
     * only for the first view creation.
     */
    private boolean fragmentReload;

    protected DBSTextView mTextRightMenu;

    private ImageButton mBackButton, mKasistoButton;

    private DBSTextView mHeaderText;

    private int requestCode;

    private Bundle fragmentResult;

    private int resultCode;

    /**
     * Together with requestCode, resultCode and fragmentResult, this holds one pending result
     * until the next reload's onViewCreated delivers it.
     */
    private boolean isFragmentResultSet;

    /**
     * The activity's own intent object, not a copy. The arguments are written into it before
     * setupFragmentUI, so they stay on the activity's intent afterward.
     */
    private Intent intent;

    private Bundle bundle;

    protected int getNavigationType() {
        return 1;
    }

    /**
     * Looks up the header views by id in the given root; any of them is null if the layout lacks
     * it. Only a missing back button stops setup. Its click lambda pops the top back stack entry,
     * if there is one, from getMFEFragmentManager.
     */
    protected void initHeader(View rootView) {
        if(rootView == null) {
            return;
        }

        mHeaderText = rootView.findViewById(R.id.manage_fd_txt_header_title);
        mBackButton = rootView.findViewById(R.id.btn_manage_fd_header_back);
        mKasistoButton = rootView.findViewById(R.id.manage_fd_btn_header_kasisto);
        mTextRightMenu = rootView.findViewById(R.id.manage_fd_txt_right_menu);
        if(mBackButton == null) {
            return;
        }
        b.B(mBackButton, view -> {
            FdManageFragmentHelper.clearFragment(getMFEFragmentManager());
        });


    }
    protected int getContainerId() {
        return FdManageMFEProvider.getFixedDepositMFELibInstance().getContainerId();
    }
    protected FragmentManager getMFEFragmentManager() {
        // Uses the manager this fragment was added to, so header pops and dialogs act on the same
        // back stack the fragment lives in.
        return getFragmentManager();
    }
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // onViewCreated relies on intent being set here, so getBaseActivity must return an
         // attached activity at this point.
         bundle = getArguments();
         intent = getBaseActivity().getIntent();

    }

    @Override
    public MFEAnalyticsContract getMfeAnalyticsContract() {
        return FdManageMFEProvider.getFixedDepositMFELibInstance().getMFEAnalyticsContract();
    }

    public FdManageMFEContract getProvider(){
        return FdManageMFEProvider.getFixedDepositMFELibInstance().getProvider();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            // Runs only when no view exists yet, so the header is initialised once per fragment
            // instance.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            initHeader(rootView);
        } else {
            fragmentReload = true;
        }

        return rootView;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!fragmentReload) {
            if (bundle != null) {
                 // Intent.putExtras replaces extras that have the same key, so argument values win
                 // over values already in the activity intent.
                 intent.putExtras(bundle);
            }

            // Passes rootView rather than the view parameter; the two are the same object because
            // onCreateView returned rootView.
            setupFragmentUI(rootView, savedInstanceState,intent );
        }else if(isFragmentResultSet){
            // If Rollback happens to this fragment, trigger this event
            isFragmentResultSet = false;
            // The flag is cleared before the callback and the data after it. The request and
            // result codes keep their last values.
            onFragmentResult(requestCode, resultCode, fragmentResult);
            fragmentResult = null;
        }
    }

    /**
     * Does nothing by default; subclasses override it to receive results delivered on reload.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data){

    }

    /**
     * Only stores the result; it reaches onFragmentResult when this fragment's view is recreated,
     * for example after rollBackToFragment pops the screens above it. A second call before
     * delivery overwrites the first.
     */
    public void setFragmentResult(int requestCode, int resultCode, Bundle data){
        isFragmentResultSet = true;
        this.fragmentResult = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    /**
     * backButtonState 1 shows the back arrow, 2 shows the close icon, and any other value hides
     * the button. Example: setHeader(2, "", true, "Edit") shows the close icon and hides the
     * title; Kasisto is first shown, then hidden because right-menu text takes its place. The
     * Kasisto, title and right-menu views are used without null checks, so the layout must contain
     * them.
     */
    protected void setHeader(int backButtonState, String headerTitle, boolean isKasistoEnabled, String rightMenuText) {
        if(mBackButton == null) {
            return;
        }
        switch (backButtonState){
            case 1:
                mBackButton.setImageResource(R.drawable.fd_manage_ic_back);
                break;
            case 2:
                mBackButton.setImageResource(R.drawable.fd_manage_ic_action_close);
                break;
            default:
                // INVISIBLE keeps the button's space, so the header layout does not shift.
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }

        if(isKasistoEnabled)
            mKasistoButton.setVisibility(View.VISIBLE);
        else
            mKasistoButton.setVisibility(View.GONE);

         if(StringUtils2.isNotEmpty(headerTitle)){
            mHeaderText.setVisibility(View.VISIBLE);
         mHeaderText.setText(headerTitle);}
         else
             mHeaderText.setVisibility(View.INVISIBLE);

        if(StringUtils2.isNotEmpty(rightMenuText)){
            mTextRightMenu.setVisibility(View.VISIBLE);
            // Right-menu text takes the Kasisto button's place even when isKasistoEnabled is true.
            mKasistoButton.setVisibility(View.GONE);
            mTextRightMenu.setText(rightMenuText);
        }
        else
            mTextRightMenu.setVisibility(View.GONE);
    }

    /**
     * Does nothing when initHeader found no title view.
     */
    public void setmHeaderText(String header) {
        if(mHeaderText!=null) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(header);
        }
    }

    /**
     * Inflates a fresh dialog layout with no parent on each call. Each section is hidden when its
     * text is empty. Example: showAlert(0, "Title", "", "OK", null, null, l) shows only the title
     * and a done button labelled OK. The title is always set, even when it is empty.
     */
    public void showAlert(int imgResource, String headerTitle, String message, String doneTxt,
                          String cancelText, String subTxt, DBSDialogFragment.OnPopupCloseListener onPopupCloseListener) {
        View dialogViewFd = LayoutInflater.from(getContext()).inflate(R.layout.fd_manage_alert_dialog,null);
        DBSDialogFragment dialogFragment = DBSDialogFragment.createDialog(dialogViewFd);
        DBSTextView tvTitle = dialogViewFd.findViewById(R.id.tvAlertTitle);
        tvTitle.setText(headerTitle);
        DBSTextView tvMessage = dialogViewFd.findViewById(R.id.tvAlertMessage);
        tvMessage.setText(message);
        if(StringUtils2.isNotEmpty(message)) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        DBSButton doneBtn = dialogViewFd.findViewById(R.id.dbs_popup_button_done);
        if(StringUtils2.isNotEmpty(doneTxt)){
            doneBtn.setText(doneTxt);
        }
        else {
            doneBtn.setVisibility(View.GONE);
        }
        DBSButton cancelBtn = dialogViewFd.findViewById(R.id.dbs_popup_button_cancel);

        if(StringUtils2.isNotEmpty(cancelText))
        {
            cancelBtn.setText(cancelText);
        }
        else {
            cancelBtn.setVisibility(View.GONE);
        }

        ImageView ivSmile=dialogViewFd.findViewById(R.id.imgHeader);
        // Android resource ids are positive, so 0 or a negative value hides the image.
        if(imgResource > 0){
            ivSmile.setVisibility(View.VISIBLE);
            // The drawable is set as the view's background, not as its image source.
            ivSmile.setBackgroundResource(imgResource);}
        else {
            ivSmile.setVisibility(View.GONE);
        }
        DBSTextView tvSubTitle = dialogViewFd.findViewById(R.id.tvAlertLink);
        if(StringUtils2.isNotEmpty(subTxt))
            tvSubTitle.setText(subTxt);
        else
            tvSubTitle.setVisibility(View.GONE);

        dialogFragment.setOnPopupCloseListener(onPopupCloseListener);
        // The dialog is shown on the same manager that fragment navigation uses, under a fixed
        // tag.
        dialogFragment.show(getMFEFragmentManager(), "DBSDialogPopup");
    }

    public void showSnackbar(View refView, String message, int duration){
        Snackbar snackbar = Snackbar.make(refView, message, duration);
        ViewGroup contentLay = (ViewGroup) snackbar.getView();

        // Replaces the default snackbar background with the module's drawable.
        contentLay.setBackground(getContext().getDrawable(R.drawable.fd_manage_snackbar));

        // Get the LayoutParams of the Snackbar
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();

        // Set the margins for the Snackbar
        int marginLeft = 12;
        // The margins are plain pixel counts and are not converted from dp, so their on-screen
        // size depends on screen density.
        int marginRight = 12;
        int marginBottom = 25;
        // Keeps the existing top margin so that only the side and bottom margins change.
        int marginTop = params.topMargin;

        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);


        // Apply the modified LayoutParams to the Snackbar
        snackbar.getView().setLayoutParams(params);

        snackbar.show();
    }

    /**
     * Same flow as the other showAlert, but with the terminate-deposit layout and no header image
     * or sub text.
     */
    public void showAlert(String headerTitle, String message, String doneTxt,
                          String cancelText,
                          DBSDialogFragment.OnPopupCloseListener onPopupCloseListener) {
        // Looks up no image or subtitle views, so this layout only needs the title, the message
        // and the two buttons.
        View dialogViewFd = LayoutInflater.from(getContext()).inflate(R.layout.fd_manage_terminate_fd_alert_dialog,null);
        DBSDialogFragment dialogFragment = DBSDialogFragment.createDialog(dialogViewFd);
        DBSTextView tvTitle = dialogViewFd.findViewById(R.id.tvAlertTitle);
        tvTitle.setText(headerTitle);
        DBSTextView tvMessage = dialogViewFd.findViewById(R.id.tvAlertMessage);
        tvMessage.setText(message);
        if(StringUtils2.isNotEmpty(message)) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        com.lorsatix.fd_manage.view.DBSButton doneBtn = dialogViewFd.findViewById(R.id.dbs_popup_button_done);
        if(StringUtils2.isNotEmpty(doneTxt)){
            doneBtn.setText(doneTxt);
        }
        else {
            doneBtn.setVisibility(View.GONE);
        }
        com.lorsatix.fd_manage.view.DBSButton cancelBtn = dialogViewFd.findViewById(R.id.dbs_popup_button_cancel);

        if(StringUtils2.isNotEmpty(cancelText))
        {
            cancelBtn.setText(cancelText);
        }
        else {
            cancelBtn.setVisibility(View.GONE);
        }


        dialogFragment.setOnPopupCloseListener(onPopupCloseListener);
        dialogFragment.show(getMFEFragmentManager(), "DBSDialogPopup");
    }


    public void doBackPressed(){
        // Pops at most one entry and does nothing when the back stack is empty.
        FdManageFragmentHelper.clearFragment(getMFEFragmentManager());
    }




}
