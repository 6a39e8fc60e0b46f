/*
 * Shows the category strings passed in the fragment arguments as a tappable list and returns the
 * tapped one to the fragment that opened this screen. Setup reads the array stored under
 * "CATEGORIES" and hands it to a new CategoryAdapter, with this fragment as the click listener. A
 * tap sends the matching string back under "SELECTED_CATEGORY", with RESULT_OK and the target
 * request code.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;

import java.util.Objects;

public class CategoryFragment extends AppBaseFragment<ValueCallback2> implements OnItemClickListener2 {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    @BindView(2131362832)
    RecyclerView recyclerView;

    /**
     * Same array the adapter shows, so a tapped position indexes straight into it; it stays null
     * until setUpFragmentUI runs.
     */
    String[] categories;

    public static CategoryFragment newInstance(Bundle bundle) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558807;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        tvToolbarTitle.setText(getString(2131887827));
        categories = getArguments().getStringArray("CATEGORIES");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a change duration of zero, item changes take effect at once instead of through an
        // animated cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        CategoryAdapter adapter = new CategoryAdapter(categories, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The target fragment and request code come from whoever opened this screen; if no target
        // was set, requireNonNull throws instead of silently dropping the selection.
        Intent intent = new Intent();
        intent.putExtra("SELECTED_CATEGORY", categories[position]);
        clearFragments(getFragmentManager());
        // Hand the chosen category back to the fragment that opened this screen
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
