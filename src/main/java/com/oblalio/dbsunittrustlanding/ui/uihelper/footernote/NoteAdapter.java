/*
 * Binds a list of note items to RecyclerView rows, each showing an optional prefix, the note text
 * and optional padding. NoteView builds one of these on each setData call and passes in the click
 * listener. onCreateViewHolder inflates the row and onBindViewHolder fills it. A note with
 * hyperlinks gets one clickable span per link through setHyperLinks, and each span forwards clicks
 * to the shared listener. A note without links is rendered from HTML.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper.footernote;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.funddetail.model.Link;
import com.oblalio.dbsunittrustlanding.ui.uihelper.ClickableSpanHelper;
import com.oblalio.dbsunittrustlanding.ui.uihelper.ClickableSpanListener;
import com.oblalio.dbsunittrustlanding.ui.uihelper.NoteItem;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

/**
 * Adapter that shows a list of note items in a RecyclerView.
 */

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The list is read on every count and bind call and is not copied here, so changing it without
     * notifying the adapter leaves rows out of step.
     */
    private List<NoteItem> noteItemList;

    /**
     * May be null; link taps are then dropped, because the lambda in setHyperLinks checks this
     * field at click time.
     */
    private ClickableSpanListener clickableSpanListener;

    /**
     * Constructor to initialize the Adapter.
     *
     * @param context               context used to inflate the item views
     * @param noteItemList          notes to show
     * @param clickableSpanListener listener for clicks on hyperlinks in the notes
     */
    public NoteAdapter(Context context, List<NoteItem> noteItemList, ClickableSpanListener clickableSpanListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.noteItemList = noteItemList;
        this.clickableSpanListener = clickableSpanListener;

    }

    @Override
    public int getItemCount() {
        return noteItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The note type's number becomes the view type, but onCreateViewHolder inflates the same
        // layout for every type.
        return noteItemList.get(position).getNoteType().getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int position) {

        // The cast holds because onCreateViewHolder only creates NoteItemViewHolder instances.
        NoteItemViewHolder holder = (NoteItemViewHolder) viewHolder;
        NoteItem noteItem = noteItemList.get(position);

        // Rows are recycled, so visibility and text are both set on every bind; otherwise a
        // previous row's prefix could still show.
        holder.notePrefix.setVisibility(TextUtils.isEmpty(noteItem.getPrefix()) ? View.GONE : View.VISIBLE);
        holder.notePrefix.setText(TextUtils.isEmpty(noteItem.getPrefix()) ? "" : noteItem.getPrefix());

        // HTML in the value is parsed only on this branch; with links the value is shown as plain
        // text, so the link text can be found by indexOf.
        if (isEmpty(noteItem.getHyperLinks())) {
            holder.noteValue.setText(Html.fromHtml(noteItem.getValue()));
        } else {
            setHyperLinks(holder.noteValue, noteItem);
        }

        //padding
        if (noteItem.getPaddingTopValue() != -1 && noteItem.getPaddingBottomValue() != -1) {
            // Padding is applied only when both values are set, meaning neither is -1; they are
            // dimension resource ids turned into pixels. When skipped, a recycled row keeps the
            // padding its last note set.
            holder.noteViewLayout.setPadding(0, mContext.getResources().getDimensionPixelSize(noteItem.getPaddingTopValue()), 0,
                    mContext.getResources().getDimensionPixelSize(noteItem.getPaddingBottomValue()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = mInflater.inflate(R.layout.utlanding_item_note_view, parent, false);
        return new NoteItemViewHolder(item);
    }

    /**
     * Returns true for null as well as for an empty list, so a note with no link list takes the
     * HTML path.
     */
    public static <V> boolean isEmpty(List<V> links) {
        if (links == null || links.isEmpty()) {
            return true;
        }
        return false;
    }

    private void setHyperLinks(DBSTextView textView, NoteItem noteItem) {
        SpannableString spannableString = new SpannableString(noteItem.getValue());
         ClickableSpanHelper clickableSpanHelper;

        for (Link link : noteItem.getHyperLinks()) {
                clickableSpanHelper = new ClickableSpanHelper(mContext, link, R.color.utlanding_colorB5);
                // Each link gets its own span, and the callback passes on the link the span
                // reports.
                clickableSpanHelper.setOnClickableSpanListener(link1 -> {
                            if (clickableSpanListener != null) {
                                clickableSpanListener.onClickableSpanCLick(link1);
                            }
                        }
                );

                // Only the first occurrence is spanned: for the value "See terms and terms" and
                // link text "terms", the span covers 4 to 9. If the text is absent, indexOf gives
                // -1 and no span is set.
                int indexStart = spannableString.toString().indexOf(link.getText());
                int indexEnd = indexStart + link.getText().length();

                if (indexStart > -1) {
                    spannableString.setSpan(clickableSpanHelper, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
        }
        textView.setText(spannableString);
        // LinkMovementMethod makes the clickable spans respond to taps; without it the text only
        // shows the span colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.invalidate();
    }

    /**
     * List item holder which is used to hold the views to be displayed in the list item
     */
    public class NoteItemViewHolder extends RecyclerView.ViewHolder {

        DBSTextView notePrefix;
        DBSTextView noteValue;
        LinearLayout noteViewLayout;

        /**
         * Constructor to initialize the views with the given view by findViewById method.
         *
         * @param itemView View to be initialized to the views displayed in the list item
         */
        NoteItemViewHolder(View itemView) {
            super(itemView);
            notePrefix = itemView.findViewById(R.id.tv_note_prefix);
            noteValue = itemView.findViewById(R.id.tv_note);
            noteViewLayout = itemView.findViewById(R.id.layout_note_view);
        }
    }
}
