/*
 * Shows notification cards in a RecyclerView. Each bound row gets a reformatted creation date, an
 * unread dot and text colour chosen from the status, and the subject stripped of HTML. Tapping a
 * row marks that card "READ" in the shared list and reports it to the listener. The adapter then
 * redraws every row so the unread dot disappears. The list is used by reference, so changes made
 * elsewhere show up after the next notify call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;
import java.util.Locale;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {
    private final Context context;
    private final List<NotificationFragmentResponse.CardList> cardList;
    OnNotificationActionListener listener;

    public NotificationListAdapter(Context appBaseActivity, List<NotificationFragmentResponse.CardList> cardList, OnNotificationActionListener listener) {
        this.cardList = cardList;
        this.context = appBaseActivity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationFragmentResponse.CardList card = cardList.get(position);
        // Parses an ISO-style timestamp with a zone offset and prints it as "dd MMM yyyy HH:mm" in
        // the Indonesian locale. If the August abbreviation comes out as "Agt", the replace
        // rewrites it to "Agu".
        holder.dateOfNotification.setText(DigibankUtils.reformatDateLocale(card.getCreateDateTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy HH:mm", new Locale("id", "ID")).replace("Agt", "Agu"));
        // "NEW" or "N", in any case, counts as unread: the dot is visible and the text is black.
        // Any other status hides the dot with INVISIBLE, which keeps its layout space, and uses
        // teal text.
        if (card.getStatus().equalsIgnoreCase("NEW") || card.getStatus().equalsIgnoreCase("N")) {
            holder.notifUnreaadStatus.setVisibility(View.VISIBLE);
            holder.notificationText.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.notifUnreaadStatus.setVisibility(View.INVISIBLE);
            holder.notificationText.setTextColor(context.getResources().getColor(R.color.dbidColorTeal));
        }
        holder.dateOfNotification.setTextColor(context.getResources().getColor(R.color.dbidraftColorBlueGrey));
        // Html.fromHtml turns the subject markup into styled text. toString drops the styling, and
        // trim removes the whitespace that block tags leave at the ends.
        holder.notificationText.setText(Html.fromHtml(card.getSubject()).toString().trim());
    }

    @NonNull
    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_row_item_childview, parent, false);

        return new ViewHolder(view);
    }

    /**
     * An inner class rather than a static one, so the click handler can reach the adapter's
     * cardList and listener. ButterKnife.bind fills the annotated fields through the generated
     * ViewHolder binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.fd_create_extn.R.id.date_of_notification)
        DBSTextView dateOfNotification;
        @BindView(com.lorsatix.fd_create_extn.R.id.notification_text)
        DBSTextView notificationText;
        @BindView(com.lorsatix.fd_create_extn.R.id.notif_unread_status)
        AppCompatImageView notifUnreaadStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void clickNotificationAction() {
            int getAdapterPosition = getAdapterPosition();
            // The position is NO_POSITION while the holder is being removed or awaiting layout,
            // and a click then is ignored.
            if (getAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            NotificationFragmentResponse.CardList card = cardList.get(getAdapterPosition);
            // Marked before the listener runs, so the listener already sees the "READ" status.
            card.setStatus("READ");
            listener.onNotificationAction(getAdapterPosition, card);
            // Rebinds all rows so the tapped card is redrawn without its unread dot and with teal
            // text.
            NotificationListAdapter.this.notifyDataSetChanged();

        }
    }

    /**
     * Receives the tapped card and its adapter position after the card has been marked "READ".
     */
    interface OnNotificationActionListener {
        void onNotificationAction(int position, NotificationFragmentResponse.CardList card);
    }
}
