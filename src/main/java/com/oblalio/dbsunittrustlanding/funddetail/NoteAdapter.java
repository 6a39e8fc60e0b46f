/*
 * RecyclerView adapter that turns a list of NoteItem models into note rows, each with an optional
 * prefix and a body. The body is either HTML-formatted text or plain text with clickable link
 * spans. Every row uses the same layout and view holder whatever its view type. Link clicks from
 * every row go to the one listener passed in at construction, and per-item style and padding are
 * applied only when the item's fields differ from the -1 sentinel.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.os.Build;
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
import com.oblalio.dbsunittrustlanding.components.ClickableSpanHelper;
import com.oblalio.dbsunittrustlanding.funddetail.model.Link;
import com.oblalio.dbsunittrustlanding.funddetail.model.NoteItem;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;

    /**
     * Held by reference, not copied, so later changes to the caller's list show only once the
     * adapter is notified of them.
     */
    private List<NoteItem> noteItemList;
    private Context mContext;
    private ClickableSpanHelper.ClickableSpanListener clickableSpanListener;


    NoteAdapter(Context context, List<NoteItem> itemList, ClickableSpanHelper.ClickableSpanListener clickableSpanListener){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.noteItemList = itemList;
        this.clickableSpanListener = clickableSpanListener;
    }

    /**
     * Treats null and empty alike, so an item with no hyperlink list takes the HTML path in
     * onBindViewHolder.
     */
    public static <V> boolean isEmpty(List<V> list) {
        return null == list || list.isEmpty();
    }

    /**
     * Builds a SpannableString from the raw value and attaches one ClickableSpanHelper per link
     * over the first place the link's text occurs. A link whose text is not found is skipped.
     * Example: the value "Read terms here" with link text "terms" gives startIndex 5 and endIndex
     * 10. Text on this path is not parsed as HTML.
     */
    private void setHyperLinks(DBSTextView tvNote, NoteItem noteItem) {
        SpannableString spannableString = new SpannableString(noteItem.getValue());

        for (Link hyperLink : noteItem.getHyperLinks()) {
            ClickableSpanHelper spanHelper = new ClickableSpanHelper(mContext, hyperLink, R.color.utlanding_colorB5);

            // Each span reports its link back through the adapter-wide listener, which may be
            // null, in which case clicks do nothing.
            spanHelper.setOnClickableSpanListener(selectedLink -> {
                if (clickableSpanListener != null) {
                    clickableSpanListener.onClickableSpanCLick(selectedLink);
                }
            });
            int startIndex = spannableString.toString().indexOf(hyperLink.getText());
            int endIndex = startIndex + hyperLink.getText().length();

            if (startIndex > -1) {
                spannableString.setSpan(spanHelper, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tvNote.setText(spannableString);
        // LinkMovementMethod is what routes touches on the text to the clickable spans; without it
        // the spans would show but not respond.
        tvNote.setMovementMethod(LinkMovementMethod.getInstance());
        tvNote.invalidate();
    }

    @Override
    public int getItemCount() {
        return noteItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the NoteType number, 1 for PARENT or 2 for CHILD; onCreateViewHolder
        // does not branch on it.
        return noteItemList.get(position).getNoteType().getType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteItemViewHolder noteHolder = (NoteItemViewHolder) holder;
        NoteItem itemModel = noteItemList.get(position);

        // For a null or empty prefix the prefix view is hidden and its text cleared, so a recycled
        // row never shows an earlier item's prefix.
        noteHolder.notePrefix.setVisibility(TextUtils.isEmpty(itemModel.getPrefix()) ? View.GONE : View.VISIBLE);
        noteHolder.notePrefix.setText(TextUtils.isEmpty(itemModel.getPrefix()) ? "" : itemModel.getPrefix());

        if (isEmpty(itemModel.getHyperLinks())) {
            noteHolder.noteValue.setText(Html.fromHtml(itemModel.getValue()));
        } else {
            setHyperLinks(noteHolder.noteValue, itemModel);
        }

        // -1 keeps the layout's own appearance; the version check uses the context-taking overload
        // below Android M.
        if(itemModel.getNoteStyleId() != -1){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                noteHolder.noteValue.setTextAppearance(itemModel.getNoteStyleId());
            } else {
                noteHolder.noteValue.setTextAppearance(mContext,itemModel.getNoteStyleId());
            }
        }

        // Padding is applied only when both dimension resources are set, and the left and right
        // padding are forced to zero.
        if(itemModel.getPaddingTopValue() != -1 && itemModel.getPaddingBottomValue() != -1){
            noteHolder.noteViewLayout.setPadding(0,mContext.getResources().getDimensionPixelSize(itemModel.getPaddingTopValue()),
                    0, mContext.getResources().getDimensionPixelSize(itemModel.getPaddingBottomValue()));
        }



    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.utlanding_item_note_view, parent, false);
        return new NoteItemViewHolder(convertView);
    }

    public class NoteItemViewHolder extends RecyclerView.ViewHolder {
        DBSTextView notePrefix, noteValue;
        LinearLayout noteViewLayout;
        NoteItemViewHolder(View itemView) {
            super(itemView);
            notePrefix = itemView.findViewById(R.id.tv_note_prefix);
            noteValue = itemView.findViewById(R.id.tv_note);
            noteViewLayout = itemView.findViewById(R.id.layout_note_view);
        }
    }
}
