/*
 * Gives each of a set of names a fixed int id, from 0 for _all up to 71 for viewModel, with no id
 * repeated. After _all, the names are numbered in sorted order, so each id equals its name's
 * position in that list. DataBinderMapperImpl.convertBrIdToString maps id 0 back to the text
 * "_all".
 */
package com.aldania.themelib;

/**
 * Every member is a static final int with a literal value, so Java copies the value into any code
 * that reads it; code compiled against one numbering keeps those numbers until it is recompiled.
 */
public class BR {
  /**
   * Id 0 is the only id that DataBinderMapperImpl's InnerBrLookup table holds, so it is the only
   * one that can be turned back into a name; ids 1 to 71 have no entry there.
   */
  public static final int _all = 0;

  /**
   * Sorting compares character codes, so upper-case UserDataManager comes before every lower-case
   * name and takes id 1.
   */
  public static final int UserDataManager = 1;

  public static final int accountDashboardFragment = 2;

  public static final int accountThemeModel = 3;

  public static final int achSelectCardItemViewModel = 4;

  public static final int activateCardFragment = 5;

  public static final int adapter = 6;

  public static final int balancePagerFragmentViewModel = 7;

  public static final int cameraXViewModel = 8;

  public static final int cancelClick = 9;

  public static final int cardNotReceivedFragment = 10;

  public static final int cardNotReceivedViewModel = 11;

  public static final int changeATMPINFragment = 12;

  public static final int confirmClick = 13;

  public static final int constant = 14;

  public static final int contactItemViewModel = 15;

  public static final int contactListViewModel = 16;

  public static final int currentFragment = 17;

  public static final int depositAmount = 18;

  public static final int depositCardValue = 19;

  public static final int depositExpected = 20;

  public static final int depositExpectedIsHide = 21;

  public static final int depositInitiated = 22;

  public static final int depositInitiatedIsHide = 23;

  public static final int dialog = 24;

  public static final int directDepositViewModel = 25;

  public static final int fragment = 26;

  public static final int gridDashboardFragment = 27;

  public static final int gridDashboardThemeModel = 28;

  public static final int gridItem = 29;

  public static final int isFromRequest = 30;

  public static final int isFromTile = 31;

  public static final int isNullOfMainContent = 32;

  public static final int item = 33;

  public static final int itemData = 34;

  public static final int locationDetailFragment = 35;

  public static final int locationDetailViewModel = 36;

  public static final int locationResponse = 37;

  public static final int loginFragment = 38;

  public static final int loginVerifyCodeFragment = 39;

  public static final int loginVerifyCodeViewModel = 40;

  public static final int loginViewModel = 41;

  public static final int manageCardFragment = 42;

  public static final int manageCardOptionViewModel = 43;

  public static final int maxLength = 44;

  public static final int messageItem = 45;

  public static final int myMRDCLandingFragment = 46;

  public static final int myMRDCWalkThroughFragment = 47;

  public static final int myTransactionViewModel = 48;

  public static final int p2PFundingOptionsViewModel = 49;

  public static final int p2PTransactionViewModel = 50;

  /**
   * p2PTransactionViewModel (50) sorts before p2pCardDetailsViewModel (51) because upper-case P
   * has a lower code than lower-case p.
   */
  public static final int p2pCardDetailsViewModel = 51;

  public static final int p2pContactFragment = 52;

  public static final int p2pViewModel = 53;

  public static final int p2peCashBarcodeDialogFragment = 54;

  public static final int p2peCashConfirmViewModel = 55;

  public static final int personInfoFragment = 56;

  public static final int position = 57;

  public static final int rewardsDashboardFragment = 58;

  public static final int rewardsProductInfoFragment = 59;

  public static final int rewardsSendAsGiftNoteFragment = 60;

  public static final int rewardsSendAsGiftRecipientFragment = 61;

  public static final int rewardsThemeModel = 62;

  public static final int securitySettingsFragment = 63;

  public static final int standardThemedModal = 64;

  public static final int theme = 65;

  public static final int trackCardViewModel = 66;

  public static final int transaction = 67;

  public static final int transactionHistoryFragment = 68;

  public static final int transactionViewModel = 69;

  public static final int type = 70;

  /**
   * viewModel sorts last and holds the highest id, 71; a new name that sorts earlier would push
   * every later id up by one.
   */
  public static final int viewModel = 71;
}
