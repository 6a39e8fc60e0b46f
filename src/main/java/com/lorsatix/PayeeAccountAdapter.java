/*
 * Drives an expandable list of header sections holding account and payee rows. onCreateViewHolder
 * picks a holder class and layout by view type, onBindViewHolder casts the holder to the class for
 * that same type and calls its bind, and each bind reads its item from visibleItems at the adapter
 * position. Header taps open or close a section through toggleSection and restyle the header;
 * payee and account taps are forwarded to the ResultCallback7 given to the constructor.
 * showAccountId decides whether account rows show the raw account id or a masked, grouped number.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;
import java.util.Locale;

public class PayeeAccountAdapter extends ExpandableAdapter<BaseHolder> {

	/**
	 * Receives row taps with the tapped item: a payee card goes to onRefresh, a payee icon to
	 * onDataLoaded, an account row to onError.
	 */
	private ResultCallback7 callback;
	private Locale locale;

	/**
	 * true if account id has to be shown as it is, without masking
	 */
    private boolean showAccountId;

    private boolean showChevron;

    /**
     * Stores the tap callback and display options, then loads the initial rows through setItems.
     */
    public PayeeAccountAdapter(boolean showChevron, boolean showAccountId, Context context,
							   List<BaseHolder> items, Locale locale, ResultCallback7 callback) {
        super(context);
        this.locale = locale;
        this.callback = callback;
        this.showAccountId = showAccountId;
		this.showChevron = showChevron;
        setItems(items);
    }

	// view types: 1000 header, 1001 account, 1002 and 1003 payee
	@RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
	@Override
    public void onBindViewHolder(@NonNull ExpandableAdapter.ItemHolder holder, int pos) {
        // The holder was built by onCreateViewHolder for this same view type, so each cast
        // matches; types 1002 and 1003 bind the same way.
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case 1000:
                ((HeaderViewHolder) holder).bind(pos);
                break;
            case 1001:
                ((AccountViewHolder) holder).bind(pos);
                break;
			case 1002:
				((PayeeViewHolder) holder).bind(pos);
				break;
			case 1003:
				((PayeeViewHolder) holder).bind(pos);
				break;

			default:
				break;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                return new HeaderViewHolder(inflateItemView(LayoutIds.headerItem, parent));
            case 1001:
                return new AccountViewHolder(inflateItemView(LayoutIds.accountItem, parent));
            case 1002:
                return new PayeeViewHolder(inflateItemView(LayoutIds.payeeItem, parent));
			case 1003:
				return new PayeeViewHolder(inflateItemView(LayoutIds.payeeItem, parent));
            default:
                break;
        }
        // Any view type other than 1000 to 1003 gets no holder here.
        return null;
    }

    /**
     * Ui for header
     */
    public class HeaderViewHolder extends ItemHolder {
        AppCompatImageView iconImage;
        ConstraintLayout headerContainer;
        AppCompatImageView chevronIcon;
        AppCompatTextView titleText;
        AppCompatTextView countText;
        View dividerView;

        /**
         * Child views are looked up once per holder; bind only updates them when the holder is
         * reused.
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(ViewIds2.headerIcon);
            headerContainer = itemView.findViewById(ViewIds2.headerContainer);
            chevronIcon = itemView.findViewById(ViewIds2.headerChevron);
            titleText = itemView.findViewById(ViewIds2.headerTitle);
            countText = itemView.findViewById(ViewIds2.headerCount);
            dividerView = itemView.findViewById(ViewIds2.divider);
        }

        /**
         * setElevation exists only from API 21, hence the Lollipop requirement on bind and
         * toggleExpanded.
         */
        @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
        void bind(final int position) {
            // position is the adapter position from onBindViewHolder; the header item gives the
            // icon, title and child count.
            final ParentHeaderItem h = (ParentHeaderItem) visibleItems.get(position);
			//hiding divider line for the last header item

			dividerView.setVisibility(h.isLastHeaderItem() || isExpanded(position) ? View.GONE : View.VISIBLE );

			//updating the image of the header

			iconImage.setImageResource(h.getParentImage());

			//updating the title and the child count of the header
			titleText.setText(h.accountrecipientParentName());
			countText.setText(String.format ("%d", h.getChildItemsCount()));
			boolean expanded = isExpanded(position);
			// Rotation is recomputed on every bind so a reused header shows its own section's
			// state: 90 degrees when expanded, 0 when collapsed.
			chevronIcon.setRotation(expanded ? 90.0F : 0.0F);


            // The listener is set again on each bind and captures h, so the last-header flag it
            // passes belongs to the item now bound.
            com.appdynamics.eumagent.runtime.b.B(headerContainer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded(h.isLastHeaderItem());
                }
            });
            // Elevation follows the expanded state because a recycled view may keep the value that
            // toggleExpanded set.
            headerContainer.setElevation(expanded ? 8 : 0);
        }
		/**
		 * Uses getLayoutPosition at tap time rather than the bound position, since rows may have
		 * moved since bind. A true result from toggleSection is handled as an opened section
		 * (arrow turned, divider hidden, elevation 8); otherwise the collapsed look returns, with
		 * the divider still hidden under the last header.
		 */
		@RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
		void toggleExpanded(boolean _isLastHeaderItem) {

			if (PayeeAccountAdapter.this.toggleSection(getLayoutPosition(), false)) {
				rotateArrowDown(chevronIcon);
				dividerView.setVisibility(View.GONE);
				headerContainer.setElevation(8);

			}else {
				resetArrow(chevronIcon);

				//if lastHeaderItem then hide divider

				dividerView.setVisibility(_isLastHeaderItem? View.GONE : View.VISIBLE );
				headerContainer.setElevation(0);
			}
		}

    }

    /**
     * Ui for payee item
     */
    public class PayeeViewHolder extends ItemHolder {
        ConstraintLayout container;
        DBSTextView logoView;
        AppCompatTextView nicknameText;
        AppCompatTextView bankNameText;
        AppCompatTextView accountNumberText;
        AppCompatImageView iconImage;
        AppCompatTextView typeBadge;
        View topDivider;
        View bottomDivider;

        /**
         * Every layout used here must define these ids, since bind calls methods on the found
         * views without null checks.
         */
        PayeeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds2.payeeContainer);
            logoView = itemView.findViewById(ViewIds2.payeeLogo);
            nicknameText = itemView.findViewById(ViewIds2.payeeNickname);
            bankNameText = itemView.findViewById(ViewIds2.payeeBankName);
            accountNumberText = itemView.findViewById(ViewIds2.payeeAccountNumber);
            iconImage = itemView.findViewById(ViewIds2.payeeIcon);
			typeBadge = itemView.findViewById(ViewIds2.payeeTypeBadge);
            topDivider = itemView.findViewById(ViewIds2.divider);
            bottomDivider = itemView.findViewById(ViewIds2.bottomDivider);
        }

		/**
		 * Binds one payee row; rows of view types 1002 and 1003 both arrive here.
		 */
		void bind(int pos) {
			final PayeeItem p = (PayeeItem) visibleItems.get(pos);

			// Payees that CorridorPayeeValidator accepts get the corridor icon; all others get the
			// default icon.
			if (CorridorPayeeValidator.isValidCorridorPayee(p)){
				iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.getContext(), DrawableIds3.corridorPayeeIcon));
			}else{
				iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.getContext(), DrawableIds3.defaultPayeeIcon));
			}


			// Both listeners are replaced on each bind and capture the final p, so taps report the
			// payee now shown: the whole card sends action 3001, the icon 3000.
			com.appdynamics.eumagent.runtime.b.B(container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditClicked(p, v);
                }
            });

            com.appdynamics.eumagent.runtime.b.B(iconImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(p, v);
                }
            });

			//type icon is visible only for the matching payee type
			typeBadge.setVisibility(p.getPayeeType().equalsIgnoreCase(itemView.getContext().getResources().
					getString(StringIds.badgedPayeeType))?View.VISIBLE:View.GONE);

			// Remittance payees take nickname, bank name and account number from their remittance
			// fields; others use the payee nickname, bank name and getAcctId. In both cases the
			// logo initials come from the nickname shown.
			if (p.isRemittancePayee()){
				nicknameText.setText(p.getnickName());
				bankNameText.setText(p.getBeneficiaryBankDtl().getBankName2());
				accountNumberText.setText(p.getAccountNumber());
				TextUtils2.setInitials(itemView.getContext(), p.getPayeeImage(), logoView, p.getnickName());

			} else{
				nicknameText.setText(p.getPayeeNickName());
				bankNameText.setText(p.getBankName());
				accountNumberText.setText(p.getAcctId());
				//For populating the payee image
				TextUtils2.setInitials(itemView.getContext(), p.getPayeeImage(), logoView, p.getPayeeNickName());
			}


            // On a section's last row the top divider turns INVISIBLE, keeping its space, and a
            // bottom divider appears unless the section sits under the last header.
            topDivider.setVisibility(p.isLatItem() ? View.INVISIBLE : View.VISIBLE);
            bottomDivider.setVisibility(p.isLatItem() && !p.isChildOfLastHeaderItem()
                    ? View.VISIBLE : View.GONE);
        }

		/**
		 * click listener for the payee card
		 */
		void onEditClicked(PayeeItem item, View view) {
			dispatchAction(item, 3001);
		}

		/**
		 * click listener for the payee icon
		 */
		void onItemClicked(PayeeItem item, View view) {
			dispatchAction(item, 3000);
		}

		/**
		 * passes the action id selected and payee item to activity
		 */
		void dispatchAction(PayeeItem p, int id) {
			// Only 3001 goes to onRefresh; any other id, here the icon's 3000, goes to
			// onDataLoaded.
			if (id == 3001) {
				PayeeAccountAdapter.this.callback.onRefresh(p);
			} else {
				PayeeAccountAdapter.this.callback.onDataLoaded(p);
			}
		}
	}

    /**
     * Ui for Account item
     */
    public class AccountViewHolder extends ItemHolder {
        ConstraintLayout container;
        AppCompatTextView titleText;
        AppCompatTextView accountIdText;
        AppCompatTextView balanceText;
        AppCompatTextView currencyText;
        AppCompatTextView showTildText;
        View topDivider;
        View bottomDivider;

        AccountViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds2.accountContainer);
            titleText = itemView.findViewById(ViewIds2.accountTitle);
            accountIdText = itemView.findViewById(ViewIds2.accountId);
            balanceText = itemView.findViewById(ViewIds2.accountBalance);
            currencyText = itemView.findViewById(ViewIds2.accountCurrency);
            showTildText = itemView.findViewById(ViewIds2.accountShowTild);
            topDivider = itemView.findViewById(ViewIds2.divider);
            bottomDivider = itemView.findViewById(ViewIds2.bottomDivider);
        }

        void bind(int pos) {
            final AccountItem2 item = (AccountItem2) visibleItems.get(pos);

            String accountTitle = item.getAcctName();
			String accountNickName = item.getAcctNickName();
			// The nickname replaces the account name only when the account type is exactly DBHRS,
			// the product type is SA in any letter case, and the nickname is non-empty.
			if ("DBHRS".equals(item.getAcctType()) && "SA".equalsIgnoreCase(item.getProdType())
                    && StringUtils2.isNotEmpty(accountNickName)) {
                accountTitle = accountNickName;
            }
            this.titleText.setText(accountTitle);

            // When showAccountId is set the raw getAcctId is shown; otherwise the masked number is
            // split into digit groups.
            String maskingPattern = TextUtils2.maskAccount(item.getMaskedAccountNumer());
            if(showAccountId){
                this.accountIdText.setText(item.getAcctId());
            }else{
                String accountNumber = TextUtils2.groupDigits(maskingPattern, null);
                this.accountIdText.setText(accountNumber);
            }
            String availableBalance = item.getAvailBal();
            // A missing or empty balance is shown as 0, so formatAmount always gets a number
            // string.
            if (availableBalance == null || availableBalance.isEmpty()) {
                availableBalance = "0";
            }
            this.balanceText.setText(TextUtils2.formatAmount(availableBalance));
            this.currencyText.setText(item.getCurrencyType());
            this.showTildText.setText(item.getShowTild());
            // Same divider rule as payee rows, keyed on isFlagE of the account detail: when true
            // the top divider hides but keeps its space, and the bottom one shows unless the row
            // is under the last header.
            topDivider.setVisibility(item.getAcctDetl().isFlagE()
                    ? View.INVISIBLE : View.VISIBLE);
            bottomDivider.setVisibility(!item.getAcctDetl().isFlagE() || item.isChildOfLastHeaderItem() ?
                    View.GONE : View.VISIBLE);

            // Rebinding replaces the listener so a tap reports the item captured in this bind.
            com.appdynamics.eumagent.runtime.b.B(container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAccountClicked(item, v);
                }
            });
        }

        /**
         * Tap path runs onAccountClicked, then openAccount, then callback.onError with the account
         * item.
         */
        void onAccountClicked(AccountItem2 item, View v) {
            openAccount(item);
        }

        void openAccount(AccountItem2 a) {
            PayeeAccountAdapter.this.callback.onError(a);
        }
    }
}
