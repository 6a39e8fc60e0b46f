/*
 * Shows a single-choice list of monthly income ranges taken from presenter.getIncomeRanges.
 * Choosing a row appends its description to the "BcapCustomerInfo" preference. It also builds an
 * AdministerPartyRequest with the range key, from and to values and opens
 * MonthlyTransactionsFragment. The inner adapter and view holder share the fragment's items,
 * selected and selectedPosition fields. setUpFragmentUI must fill items before rows can bind, and
 * it also derives the page key and digisavings flag from the "flow" preference.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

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
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PresenterContract;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import javax.inject.Inject;

public class MonthlyIncomeFragment extends AppBaseFragment<PresenterContract> implements
    ErrorCodeHolder {
  /**
   * Registered as a presenter in onCreate and used by the rows to map each range entry to its id
   * and description.
   */
  @Inject ProspectProfilePresenter incomeRepository;
  @BindView(2131363172) RecyclerView mListincome;
  /**
   * Flags that run parallel to items; setUpFragmentUI sizes the array only when items is non-null.
   */
  private boolean selected[] ;
  /**
   * -1 means nothing has been chosen yet. A row tap sets it to that row's adapter position.
   */
  private int selectedPosition = -1;
  private String[] items;
  /**
   * Starts empty and is filled only by transform. saveCustomerIncome appends to whatever was last
   * read, for example "X|" plus "B" stores "X|B|".
   */
  private String customerInfo = "";
  private boolean digisavings = false;

  public static MonthlyIncomeFragment newInstance(Bundle bundle) {
    MonthlyIncomeFragment fragment = new MonthlyIncomeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Stores the selected monthly income in the customer info preference.
   *
   * @param montly selected monthly income description
   */
  private void saveCustomerIncome(String montly) {
    // Even an empty description still adds a trailing "|", which keeps the number of
    // pipe-separated fields the same.
    if (StringUtils2.isNotEmpty(montly)) {
      preferences2.putString("BcapCustomerInfo",
          customerInfo + montly + "|");
    } else {
      preferences2.putString("BcapCustomerInfo", customerInfo + "|");
    }
  }

  @Override public AnalyticsEvent transform(AnalyticsEvent anEvent) {
    customerInfo = preferences2.getString("BcapCustomerInfo", "");
    // Pads the stored info with seven empty pipe-separated fields before it is attached to the
    // event.
    anEvent.setAppRegisterCustomerinfo(customerInfo + "|||||||");
    return anEvent;
  }

  /**
   * Only delegates to the base page tracking. setUpFragmentUI calls it once the list is ready.
   */
  @Override public void trackPageDisplay() {
    super.trackPageDisplay();
  }

  @Override public int layoutId() {
    return 2131559011;
  }

  public void setDigisavings(boolean digisavings) {
    this.digisavings = digisavings;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenters(incomeRepository);
  }

  @Override public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle,
      @NonNull View view) {
    super.setUpFragmentUI(intent, bundle, view);
    setPageKey(preferences2.getString("flow",""));
    // The flag is true only when the page key equals "digisavings" ignoring case, for example
    // "DigiSavings"; an empty key gives false.
    setDigisavings(StringUtils2.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
    mListincome.setLayoutManager(new LinearLayoutManager(getActivity()));
    items = presenter.getIncomeRanges() ;
    // When the presenter returns null, no adapter is set and selected stays unallocated.
    if (null != items) {
      selected = new boolean[items.length];
      if (selectedPosition > 0) selected[selectedPosition] = true;
      mListincome.setAdapter(new MonthlyIncomeAdapter());
    }
    trackPageDisplay();
  }

  public class MonthlyIncomeAdapter extends RecyclerView.Adapter<MonthlyIncomeAdapter.ViewHolder> {
    /**
     * The row is inflated without attaching it, because RecyclerView attaches it itself.
     */
    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(2131559258, parent, false);
      return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // The shown text is looked up through incomeRepository on every bind, not cached.
      final String item = incomeRepository.getDescription(items[position]);
      holder.mTextTitle.setText(item);
      // Only the row at selectedPosition shows the tick. Every other bound row has its flag
      // cleared and its tick hidden but still laid out.
      if (position == selectedPosition) {
        holder.mImageTick.setVisibility(View.VISIBLE);
      } else {
        selected[position] = false;
        holder.mImageTick.setVisibility(View.INVISIBLE);
      }
      // The last row hides its separator. With five items, position 4 is GONE and positions 0 to 3
      // are VISIBLE.
      if (position == getItemCount() - 1) {
        holder.separator.setVisibility(View.GONE);
      } else {
        holder.separator.setVisibility(View.VISIBLE);
      }
    }

    @Override public int getItemCount() {
      // Reports zero rows while items is null.
      return items == null ? 0 : items.length;
    }

    /**
     * An inner, non-static class, so clicks can update the fragment's selection and navigate.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title) TextView mTextTitle;
      @BindView(2131363107) ImageView mImageTick;
      @BindView(com.lorsatix.fd_create.R.id.separator) View separator;

      ViewHolder(View itemView) {
        super(itemView);
        // Triggers the generated row binding, which fills the three fields and wires the row
        // click.
        ButterKnife.bind(this, itemView);
      }

      /**
       * On a tap, records the position, saves the description to preferences, builds the salary
       * range request and replaces the content frame with MonthlyTransactionsFragment.
       */
      @OnClick public void OnClickViewAdapter() {
        selectedPosition = getAdapterPosition();
        // The range id becomes the request's salary range key and is also the input to both
        // presenter lookups below.
        String customerIncomeId = incomeRepository.getId(items[selectedPosition]);
        saveCustomerIncome(incomeRepository.getDescription(items[selectedPosition]));
        final AdministerPartyRequest administerPartyRequest = new AdministerPartyRequest();
        administerPartyRequest.setSalaryRangeKey(customerIncomeId);
        // Both bounds are looked up from the range id: findKey gives the lower one and queryValue
        // the upper one.
        administerPartyRequest.setSalaryRangeFrom(presenter.findKey(customerIncomeId));
        administerPartyRequest.setSalaryRangeTo(presenter.queryValue(customerIncomeId));
        Bundle bundle = new Bundle();
        bundle.putSerializable("admin_party_request", administerPartyRequest);
        // Only occupation_id is forwarded from this fragment's arguments; non_earner is not.
        bundle.putString("occupation_id", getArguments().getString("occupation_id"));
        MonthlyTransactionsFragment fragment = MonthlyTransactionsFragment.newInstance(bundle);
        // selectedPosition was just set from getAdapterPosition, so this flips the same flag, for
        // example false to true.
        selected[selectedPosition] = !selected[getAdapterPosition()];
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
        // Rebinding every row moves the tick to the new selection and clears the other flags.
        notifyDataSetChanged();

        // The format receives three placeholders filled by the screen name, "_" and "monthly
        // income", so screen "S" gives the name "S_monthly income".
        trackWithObject(String.format(
            StringUtils2.repeat(Integer.parseInt("3"), "%s"),
            getScreenNameValue(), "_", "monthly income"), "app.cta.name",
            incomeRepository.getDescription(items[selectedPosition]));
      }
    }
  }
}
