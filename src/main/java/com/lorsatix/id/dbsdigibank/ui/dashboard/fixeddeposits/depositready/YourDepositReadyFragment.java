/*
 * Screen where the user names a fixed deposit and picks its icon, either to create a new deposit
 * or to edit an existing one (the nominee-change flow, chosen by the arguments). setUpFragmentUI
 * reads the arguments, then fills the texts and builds the icon row. Icon taps update
 * selectedIconValue and selectedIconName; the last default slot opens a camera-or-gallery sheet
 * instead, and the image it returns becomes a custom icon at index 4. The OK button checks the
 * name and asks the presenter to create or update. The view callbacks store results in
 * preferences2 and move on to the stated-preferences screen, the dashboard or the completion
 * screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.PermissionDeniedListener;
import com.lorsatix.PermissionHelper;
import com.lorsatix.BitmapUtils;
import com.lorsatix.CreateFdRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.DepositIconModelResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.IconClickListener;
import com.lorsatix.FdQuoteAuditRequest;
import com.lorsatix.OnFinishListener;
import com.lorsatix.FixedDepositPresenterApi;
import com.lorsatix.FixedDepositView;
import com.lorsatix.TaggedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the permission helper's denial listener, and as the finish
 * listener handed to StatedPreferencesFragment.
 */
public class YourDepositReadyFragment extends AppBaseFragment<FixedDepositPresenterApi> implements FixedDepositView, PermissionDeniedListener, OnFinishListener {
	
	@BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
	ImageButton mBtnBack;

	@BindView(com.lorsatix.digiprime_extn.R.id.tv_matured_date)
	DBSTextView mTvMatureDate;
	@BindView(com.lorsatix.cc_loc.R.id.logo_header)
	DBSPageHeaderView mTvHeaderTittle;
	@BindView(com.lorsatix.digiprime_extn.R.id.input_fd_name)
	DBSTextInputLayout mInputLayoutSetName;
	@BindView(com.lorsatix.digiprime_extn.R.id.select_icon_recycler_view)
	RecyclerView mSelectIconRecyclerView;
	@BindView(com.lorsatix.digiRM.R.id.btn_ok)
	DBSButton mBtnOk;
	@BindView(com.lorsatix.digiprime_extn.R.id.tv_list_title)
	DBSTextView mTvListHeaderTittle;

	
	private DepositIconsListAdapter iconAdapter;
	private List<DepositIconModelResponse> iconList;
	/**
	 * "1" is what selectIcon stores for the first default icon (index 0 plus 1), so a user who
	 * never taps an icon submits the first one; a custom icon replaces it with the string from
	 * bitmapToBase64Jpeg100.
	 */
	private String selectedIconValue = "1", selectedIconName;
	/**
	 * Set only when FLOW_TYPE is from_manage_fd_nominee_change; it switches the texts, the icon
	 * setup and the OK action to editing fdDetails.
	 */
	private boolean isNomineeChange;
	private FDDetailsResponse fdDetails;
	private CreateFdRequest createFdRequest;
	private Bitmap customBitmap;
	/**
	 * updateFixedDepositDetails sets at most one of these per call; onRequestFailed passes them on
	 * to the completion screen.
	 */
	private boolean aliasChanged, iconChanged, aliasIconChanged;

	private PermissionHelper permissionHelper;
	/**
	 * Sheet row tapped (0 is camera, any other row is gallery), kept so onRequestPermissionsResult
	 * can resume the same action after the permission prompt.
	 */
	int pickerOption = -1;
	Uri cameraImageUri;

	public static Fragment newInstance(Bundle data) {
		Fragment fragment = new YourDepositReadyFragment();
		fragment.setArguments(data);
		return fragment;
	}

	@OnClick
	public void callCreateFDAccountService() {
		// Spaces are removed only for the check; the presenter later gets the raw text. Example:
		// "My FD 1" becomes "MyFD1", 5 characters, so the error shows even though 7 characters
		// were typed.
		String depositName = mInputLayoutSetName.getText().toString().replaceAll(" ", "");
		if (presenter.isValidName(depositName)) {
			if (depositName.length() >= 6) {
				if (isNomineeChange) {
					updateFixedDepositDetails();
				} else {
					createNewFixedDeposit();
				}
			} else
				mInputLayoutSetName.setError(getString(2131889326));
		} else {
			mInputLayoutSetName.setError(getString(2131889326));
		}
	}
	
	/**
	 * Request code 1 is the gallery chooser from openImagePicker and 100 is the camera from
	 * launchCamera; a cancelled result leaves the current icon untouched.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled
		if (resultCode == Activity.RESULT_CANCELED) return;

		// Picked
		if (requestCode == 1) {

			if (data != null) {
				Uri selectedUri = data.getData();

				try {
					// If the image cannot be read, the exception is only logged and the icon row
					// stays as it was.
					Bitmap selectedImage = BitmapUtils.loadBitmap(getActivity(), selectedUri, true);
					setSelectedBitmap(selectedImage);
				} catch (IOException e) {
					Logger5.printTrace(e);
				}
			}

		} else if(requestCode == 100 && data != null) {
			Bitmap bitmap = DigibankUtils.getBundleBitmapScaled(data.getExtras());
			setSelectedBitmap(bitmap);
		}
	}

	/**
	 * Null bitmaps are ignored, so a failed load or decode adds no custom slot.
	 */
	private void setSelectedBitmap(Bitmap loadedBitmap) {
		if (loadedBitmap != null) {
			customBitmap = loadedBitmap;
			// scale loaded image and add to list
			addCustomIconToList();
		}
	}

	private void launchCamera() {
		Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

		cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		startActivityForResult(cameraIntent, 100);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// The helper records the results first, so the isPermissionGranted check below sees the
		// new state.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Both sheet options wait on the camera permission, so a gallery pick is also resumed
		// here.
		if(permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)){
			if(pickerOption == 0) {
				launchCamera();
			} else {
				openImagePicker();
			}
		}
	}

	@Override public void onMandatoryPermissionDenied() {
		permissionHelper.showPendingDialog();
	}

	@Override
	public void onRequestFailed(BaseResponse baseResponse) {
		// Only a changed icon is copied into docContent, while the nickname is always taken from
		// the field; fdDetails is then stored under "FDRDDetails" for the next screen.
		if (selectedIconValue != null && iconChanged) {
			fdDetails.setDocContent(selectedIconValue);
		}
		fdDetails.setAcctNickName(mInputLayoutSetName.getText().toString());
		preferences2.putObject("FDRDDetails", fdDetails);

		Bundle bundle = new Bundle();
		bundle.putString("FLOW_TYPE", "from_manage_fd_name_change");
		bundle.putBoolean("fdAliasChanged", aliasChanged);
		bundle.putBoolean("fdIconChanged", iconChanged);
		bundle.putBoolean("fdAliasIconChanged", aliasIconChanged);

		replaceFragmentInternal(R.id.content_frame, TerminateFDCompletedFragment.newInstance(bundle), getActivity().getSupportFragmentManager(),true,false);
	}

	@Override public int layoutId() {
		return 2131558815;
	}

	@Override
	public void setUpFragmentUI(Intent intent, Bundle savedInstanceState, View view) {

		// Created first because the sheet listener and the permission callbacks both use it.
		permissionHelper = new PermissionHelper(getActivity(), this, this);

		// Arguments must be read before bindHeaderTexts and setupIconList, which branch on
		// isNomineeChange and read fdDetails. A createFdRequest argument takes precedence over
		// FLOW_TYPE; with neither, the screen runs in create mode with a null request.
		if (getArguments() != null && getArguments().containsKey("createFdRequest")) {
			createFdRequest = getArguments().getParcelable("createFdRequest");
		} else if(getArguments() != null && getArguments().containsKey("FLOW_TYPE") && getArguments().getString("FLOW_TYPE").equalsIgnoreCase("from_manage_fd_nominee_change")) {
			isNomineeChange = true;
			fdDetails = getArguments().getParcelable("FDRDDetails");
		}

		bindHeaderTexts();
		setupIconList();
		hideChatBot();

	}

	@Override public void onFDAccountCreated(CreateFDAccountResponse createFDAccountResponse) {
		// Stored so navigateToDashboard can read it back, including when the stated-preferences
		// screen later calls onFinish2.
		preferences2.putObject("createFDAccount", createFDAccountResponse);
		StatePreferenceResponse preferenceResponse = (StatePreferenceResponse) preferences2.getData("statedPreferenceComposite");
		// A missing STATED_PREFERENCE_SHOWN value counts as not shown.
		boolean isShownOnce = preferences2.getData("STATED_PREFERENCE_SHOWN") != null ? (boolean) preferences2.getData("STATED_PREFERENCE_SHOWN") : false;
		if (!isShownOnce && DigibankUtils.isSubscribedToQ0(preferenceResponse)){
			replaceFragmentInternal(R.id.content_frame,
					StatedPreferencesFragment.newInstance(this, "CreateFixedDeposit"),
					getActivity().getSupportFragmentManager(),true,false);
		} else {
			navigateToDashboard();
		}
	}

	void navigateToDashboard(){
		CreateFDAccountResponse accountResponse = null;
		// Stays on this screen when no response is stored or when its account id is empty.
		if (preferences2.getData("createFDAccount") != null) {
			accountResponse = (CreateFDAccountResponse) preferences2.getData("createFDAccount");
		}
		if(accountResponse != null && StringUtils4.isNotEmpty(accountResponse.getAcctId())) {
			navigateTo(DashBoardActivity.class);
			getActivity().finish();
			Logger5.infoFormat("response code", accountResponse.getHttpStatusCode());
		}
	}

	@Override public void onFinish2() {
		navigateToDashboard();
	}

	private void createNewFixedDeposit() {
		// Sends the typed name with its spaces. flowIndex comes from the host activity, so the
		// cast requires DepositsActivity as the host.
		presenter.createFixedDeposit(((DepositsActivity) getActivity()).flowIndex, mInputLayoutSetName.getText().toString(), selectedIconValue, selectedIconName, createFdRequest);
	}

	private void updateFixedDepositDetails() {
		// The icon counts as unchanged when selectedIconValue equals, ignoring case, either the
		// stored icon index or the stored docContent.
		boolean isIconName = (fdDetails.getIconIndex() != null && selectedIconValue.equalsIgnoreCase(fdDetails.getIconIndex())) || (fdDetails.getDocContent() != null && selectedIconValue.equalsIgnoreCase(fdDetails.getDocContent()));
		// Example: keeping "Holiday" and moving the icon from "1" to "3" sets only iconChanged,
		// while changing both sets only aliasIconChanged. The nickname comparison ignores case, so
		// "holiday" counts as unchanged.
		if (!fdDetails.getAcctNickName().equalsIgnoreCase(mInputLayoutSetName.getText().toString()) && !isIconName) {
			aliasIconChanged = true;
		} else if (!fdDetails.getAcctNickName().equalsIgnoreCase(mInputLayoutSetName.getText().toString())) {
			aliasChanged = true;
		} else if (!isIconName) {
			iconChanged = true;
		}
		presenter.updateFixedDeposit(fdDetails, mInputLayoutSetName.getText().toString(), selectedIconValue);
	}

	/************************************** ### Icons list ### *************************************/

	// Scale to required size and add to list
	private void addCustomIconToList() {
		// Scales the picked image to fit the dimen_60 size, keeping its aspect ratio.
		int maxIconSize = DigibankUtils.dpToPixels(getContext(), R.dimen.dimen_60);
		customBitmap = BitmapUtils.scaleKeepingAspect(customBitmap, maxIconSize);
		DepositIconModelResponse object = new DepositIconModelResponse();
		// Type -1 and an empty name mark the custom entry; because its name is not "add_f.png",
		// tapping it selects it instead of reopening the sheet.
		object.setIconType(-1);
		object.setIconBitmap(customBitmap);
		object.setIconName("");
		// Slot 4 holds the custom icon. The first pick inserts at 4 and pushes the add icon to 5,
		// giving size 6; later picks see size 6, drop the old custom icon at 4 and insert the new
		// one, so the add icon stays last.
		if (iconList.size() > 5) {
			iconList.remove(5 - 1);
		}

		iconList.add(5 - 1, object);
		// The new adapter preselects index 4, and selectIcon(4) makes the custom image the value
		// that gets submitted.
		iconAdapter = new DepositIconsListAdapter(getActivity(), iconList, 5 - 1, iconClickListener);
		mSelectIconRecyclerView.setAdapter(iconAdapter);
		selectIcon(4);
	}

	private List<DepositIconModelResponse> buildDefaultIcons() {
		List<DepositIconModelResponse> modelResponse = new ArrayList<>();
		// Five entries; the one at index 4, named "add_f.png", works as the add-custom-icon button
		// rather than as a choice.
		for (int i = 0; i < 5; i++) {
			DepositIconModelResponse object = new DepositIconModelResponse();
			switch (i) {
			case 0:
				object.setIconType(2131232172);
				break;
			case 1:
				object.setIconType(2131231084);
				break;
			case 2:
				object.setIconType(2131232848);
				break;
			case 3:
				object.setIconType(2131230956);
				break;
			case 4:
				object.setIconType(2131230943);
				break;
			}
			object.setIconName(getIconFileName(i));
			modelResponse.add(object);
		}
		return modelResponse;
	}

	/**
	 * onIconSelected matches on these names; indexes outside 0 to 4 fall back to the first name.
	 */
	private String getIconFileName(int i) {
		switch (i) {
		case 0:
			return "travel_f.png";
		case 1:
			return "camera_f.png";
		case 2:
			return "xmas_f.png";
		case 3:
			return "avatar_f.png";
		case 4:
			return "add_f.png";
		default:
			return "travel_f.png";
		}
	}

	/**
	 * Callback when icon is selected to handle custom icon addition.
	 */
	IconClickListener iconClickListener = this::onIconSelected;
	/**
	 * Only the entry named "add_f.png" opens the sheet; any other tap, including the custom icon,
	 * becomes the selection.
	 */
	private void onIconSelected(int position) {
		if (iconList.get(position).getIconName().equalsIgnoreCase("add_f.png")) {

			showIconPickerSheet();

		} else {

			selectIcon(position);

		}
	}

	private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {

		// position is saved before the check because checkPermissions may prompt the user, and the
		// answer returns through onRequestPermissionsResult.
		@Override public void optionClicked(String option, int position) {

			// Check/Request camera permission
			ArrayList<TaggedValue> permissions = new ArrayList<>();
			permissions.add(new TaggedValue(Manifest.permission.CAMERA, true));
			pickerOption = position;
			if(permissionHelper.checkPermissions(permissions)) {

				if (position == 0) {
					launchCamera();
				} else {
					openImagePicker();
				}
			}
		}

		@Override public void cancelButtonClicked() {

		}
	};

	private void openImagePicker() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
	}

	private void showIconPickerSheet() {
		DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(2130903061));
		bottomSheetDialog.setTitle(getResources().getString(2131889226));
		bottomSheetDialog.setCancelButtonText(getResources().getString(com.lorsatix.qris.R.string.ok));
		bottomSheetDialog.setListener(bottomSheetListener);
		bottomSheetDialog.show();
	}

	/**
	 * A bitmap entry is sent as its encoded string with the name "customImageAdded"; a default
	 * entry is sent as its 1-based position, so index 2 gives "3" with "xmas_f.png".
	 */
	private void selectIcon(int i) {
		if (iconList.get(i).getIconBitmap() != null) {
			selectedIconValue = DigibankUtils.bitmapToBase64Jpeg100(iconList.get(i).getIconBitmap());
			selectedIconName = "customImageAdded";
		} else {
			selectedIconValue = String.valueOf(i + 1);
			selectedIconName = iconList.get(i).getIconName();
		}
	}

	private void bindHeaderTexts() {

		mTvHeaderTittle.setText(getString(isNomineeChange? 2131888955 : 2131889328));
		FdQuoteAuditRequest fdQuoteAuditRequest = (FdQuoteAuditRequest) preferences2.getData("FD_AUDIT_SERVICE_REQUEST");
		// Create mode relies on preferences2 holding an FdQuoteAuditRequest under
		// FD_AUDIT_SERVICE_REQUEST to get the maturity date; edit mode skips it.
		String fdMaturityDate = isNomineeChange ? "" : DigibankUtils.formatDateDdMMMYyyy(fdQuoteAuditRequest.getMaturityDate());
		mTvMatureDate.setText(isNomineeChange? getString(2131889858) : getString(2131889327) + " " + fdMaturityDate);

		mTvListHeaderTittle.setText(getString(isNomineeChange? 2131889331 : 2131889330));
		mInputLayoutSetName.setHintForTextInputLayout(getString(isNomineeChange? 2131890578 : 2131889329));
		// Edit mode pre-fills the current nickname, which updateFixedDepositDetails later compares
		// against.
		mInputLayoutSetName.setText(isNomineeChange? fdDetails.getAcctNickName() : "");
		mBtnOk.setText(getString(isNomineeChange? 2131889890 : 2131888542));
	}

	private void setupIconList() {
		int iconIndex = -1, savedIconIndex = 0;
		if (isNomineeChange) {
			// Indexes 1 to 4 are default icons; any other value, including an unparsable one read
			// as 0, means the saved icon is the image in docContent. Example: "3" gives
			// savedIconIndex 2 and selectedIconValue "3".
			iconIndex =  StringUtils4.parseIntOrZero(fdDetails.getIconIndex());
			savedIconIndex = (iconIndex > 0) ? (iconIndex - 1) : 0;
			selectedIconValue = iconIndex > 0 && iconIndex < 5 ? (iconIndex + "") : fdDetails.getDocContent();
		}
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
		((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
		mSelectIconRecyclerView.setLayoutManager(layoutManager);
		iconList = buildDefaultIcons();
		iconAdapter = new DepositIconsListAdapter(getActivity(), iconList, savedIconIndex, iconClickListener);
		mSelectIconRecyclerView.setAdapter(iconAdapter);
		// Starts as the first icon's name until selectIcon runs.
		selectedIconName = iconList.get(0).getIconName();

		// The decoded docContent is put into slot 4, and selectIcon(4) re-encodes it; docContent
		// is then restored so an untouched icon still equals fdDetails in
		// updateFixedDepositDetails.
		if(isNomineeChange && (iconIndex <= 0 || iconIndex >= 5)) {
			Bitmap bmp = BitmapUtils.decodeBase64Bitmap(selectedIconValue);
			setSelectedBitmap(bmp);
			selectedIconValue = fdDetails.getDocContent();
		}
	}
}
