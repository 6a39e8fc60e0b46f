/*
 * Shows the list of source-of-fund choices during onboarding, records the user's pick on an
 * AdministerPartyRequest and then opens the next step. setUpFragmentUI decides where the choices
 * come from. When IS_NTB_FLOW or IS_ETB_CC is set, they are the eduValue entries of the bundled
 * sourceoffundlist.json asset; otherwise they are the presenter's values for the occupation group
 * in the request passed in the arguments. The inner adapter renders them, and a row tap stores the
 * selection, the income-source key and the flags, then passes the request to presenter.bindData.
 * onData forwards the request and the chosen key to MonthlyTransactionsFragment or
 * MonthlyIncomeFragment, depending on the stored flow preferences.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.FileUtils2;
import com.lorsatix.Logger2;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.SourceOfFundListResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class SourceOfFundsFragment extends BaseFlowFragment<PresenterContract> implements ErrorCodeHolder {
  /**
   * The request being filled in across onboarding steps; setUpFragmentUI reads it from the
   * arguments or creates it empty, and onData hands it on.
   */
  private AdministerPartyRequest partyRequest;
  @BindView(2131363169)
  RecyclerView mListOccupations;
  @Inject
  ProspectProfilePresenter profilePresenter;
  /**
   * Holds the names backing each row; the adapter shows their descriptions, and the array length
   * sizes checkedItems.
   */
  private String[] sourceOfFundNames;
  private SourceOfFundListResponse sourceOfFundList;
  private boolean[] checkedItems;
  /**
   * Adapter position of the tapped row; it stays -1 until the first tap, so no row shows a tick
   * before then.
   */
  private int selectedPosition = -1;
  /**
   * customerInfo is loaded only in transform, and saveBcapCustomerInfo puts it in front of the new
   * income source.
   */
  private String selectedEduValue, customerInfo;
  private boolean digiSavings = false;

  /**
   * Parses the asset on every call and caches the result in sourceOfFundList. On malformed JSON it
   * logs the error and returns whatever an earlier call stored, which may be null.
   */
  private com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.SourceOfFundListResponse loadSourceOfFundList() {
    String stringName = "sourceoffundlist.json";

    try {
      String data = FileUtils2.readAssetFile(requireContext(), stringName);
      sourceOfFundList = new Gson().fromJson(data, com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.SourceOfFundListResponse.class);
    } catch (JsonSyntaxException e) {
      Logger2.errorChunked("GetSourceOfFundList Failed:", e.getMessage());
    }
    return sourceOfFundList;
  }


  private void initFlow() {
    // restoreFlagZ must have run first (see setUpFragmentUI). When the flag is set the page key
    // becomes empty, which also forces digiSavings to false.
    String flow = isFlagZ() ? "" : this.preferences2.getString("flow", "");
    this.setPageKey(flow);
    // digiSavings is true only when the page key equals "digisavings" in any letter case; for
    // example "DigiSavings" counts, but an empty key does not.
    this.setDigiSavings(StringUtils2.isNotEmpty(this.getPageKey()) && "digisavings".equalsIgnoreCase(this.getPageKey()));
  }

  public static SourceOfFundsFragment newInstance(Bundle args) {
    SourceOfFundsFragment fragment = new SourceOfFundsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void saveBcapCustomerInfo(String value) {
    // Three placeholders are filled with the stored customer info, the income source and a
    // trailing "|"; for example, customerInfo "X|" and value "Salary" give "X|Salary|".
    String format = StringUtils2.repeat(Integer.parseInt("3"), "%s");
    Object[] formatArgs = new Object[3];
    formatArgs[0] = this.customerInfo;
    String incomeSource;
    // A null or empty value becomes an empty string, so only the separator is appended after
    // customerInfo.
    if (StringUtils2.isNotEmpty(value)) {
      incomeSource = value;
    } else {
      incomeSource = "";
    }

    formatArgs[1] = incomeSource;
    formatArgs[2] = "|";
    value = String.format(format, formatArgs);
    if (StringUtils2.isNotEmpty(value)) {
      this.preferences2.putString("BcapCustomerInfo", value);
    }

  }

  /**
   * Searches the freshly parsed asset list in order for the first eduValue that matches key,
   * ignoring case. It returns an empty string when nothing matches, including when key is null,
   * because equalsIgnoreCase(null) is false.
   */
  private String getPefindoKeyByEduValue(String key) {
    String pefindoKey = "";
    for (SourceOfFundListResponse.SourceOfFund item : loadSourceOfFundList().getSourceOfFundList()) {
      if (item.getEduValue().equalsIgnoreCase(key)) {
        pefindoKey = item.getPefindoKey();
        break;
      }

    }
    return pefindoKey;
  }

  public void setDigiSavings(boolean digiSavings) {
    this.digiSavings = digiSavings;
  }

  @Override
  public AnalyticsEvent transform(AnalyticsEvent component) {
    // Only outside the NTB flow does the event get customer info: the stored value is reloaded
    // into customerInfo and padded with eight "|" separators. In the NTB flow, null is returned
    // instead of the event.
    if (!preferences2.getBoolean("IS_NTB_FLOW", false)) {
      customerInfo = preferences2.getString("BcapCustomerInfo", "");
      component.setAppRegisterCustomerinfo(customerInfo + StringUtils2.repeat(Integer.parseInt("8"), "|"));
      return component;
    } else {
      return null;
    }
  }

  @Override
  public void trackPageDisplay() {
    super.trackPageDisplay();
    boolean isNtbScreen = StringUtils2.isNotEmpty(this.getScreenName()) && this.getScreenName().contains("NTB");
    if (this.isFlagZ() || isNtbScreen) {
      // On Z-flag or NTB screens the name becomes screenNameValue, then ".", then "FRO UL"; for
      // example, a value "abc" gives "abc.FRO UL".
      this.setScreenName(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), this.getScreenNameValue(), '.', "FRO UL"));
    }
  }

  @Override
  public void onData(Object object) {
    // Every branch passes the request and the income-source key looked up from the selected
    // description; if no row was chosen, that key is empty.
    Bundle args = new Bundle();
    args.putSerializable("admin_party_request", partyRequest);
    args.putString("sourceOfFundId", getPefindoKeyByEduValue(selectedEduValue));
    // The FLOW_TYPE check comes first, so a savings-account flow goes to monthly transactions with
    // the occupation group even when the NTB flag is also set.
    if ("bukaSavingAccountFlow".equalsIgnoreCase(preferences2.getString("FLOW_TYPE", ""))) {
      args.putString("occupation_id", partyRequest.getOccupationGrp());
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MonthlyTransactionsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
    } else if (preferences2.getBoolean("IS_NTB_FLOW", false)
        || (StringUtils2.isNotEmpty(getArguments().getString("title"))
        && getArguments().getString("title").equalsIgnoreCase("CCCL"))) {
      // The NTB flag takes precedence over the CCCL title when labelling the next screen; this
      // branch passes no occupation_id.
      if (preferences2.getBoolean("IS_NTB_FLOW", false))
        args.putString("title", "NTB");
      else {
        args.putString("title", "CCCL");
      }
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MonthlyTransactionsFragment.newInstance(args), getFragmentManagerSafe(), true, false);
    } else {
      // Default path: the monthly income screen, which also receives the occupation group.
      args.putString("occupation_id", partyRequest.getOccupationGrp());
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MonthlyIncomeFragment.newInstance(args), getFragmentManagerSafe(), true, false);
    }
  }

  @Override
  public String getPageType() {
    // The "others" argument takes precedence over "title"; the result is null when there are no
    // arguments or when neither key is set.
    if (getArguments() != null) {
      String title = getArguments().getString("others");
      if (title == null) {
        title = getArguments().getString("title");
      }
      return title;
    }
    return null;
  }

  @Override
  public int layoutId() {
    // The NTB flow or a CCCL account type selects the first layout; every other case uses the
    // second.
    if (preferences2.getBoolean("IS_NTB_FLOW", false)
        || preferences2.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
      return 2131558988;
    } else {
      return 2131559116;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // profilePresenter must already be injected at this point; otherwise null is registered with
    // the base fragment.
    setPresenters(profilePresenter);
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
    mListOccupations.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    // restoreFlagZ runs before initFlow because initFlow reads isFlagZ to choose the page key.
    this.restoreFlagZ();
    this.initFlow();
    // Outside the NTB and ETB-CC flows, the request must arrive in the arguments, and its
    // occupation group selects the choices through the presenter.
    if (!preferences2.getBoolean("IS_NTB_FLOW", false) && !preferences2.getBoolean("IS_ETB_CC", false)) {
      partyRequest = (AdministerPartyRequest) requireArguments().getSerializable("admin_party_request");
      sourceOfFundNames = presenter.getValues(partyRequest.getOccupationGrp());

    } else {
      // These flows start with an empty request and list every eduValue from the asset in file
      // order.
      partyRequest = new AdministerPartyRequest();
      sourceOfFundNames = new String[loadSourceOfFundList().getSourceOfFundList().size()];
      for (int i = 0; i < loadSourceOfFundList().getSourceOfFundList().size(); i++) {
        sourceOfFundNames[i] = loadSourceOfFundList().getSourceOfFundList().get(i).getEduValue();
      }
    }

    // If no names were found, no adapter is set and the list stays empty.
    if (sourceOfFundNames != null) {
      checkedItems = new boolean[sourceOfFundNames.length];
      // A selection from an earlier tap carries over to a rebuilt view; with the initial -1,
      // nothing is marked.
      if (selectedPosition > 0) {
        checkedItems[selectedPosition] = true;
      }

      SourceOfFundsAdapter adapter = new SourceOfFundsAdapter();
      mListOccupations.setAdapter(adapter);
    }

    this.trackPageDisplay();
  }

  public class SourceOfFundsAdapter extends RecyclerView.Adapter<SourceOfFundsAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull SourceOfFundsAdapter.ViewHolder holder, int position) {
      // Each row shows the presenter's description of the stored name, not the name itself.
      String name = SourceOfFundsFragment.this.profilePresenter.getDescription(SourceOfFundsFragment.this.sourceOfFundNames[position]);
      holder.mTextTitle.setText(name);
      // Only the selected row keeps its tick, and every other bound row also has its checked flag
      // cleared, so rebinding after a tap leaves the tapped row as the only ticked one.
      if (position == SourceOfFundsFragment.this.selectedPosition) {
        holder.mImageTick.setVisibility(View.VISIBLE);
      } else {
        SourceOfFundsFragment.this.checkedItems[position] = false;
        holder.mImageTick.setVisibility(View.INVISIBLE);
      }

      // The last row hides its separator; for example, with 4 names, position 3 gets GONE while
      // positions 0 to 2 show it.
      if (position == this.getItemCount() - 1) {
        holder.separator.setVisibility(View.GONE);
      } else {
        holder.separator.setVisibility(View.VISIBLE);
      }

    }

    @Override
    public int getItemCount() {
      // Returns zero when no names were loaded, which keeps the adapter from indexing a null
      // array.
      return SourceOfFundsFragment.this.sourceOfFundNames == null ? 0 : SourceOfFundsFragment.this.sourceOfFundNames.length;
    }

    @Override
    @NonNull
    public SourceOfFundsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      int layout = 2131559258;
      // attachToRoot is false because RecyclerView attaches the row itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new SourceOfFundsAdapter.ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_image_tick)
      ImageView mImageTick;
      @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
      TextView mTextTitle;
      @BindView(com.lorsatix.fd_create.R.id.separator)
      View separator;

      ViewHolder(View view) {
        super(view);
        // Creates the ViewHolder_ViewBinding, which fills the three view fields and routes row
        // clicks to onClickViewAdapter.
        ButterKnife.bind(this, view);
      }

      private void updateSourceOfFundFlags() {
        // Sets ocpIncomeFlow and clears addressUpdateFlow and nonEarnerFlow before passing the
        // request to presenter.bindData, so bindData sees these flags together with the income
        // source set in onClickViewAdapter.
        SourceOfFundsFragment.this.partyRequest.setOcpIncomeFlow(true);
        SourceOfFundsFragment.this.partyRequest.setAddressUpdateFlow(false);
        SourceOfFundsFragment.this.partyRequest.setNonEarnerFlow(false);
        SourceOfFundsFragment.this.presenter.bindData(SourceOfFundsFragment.this.partyRequest);
      }

      @OnClick
      @SuppressLint("NotifyDataSetChanged")
      public void onClickViewAdapter() {
        // The holder's position at tap time picks the row that the following lookups read.
        SourceOfFundsFragment.this.selectedPosition = this.getAdapterPosition();
        SourceOfFundsFragment.this.checkedItems[SourceOfFundsFragment.this.selectedPosition] =
            !SourceOfFundsFragment.this.checkedItems[this.getAdapterPosition()];
        // selectedEduValue holds the display description, and the income-source key is found by
        // matching that text against the asset's eduValues.
        SourceOfFundsFragment.this.selectedEduValue =
            SourceOfFundsFragment.this.profilePresenter.getDescription(SourceOfFundsFragment.this.sourceOfFundNames[this.getAdapterPosition()]);
        SourceOfFundsFragment.this.partyRequest.setIncomeSrc(SourceOfFundsFragment.this.getPefindoKeyByEduValue(SourceOfFundsFragment.this.selectedEduValue));

        // Customer info is saved only outside the NTB flow and for account types other than CCCL.
        if (!SourceOfFundsFragment.this.preferences2.getBoolean("IS_NTB_FLOW", false)
            && !SourceOfFundsFragment.this.preferences2.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
          SourceOfFundsFragment.this.saveBcapCustomerInfo(SourceOfFundsFragment.this.selectedEduValue);
        }

        if (SourceOfFundsFragment.this.getArguments() != null && SourceOfFundsFragment.this.getArguments().getString("title") != null) {
          // The event label is the string resource followed by the lowercased raw name, and it is
          // sent only when a title argument exists.
          SourceOfFundsFragment.this.trackEvents(SourceOfFundsFragment.this.getScreenName(), "row click", SourceOfFundsFragment.this.getString(2131887102) +
              SourceOfFundsFragment.this.sourceOfFundNames[this.getAdapterPosition()].toLowerCase());
        }

        // Rebinding every row moves the tick and clears the checked flags of the other rows.
        SourceOfFundsAdapter.this.notifyDataSetChanged();
        // Runs after the income source is set, so bindData receives the complete selection.
        this.updateSourceOfFundFlags();
        // A second event named screenNameValue, then "_", then "source of fund", carrying the
        // chosen description as app.cta.name.
        SourceOfFundsFragment.this.trackWithObject(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), SourceOfFundsFragment.this.getScreenNameValue(), "_", "source of fund"), "app.cta.name", SourceOfFundsFragment.this.selectedEduValue);
      }
    }

  }

}
