/*
 * Gives each bindable property or layout variable name used by this module's data binding a fixed
 * integer id, so binding code can refer to names by number. Apart from _all, which is fixed at 0,
 * the ids follow the ASCII order of the names. That is why the two capitalised names get 1 and 2
 * before the lowercase names start at 3. The ids run upward by one with no gaps to 0x5f, which
 * makes 96 constants in all.
 */
package com.lorsatix.fd_create_extn;

/**
 * Holds only static final int constants and no state. Java inlines such values where they are
 * read, so changing one means rebuilding every class that uses it.
 */
public class BR {
  /**
   * Value 1: uppercase 'M' (77) sorts before '_' (95) and before any lowercase letter, so this
   * name comes ahead of _all in the ordering even though _all owns 0.
   */
  public static final int MaxiPocketListFragment = 0x1;

  public static final int OtherAccountsModel = 0x2;

  /**
   * Id 0 is the androidx data binding wildcard: notifying a change for this id tells observers
   * that every property may have changed. DataBinderMapperImpl maps only this id back to the
   * string "_all".
   */
  public static final int _all = 0x0;

  public static final int accountDetails = 0x3;

  public static final int accountListFragment = 0x4;

  public static final int addCategoryFragment = 0x5;

  public static final int allocation = 0x6;

  public static final int amount = 0x7;

  public static final int bankDetails = 0x8;

  public static final int bankListFragment = 0x9;

  public static final int baseviewmodel = 0xa;

  public static final int bottomCtaClickListener = 0xb;

  public static final int bottomSheetFrag = 0xc;

  public static final int buttonText = 0xd;

  public static final int cardDetails = 0xe;

  public static final int cardDetailsFragment = 0xf;

  public static final int cardId = 0x10;

  public static final int casaDetails = 0x11;

  public static final int categoryFragment = 0x12;

  public static final int clickListener = 0x13;

  public static final int color = 0x14;

  public static final int confirmationFragment = 0x15;

  public static final int ctaEnabled = 0x16;

  public static final int currency = 0x17;

  public static final int data = 0x18;

  /**
   * desc (0x19) and description (0x1a) are separate ids, so a layout variable must use the exact
   * spelling it was declared with.
   */
  public static final int desc = 0x19;

  public static final int description = 0x1a;

  public static final int detailFragment = 0x1b;

  public static final int detailsFragment = 0x1c;

  public static final int disburse = 0x1d;

  public static final int drawable = 0x1e;

  public static final int dropdownClickLister = 0x1f;

  public static final int errorText = 0x20;

  public static final int fundAllocation = 0x21;

  public static final int fundHolding = 0x22;

  public static final int fundPerformance = 0x23;

  public static final int header = 0x24;

  public static final int headerData = 0x25;

  public static final int holding = 0x26;

  public static final int infoLinkClickListener = 0x27;

  public static final int inputEnabled = 0x28;

  public static final int isHistoryTransaction = 0x29;

  public static final int isPromoEligible = 0x2a;

  public static final int landingFragment = 0x2b;

  public static final int length = 0x2c;

  public static final int lienData = 0x2d;

  public static final int lienDetails = 0x2e;

  public static final int lienOfferDetails = 0x2f;

  public static final int listClickListener = 0x30;

  public static final int loanConfirmFragment = 0x31;

  public static final int locFragment = 0x32;

  public static final int locViewModel = 0x33;

  public static final int locale = 0x34;

  public static final int manageFragment = 0x35;

  public static final int maxiLienResponse = 0x36;

  public static final int maxilienListFragment = 0x37;

  public static final int minBalFragment = 0x38;

  public static final int model = 0x39;

  public static final int option = 0x3a;

  public static final int payeeDetails = 0x3b;

  public static final int payeeListFragment = 0x3c;

  public static final int performance = 0x3d;

  public static final int pin = 0x3e;

  public static final int pocketlistClickListener = 0x3f;

  public static final int pockettitle = 0x40;

  public static final int position = 0x41;

  public static final int purchaseFragment = 0x42;

  public static final int qrPaymentFragment = 0x43;

  public static final int qrReviewFragment = 0x44;

  public static final int qrScannerFragment = 0x45;

  public static final int qrisCheckStatusFragment = 0x46;

  public static final int qrisCheckStatusViewModel = 0x47;

  public static final int qrisStatusFragment = 0x48;

  public static final int quicklinkFragment = 0x49;

  public static final int rePin = 0x4a;

  public static final int reviewFragment = 0x4b;

  public static final int rowData = 0x4c;

  public static final int rowValue = 0x4d;

  public static final int rspModel = 0x4e;

  public static final int shareFragment = 0x4f;

  public static final int successFragment = 0x50;

  public static final int tenorItem = 0x51;

  public static final int tenorModel = 0x52;

  public static final int title = 0x53;

  public static final int tncFragment = 0x54;

  public static final int toolbarClickListener = 0x55;

  public static final int toolbarFragment = 0x56;

  public static final int transaction = 0x57;

  public static final int transactionHistoryItem = 0x58;

  public static final int uiModel = 0x59;

  public static final int uiModelfileUploading = 0x5a;

  public static final int valueColorEnable = 0x5b;

  /**
   * viewModel (0x5c) and viewmodel (0x5d) differ only in case but are distinct ids, so a change
   * notified for one does not update bindings on the other.
   */
  public static final int viewModel = 0x5c;

  public static final int viewmodel = 0x5d;

  public static final int visibility = 0x5e;

  /**
   * Highest id: 0x5f = 95, which gives 96 ids counting from 0.
   */
  public static final int walletCurrencyItem = 0x5f;
}
