package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.EStatementView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;

import java.util.List;

/**
 * One row per statement; tapping a row opens that statement's PDF download URL.
 */
public class CCLEStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final EStatementView listener;
    /**
     * Position of the row whose divider is hidden; it changes only in setData.
     */
    private int lastItemIndex;
    private List<CCLEStatementResponse.CCLStatement> statements;

    public CCLEStatementAdapter(Context context, EStatementView listener)  {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null and no rows are shown.
        return statements == null ? 0 : statements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
        CCLEStatementResponse.CCLStatement statement = statements.get(position);
        // With three statements lastItemIndex is 2, so only the third row has no divider.
        if (position == lastItemIndex)
            viewHolder.viewDivider.setVisibility(View.GONE);
        else
            viewHolder.viewDivider.setVisibility(View.VISIBLE);
        viewHolder.tvStatementMonthYear.setText(statement.getMonthYearVal());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cv =  LayoutInflater.from(viewGroup.getContext()).inflate(2131559189, viewGroup, false);
        return new AdapterViewHolder(cv);
    }

    public void setData(List<CCLEStatementResponse.CCLStatement> statements)  {
        this.statements = statements;
        // statements must not be null here; an empty list gives -1, which no position matches.
        lastItemIndex = statements.size() - 1;
        notifyDataSetChanged();
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.fd_create.R.id.statement_ll)
        ConstraintLayout ll;

        @BindView(com.lorsatix.fd_create.R.id.statement_month_year)
        DBSTextView tvStatementMonthYear;

        @BindView(com.lorsatix.fd_create.R.id.view_divider)
        View viewDivider;

        public AdapterViewHolder(View itemView)  {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick
        public void onDownloadClick() {
            CCLEStatementResponse.CCLStatement statement = statements.get(getAdapterPosition());
            String url;
            // The statement's getStmtURL value is appended as the PDF_NAME query value.
            url = AnalyticsTracker.getSecureUrl("EStatementsDownload?PDF_NAME=") + statement.getStmtURL();
            AnalyticsTracker.openInChromeOrChooser(context, url);
        }
    }
}
