/*
 * Shows the maturity instruction choices in a BottomSheetDialog (not a Fragment) and relays the
 * chosen row to a BottomSheetOnItemClickListener. The whole view is built in the constructor: the
 * layout is inflated and bound, the title and cancel behaviour are set, the rows are filled from
 * R.array.maturity_instruction, and a MatureDetailsAdapter is attached with the initially ticked
 * position. A row pick arrives through the adapter's callback, is forwarded to the host, and the
 * dialog then dismisses itself.
 */
package com.lorsatix.fd_create.ui.moredetails;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaturityInstructionsFragment extends BottomSheetDialog implements MatureDetailsAdapter.OnSortingItemClickOnListener
{
    private DBSTextView tvTitle;
    private List<String> sortingList = new ArrayList<>();
    private RecyclerView bottomSheetList;
    private MatureDetailsAdapter adapter;
    /**
     * Row to tick when the sheet opens; it is handed to the adapter once and not updated here
     * afterwards.
     */
    private int selectedSortingPosition;
    private BottomSheetOnItemClickListener bottomSheetOnItemClickListener;


    public MaturityInstructionsFragment(@NonNull Context context, int selectedSortingPosition, BottomSheetOnItemClickListener bottomSheetOnItemClickListener)
    {
        // Applies the fcyfdmfeBottomSheet style. settingUi runs at once, so the content exists
        // before the caller shows the dialog.
        super(context, R.style.fcyfdmfeBottomSheet);
        this.selectedSortingPosition = selectedSortingPosition;
        this.bottomSheetOnItemClickListener = bottomSheetOnItemClickListener;
        settingUi();
    }

    private void bindView(@NonNull View view)
    {
        bottomSheetList = view.findViewById(R.id.fcy_fd_sheet_list);
        tvTitle = view.findViewById(R.id.fcy_fd_sheet_header);
    }

    private void setUpRecyclerViewAdapters()
    {
        if (sortingList != null)
        {
            adapter = new MatureDetailsAdapter(sortingList, selectedSortingPosition, this);
            bottomSheetList.setAdapter(adapter);
        }
        bottomSheetList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void settingUi()
    {
        View view = getLayoutInflater().inflate(R.layout.fcyfdmfe_bottom_sheet_view, null);
        setContentView(view);
        bindView(view);
        settingValues();
    }

    private void settingValues()
    {
        tvTitle.setText(getContext().getText(R.string.maturity_instruction_label));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The rows come from the same array the host uses for display text, so a row index maps
        // straight back to its text there.
        sortingList.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.maturity_instruction)));
        setUpRecyclerViewAdapters();
    }

    /**
     * The host is notified before dismiss, so its field, view model position and code are set even
     * though the sheet then closes.
     */
    @Override
    public void onSortingItemClickOnListener(int position)
    {
        AutoTaggingAnalyticsHelper.getInstance().trackButton("MaturityInstructionsFragment_select_instruksi");
        bottomSheetOnItemClickListener.onSortingItemClickOnListener(position);
        dismiss();
        CommonUtils.threadSleep();
        AutoTaggingAnalyticsHelper.getInstance().trackPage("MaturityInstructionsFragment_closed");
    }


    public interface BottomSheetOnItemClickListener
    {
        void onSortingItemClickOnListener(int position);
    }
}
