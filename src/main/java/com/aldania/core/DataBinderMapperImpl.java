/*
 * Maps this module's data-binding layouts to their generated binding classes, and maps tags and
 * variable indices back to ids and names. A layout resource id is first turned into a dense local
 * id from 1 to 243 through layoutIds. getDataBinder then splits that id into batches of 50 and
 * switches on it: two batches are handled inline and three in helper methods. It checks the root
 * view's tag string and constructs the matching binding, or throws when the tag is absent or
 * different. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable index into its name
 * through InnerBrLookup. All three tables are filled once in static initializers, and this class
 * only reads them afterwards.
 */
package com.aldania.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.ActivityMainBindingImpl;
import com.aldania.core.databinding.AddToGooglepayButtonBindingImpl;
import com.aldania.core.databinding.CommonEndPageFragmentBindingImpl;
import com.aldania.core.databinding.DialogCvvVerifyBindingImpl;
import com.aldania.core.databinding.DialogLogin2faBindingImpl;
import com.aldania.core.databinding.DialogP2pBarcodeBindingImpl;
import com.aldania.core.databinding.DialogVaultCalendarSingleDayBindingImpl;
import com.aldania.core.databinding.FeatureControlItemsFragmentBindingImpl;
import com.aldania.core.databinding.FeatureControlItemsItemBindingImpl;
import com.aldania.core.databinding.FragmentAbstractWalkThroughBindingImpl;
import com.aldania.core.databinding.FragmentAbstractWalkThroughDetailBindingImpl;
import com.aldania.core.databinding.FragmentAchCommonSuccessBindingImpl;
import com.aldania.core.databinding.FragmentAchConfirmBindingImpl;
import com.aldania.core.databinding.FragmentAchLandingBindingImpl;
import com.aldania.core.databinding.FragmentAchLinkAccounDialogBindingImpl;
import com.aldania.core.databinding.FragmentAchMakeTransferBindingImpl;
import com.aldania.core.databinding.FragmentAchVerifyBindingImpl;
import com.aldania.core.databinding.FragmentActivateCardBindingImpl;
import com.aldania.core.databinding.FragmentAllTransationsBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddHowLongBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddOnDirectDepositBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddOnPurchaseBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddOnScheduledDateBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddSaveRuleBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayAddSpendRuleBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayEditBindingImpl;
import com.aldania.core.databinding.FragmentAutoPaySummaryBindingImpl;
import com.aldania.core.databinding.FragmentAutoPayWizardBindingImpl;
import com.aldania.core.databinding.FragmentBalancePagerBindingImpl;
import com.aldania.core.databinding.FragmentBaseAchInputAmountBindingImpl;
import com.aldania.core.databinding.FragmentCameraxBindingImpl;
import com.aldania.core.databinding.FragmentCardNotReceivedBindingImpl;
import com.aldania.core.databinding.FragmentCbrActivePurchaseLandingBindingImpl;
import com.aldania.core.databinding.FragmentCbrActivePurchaseSummaryBindingImpl;
import com.aldania.core.databinding.FragmentCbrNoPurchaseBindingImpl;
import com.aldania.core.databinding.FragmentCbrTransactionSortDialogBindingImpl;
import com.aldania.core.databinding.FragmentChallengesMainBindingImpl;
import com.aldania.core.databinding.FragmentChangeAtmPinBindingImpl;
import com.aldania.core.databinding.FragmentChangePasswordBindingImpl;
import com.aldania.core.databinding.FragmentChatBotBindingImpl;
import com.aldania.core.databinding.FragmentChooseProfilePictureBindingImpl;
import com.aldania.core.databinding.FragmentConfirmGoalVaultBindingImpl;
import com.aldania.core.databinding.FragmentCreateGoalVaultBindingImpl;
import com.aldania.core.databinding.FragmentCreditCardOcrBindingImpl;
import com.aldania.core.databinding.FragmentDebugSettingsBindingImpl;
import com.aldania.core.databinding.FragmentDepositEmailEmployerBindingImpl;
import com.aldania.core.databinding.FragmentDialogVaultCalendarBindingImpl;
import com.aldania.core.databinding.FragmentDialogVaultsActionBindingImpl;
import com.aldania.core.databinding.FragmentDirectDepositBindingImpl;
import com.aldania.core.databinding.FragmentDirectDepositFaqBindingImpl;
import com.aldania.core.databinding.FragmentEditGoalVaultBindingImpl;
import com.aldania.core.databinding.FragmentEligibilityPreRequestBindingImpl;
import com.aldania.core.databinding.FragmentGeneralScheduleConfirmBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikConfirmationBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikDetailBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikLandingBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikStatusBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikUploadImageBindingImpl;
import com.aldania.core.databinding.FragmentQuavoVikUploadImageDialogBindingImpl;
import com.aldania.core.databinding.FragmentGridDashboardBindingImpl;
import com.aldania.core.databinding.FragmentLocationDetailBindingImpl;
import com.aldania.core.databinding.FragmentLoginBindingImpl;
import com.aldania.core.databinding.FragmentLoginVerifyCodeBindingImpl;
import com.aldania.core.databinding.FragmentManageCardBindingImpl;
import com.aldania.core.databinding.FragmentManageStatementsBindingImpl;
import com.aldania.core.databinding.FragmentMoneyOutSelectCardBindingImpl;
import com.aldania.core.databinding.FragmentMrdcConfirmPageBindingImpl;
import com.aldania.core.databinding.FragmentMrdcImagePreviewBindingImpl;
import com.aldania.core.databinding.FragmentMrdcLandingPageBindingImpl;
import com.aldania.core.databinding.FragmentMrdcSuccessPageBindingImpl;
import com.aldania.core.databinding.FragmentMrdcWalkThroughBindingImpl;
import com.aldania.core.databinding.FragmentNotificationBindingImpl;
import com.aldania.core.databinding.FragmentNotificationEmailDetailBindingImpl;
import com.aldania.core.databinding.FragmentNotificationInboxBindingImpl;
import com.aldania.core.databinding.FragmentP2pCardDetailBindingImpl;
import com.aldania.core.databinding.FragmentP2pContactBindingImpl;
import com.aldania.core.databinding.FragmentP2pDashboardBindingImpl;
import com.aldania.core.databinding.FragmentP2pEcashConfirmBindingImpl;
import com.aldania.core.databinding.FragmentP2pEcashRetailersBindingImpl;
import com.aldania.core.databinding.FragmentP2pFundingOptionsBindingImpl;
import com.aldania.core.databinding.FragmentP2pRecentActivityBindingImpl;
import com.aldania.core.databinding.FragmentP2pRequestFundingOptionsBindingImpl;
import com.aldania.core.databinding.FragmentP2pTransactionListBindingImpl;
import com.aldania.core.databinding.FragmentPersonalInfoAddressQasBindingImpl;
import com.aldania.core.databinding.FragmentPersonalInfoBindingImpl;
import com.aldania.core.databinding.FragmentPersonalInfoVerifyBindingImpl;
import com.aldania.core.databinding.FragmentRecentActivityBindingImpl;
import com.aldania.core.databinding.FragmentRewardCardBindingImpl;
import com.aldania.core.databinding.FragmentRewardsDashboardBindingImpl;
import com.aldania.core.databinding.FragmentRewardsProductInfoBindingImpl;
import com.aldania.core.databinding.FragmentRewardsPurchaseConfirmationBindingImpl;
import com.aldania.core.databinding.FragmentRewardsSendAsGiftBindingImpl;
import com.aldania.core.databinding.FragmentRewardsSendAsGiftNoteBindingImpl;
import com.aldania.core.databinding.FragmentRewardsSendAsGiftSuccessBindingImpl;
import com.aldania.core.databinding.FragmentRewardsWalletActiveBindingImpl;
import com.aldania.core.databinding.FragmentRewardsWalletBindingImpl;
import com.aldania.core.databinding.FragmentScrollListBindingImpl;
import com.aldania.core.databinding.FragmentSecuritySettingsBindingImpl;
import com.aldania.core.databinding.FragmentServerErrorBindingImpl;
import com.aldania.core.databinding.FragmentSettingsMainBindingImpl;
import com.aldania.core.databinding.FragmentShowProfilePictureBindingImpl;
import com.aldania.core.databinding.FragmentSpendingCategories111BindingImpl;
import com.aldania.core.databinding.FragmentSpendingCategoriesBindingImpl;
import com.aldania.core.databinding.FragmentStatementViewerBindingImpl;
import com.aldania.core.databinding.FragmentSupportBindingImpl;
import com.aldania.core.databinding.FragmentSupportFaqBindingImpl;
import com.aldania.core.databinding.FragmentTrackCardBindingImpl;
import com.aldania.core.databinding.FragmentTransactionHistoryBindingImpl;
import com.aldania.core.databinding.FragmentTransactionPageBindingImpl;
import com.aldania.core.databinding.FragmentTransactionTileBindingImpl;
import com.aldania.core.databinding.FragmentTransferDetailsBindingImpl;
import com.aldania.core.databinding.FragmentUpdateAddressBindingImpl;
import com.aldania.core.databinding.FragmentUpdateEmailBindingImpl;
import com.aldania.core.databinding.FragmentUpdatePhoneBindingImpl;
import com.aldania.core.databinding.FragmentVaultCreateConfirmBindingImpl;
import com.aldania.core.databinding.FragmentVaultCreateGeneralHowBindingImpl;
import com.aldania.core.databinding.FragmentVaultCreateGeneralScheduleBindingImpl;
import com.aldania.core.databinding.FragmentVaultCreateNameBindingImpl;
import com.aldania.core.databinding.FragmentVaultCreateSelectionBindingImpl;
import com.aldania.core.databinding.FragmentVaultDeleteBindingImpl;
import com.aldania.core.databinding.FragmentVaultDetailBindingImpl;
import com.aldania.core.databinding.FragmentVaultTransferMoneyDialogBindingImpl;
import com.aldania.core.databinding.FragmentVaultsDeleteWithBalanceBindingImpl;
import com.aldania.core.databinding.FragmentVaultsLandingBindingImpl;
import com.aldania.core.databinding.FragmentVaultsTransferMoneyBindingImpl;
import com.aldania.core.databinding.FragmentVaultsTransferMoneyConfirmBindingImpl;
import com.aldania.core.databinding.FragmentViewpagerBindingImpl;
import com.aldania.core.databinding.IncludeGoBankImageHeaderBindingImpl;
import com.aldania.core.databinding.IncludeMrdcCheckInfoBindingImpl;
import com.aldania.core.databinding.ItemAchChooseCardBindingImpl;
import com.aldania.core.databinding.ItemAchSelectCardBindingImpl;
import com.aldania.core.databinding.ItemAddVaultsBindingImpl;
import com.aldania.core.databinding.ItemAddressQaInfoBindingImpl;
import com.aldania.core.databinding.ItemAddressQasBindingImpl;
import com.aldania.core.databinding.ItemAllTransactionsLayoutBindingImpl;
import com.aldania.core.databinding.ItemAmountStyleNotificationBindingImpl;
import com.aldania.core.databinding.ItemAutoPayRulesBindingImpl;
import com.aldania.core.databinding.ItemBarcodeCardContentBindingImpl;
import com.aldania.core.databinding.ItemBarcodeCardContentDesignBindingImpl;
import com.aldania.core.databinding.ItemCbrLevelListBindingImpl;
import com.aldania.core.databinding.ItemChallengeCardBindingImpl;
import com.aldania.core.databinding.ItemChallengesAchievementBindingImpl;
import com.aldania.core.databinding.ItemChallengesAchievementListBindingImpl;
import com.aldania.core.databinding.ItemChallengesPageHeaderBindingImpl;
import com.aldania.core.databinding.ItemChallengesSectionFooterBindingImpl;
import com.aldania.core.databinding.ItemChallengesSectionHeaderBindingImpl;
import com.aldania.core.databinding.ItemChatBotTransactionBindingImpl;
import com.aldania.core.databinding.ItemCommonNotificationBindingImpl;
import com.aldania.core.databinding.ItemContactBindingImpl;
import com.aldania.core.databinding.ItemContactListBindingImpl;
import com.aldania.core.databinding.ItemDenominationBindingImpl;
import com.aldania.core.databinding.ItemDialogCalendarDayBindingImpl;
import com.aldania.core.databinding.ItemDirectDepositInfoBindingImpl;
import com.aldania.core.databinding.ItemEstatementListBindingImpl;
import com.aldania.core.databinding.ItemFragmentCbrTransactionSortBindingImpl;
import com.aldania.core.databinding.ItemQuavoVikBindingImpl;
import com.aldania.core.databinding.ItemGridDashboardAccountStatusBindingImpl;
import com.aldania.core.databinding.ItemGridDashboardBalanceBindingImpl;
import com.aldania.core.databinding.ItemGridDashboardBindingImpl;
import com.aldania.core.databinding.ItemGridDashboardContentBindingImpl;
import com.aldania.core.databinding.ItemGridTransactionRecyclerViewLayoutBindingImpl;
import com.aldania.core.databinding.ItemLocationListBindingImpl;
import com.aldania.core.databinding.ItemLocationSearchSuggestionViewBindingImpl;
import com.aldania.core.databinding.ItemManageCardOptionBindingImpl;
import com.aldania.core.databinding.ItemManageDebitCardAddBindingImpl;
import com.aldania.core.databinding.ItemManageDebitCardBindingImpl;
import com.aldania.core.databinding.ItemModalListBindingImpl;
import com.aldania.core.databinding.ItemNotificationInboxBindingImpl;
import com.aldania.core.databinding.ItemP2pFundingOptionBindingImpl;
import com.aldania.core.databinding.ItemP2pRetailerOptionBindingImpl;
import com.aldania.core.databinding.ItemP2pTransactionListEmptyBindingImpl;
import com.aldania.core.databinding.ItemPreRequestBindingImpl;
import com.aldania.core.databinding.ItemPrivacyOptInOutBindingImpl;
import com.aldania.core.databinding.ItemRecentActivityDetailBindingImpl;
import com.aldania.core.databinding.ItemRecentActivityToolbarBindingImpl;
import com.aldania.core.databinding.ItemRewardsProductInfoAmountBindingImpl;
import com.aldania.core.databinding.ItemRewardsSearchResultProductBindingImpl;
import com.aldania.core.databinding.ItemRewardsSearchResultTextBindingImpl;
import com.aldania.core.databinding.ItemRewardsSendToBindingImpl;
import com.aldania.core.databinding.ItemRewardsSummaryTransactionBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateFiveBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateFourBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateHeaderBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateOneBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateThreeBindingImpl;
import com.aldania.core.databinding.ItemRewardsTemplateTwoBindingImpl;
import com.aldania.core.databinding.ItemRewardsWalletCardviewBindingImpl;
import com.aldania.core.databinding.ItemSecuritySettingsAuthDevicesBindingImpl;
import com.aldania.core.databinding.ItemSettingsHeaderBindingImpl;
import com.aldania.core.databinding.ItemSettingsMainBindingImpl;
import com.aldania.core.databinding.ItemSettingsVersionBindingImpl;
import com.aldania.core.databinding.ItemSimpleViewPageBindingImpl;
import com.aldania.core.databinding.ItemSpendingCategoryBindingImpl;
import com.aldania.core.databinding.ItemSpendingCategoryTitleBindingImpl;
import com.aldania.core.databinding.ItemSupportBindingImpl;
import com.aldania.core.databinding.ItemSupportFaqBindingImpl;
import com.aldania.core.databinding.ItemTrackCardProgressBindingImpl;
import com.aldania.core.databinding.ItemTransactionHistoryToolbarBindingImpl;
import com.aldania.core.databinding.ItemTransactionListEmptyBindingImpl;
import com.aldania.core.databinding.ItemTransactionListEmptyFragmentBindingImpl;
import com.aldania.core.databinding.ItemVaultBalanceBindingImpl;
import com.aldania.core.databinding.ItemVaultDetailTransactionBindingImpl;
import com.aldania.core.databinding.ItemVaultLandingIntroBindingImpl;
import com.aldania.core.databinding.ItemVaultSingleChooseDialogBindingImpl;
import com.aldania.core.databinding.ItemVaultTransferDialogBindingImpl;
import com.aldania.core.databinding.ItemVaultsLandingGeneralBindingImpl;
import com.aldania.core.databinding.ItemVaultsLandingGoalBindingImpl;
import com.aldania.core.databinding.ItemVaultsTransferSelectionBindingImpl;
import com.aldania.core.databinding.LayoutAmountInputWithLeftLabelBindingImpl;
import com.aldania.core.databinding.LayoutAutoPayEditHowLongBindingImpl;
import com.aldania.core.databinding.LayoutAutopayEditDirectDepositBindingImpl;
import com.aldania.core.databinding.LayoutAutopayEditPurchaseBindingImpl;
import com.aldania.core.databinding.LayoutAutopayEditScheduleBindingImpl;
import com.aldania.core.databinding.LayoutCardBackViewBindingImpl;
import com.aldania.core.databinding.LayoutCardFontViewBindingImpl;
import com.aldania.core.databinding.LayoutCardViewBindingImpl;
import com.aldania.core.databinding.LayoutCbrPieChartViewBindingImpl;
import com.aldania.core.databinding.LayoutNoteViewBindingImpl;
import com.aldania.core.databinding.LayoutP2pAvatarViewBindingImpl;
import com.aldania.core.databinding.LayoutRewardsHeaderTransactionBindingImpl;
import com.aldania.core.databinding.LayoutRewardsSummaryPieViewBindingImpl;
import com.aldania.core.databinding.LayoutRewardsTransactionRecyleViewBindingImpl;
import com.aldania.core.databinding.LayoutSaveEditRuleBindingImpl;
import com.aldania.core.databinding.LayoutSpendEditRuleBindingImpl;
import com.aldania.core.databinding.LayoutTabBindingImpl;
import com.aldania.core.databinding.LayoutTransactionPieChartViewBindingImpl;
import com.aldania.core.databinding.PopupCardBindingImpl;
import com.aldania.core.databinding.PopupTransferRequestBindingImpl;
import com.aldania.core.databinding.StandardThemedModalBindingImpl;
import com.aldania.core.databinding.StandardThemedModalFooterItemBindingImpl;
import com.aldania.core.databinding.StandardThemedModalHeaderItemBindingImpl;
import com.aldania.core.databinding.StandardThemedModalListItemBindingImpl;
import com.aldania.core.databinding.TitleQuavoVikBindingImpl;
import com.aldania.core.databinding.ToolbarBaseBindingImpl;
import com.aldania.core.databinding.ToolbarWithTabsBindingImpl;
import com.aldania.core.databinding.TooltipChallengesLayoutBindingImpl;
import com.aldania.core.databinding.ViewBottomButtonBindingImpl;
import com.aldania.core.databinding.ViewChallengesMainHeaderBindingImpl;
import com.aldania.core.databinding.ViewP2pFundingOptionsInfoBindingImpl;
import com.aldania.core.databinding.ViewP2pPaymentMethodBindingImpl;
import com.aldania.core.databinding.ViewP2pTotalPaymentBindingImpl;
import com.aldania.core.databinding.ViewStubMrdcTransactionDetialImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides the lookups, collectDependencies returns four further mappers from other packages. A
 * layout belongs to this mapper only if it appears in layoutIds, has a case in the right batch
 * switch and has an entry in InnerLayoutIdLookup, so adding or renaming a layout means touching
 * all three places in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 243 in the alphabetical order of the layout names. 0 is
   * deliberately unused: SparseIntArray.get returns 0 for a missing key, so getDataBinder can read
   * 0 as "not one of ours". The value of each constant also fixes its batch, (id - 1) / 50, and so
   * decides which switch must hold its case; for this first constant, (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ADDTOGOOGLEPAYBUTTON = 2;
  private static final int LAYOUT_COMMONENDPAGEFRAGMENT = 3;
  private static final int LAYOUT_DIALOGCVVVERIFY = 4;
  private static final int LAYOUT_DIALOGLOGIN2FA = 5;
  private static final int LAYOUT_DIALOGP2PBARCODE = 6;
  private static final int LAYOUT_DIALOGVAULTCALENDARSINGLEDAY = 7;
  private static final int LAYOUT_FEATURECONTROLITEMSFRAGMENT = 8;
  private static final int LAYOUT_FEATURECONTROLITEMSITEM = 9;
  private static final int LAYOUT_FRAGMENTABSTRACTWALKTHROUGH = 10;
  private static final int LAYOUT_FRAGMENTABSTRACTWALKTHROUGHDETAIL = 11;
  private static final int LAYOUT_FRAGMENTACHCOMMONSUCCESS = 12;
  private static final int LAYOUT_FRAGMENTACHCONFIRM = 13;
  private static final int LAYOUT_FRAGMENTACHLANDING = 14;
  private static final int LAYOUT_FRAGMENTACHLINKACCOUNDIALOG = 15;
  private static final int LAYOUT_FRAGMENTACHMAKETRANSFER = 16;
  private static final int LAYOUT_FRAGMENTACHVERIFY = 17;
  private static final int LAYOUT_FRAGMENTACTIVATECARD = 18;
  private static final int LAYOUT_FRAGMENTALLTRANSATIONS = 19;
  private static final int LAYOUT_FRAGMENTAUTOPAYADD = 20;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDHOWLONG = 21;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDONDIRECTDEPOSIT = 22;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDONPURCHASE = 23;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDONSCHEDULEDDATE = 24;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDSAVERULE = 25;
  private static final int LAYOUT_FRAGMENTAUTOPAYADDSPENDRULE = 26;
  private static final int LAYOUT_FRAGMENTAUTOPAYEDIT = 27;
  private static final int LAYOUT_FRAGMENTAUTOPAYSUMMARY = 28;
  private static final int LAYOUT_FRAGMENTAUTOPAYWIZARD = 29;
  private static final int LAYOUT_FRAGMENTBALANCEPAGER = 30;
  private static final int LAYOUT_FRAGMENTBASEACHINPUTAMOUNT = 31;
  private static final int LAYOUT_FRAGMENTCAMERAX = 32;
  private static final int LAYOUT_FRAGMENTCARDNOTRECEIVED = 33;
  private static final int LAYOUT_FRAGMENTCBRACTIVEPURCHASELANDING = 34;
  private static final int LAYOUT_FRAGMENTCBRACTIVEPURCHASESUMMARY = 35;
  private static final int LAYOUT_FRAGMENTCBRNOPURCHASE = 36;
  private static final int LAYOUT_FRAGMENTCBRTRANSACTIONSORTDIALOG = 37;
  private static final int LAYOUT_FRAGMENTCHALLENGESMAIN = 38;
  private static final int LAYOUT_FRAGMENTCHANGEATMPIN = 39;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 40;
  private static final int LAYOUT_FRAGMENTCHATBOT = 41;
  private static final int LAYOUT_FRAGMENTCHOOSEPROFILEPICTURE = 42;
  private static final int LAYOUT_FRAGMENTCONFIRMGOALVAULT = 43;
  private static final int LAYOUT_FRAGMENTCREATEGOALVAULT = 44;
  private static final int LAYOUT_FRAGMENTCREDITCARDOCR = 45;
  private static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 46;
  private static final int LAYOUT_FRAGMENTDEPOSITEMAILEMPLOYER = 47;
  private static final int LAYOUT_FRAGMENTDIALOGVAULTCALENDAR = 48;
  private static final int LAYOUT_FRAGMENTDIALOGVAULTSACTION = 49;
  /**
   * 50 is the last id of batch 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, while the next
   * id, 51, gives 50 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTDIRECTDEPOSIT = 50;
  private static final int LAYOUT_FRAGMENTDIRECTDEPOSITFAQ = 51;
  private static final int LAYOUT_FRAGMENTEDITGOALVAULT = 52;
  private static final int LAYOUT_FRAGMENTELIGIBILITYPREREQUEST = 53;
  private static final int LAYOUT_FRAGMENTGENERALSCHEDULECONFIRM = 54;
  /**
   * Ids 55 through 60 belong to the six go_bank_shop layouts, all in batch 1, since (55 - 1) / 50
   * and (60 - 1) / 50 both equal 1. Their cases construct classes named FragmentQuavoVik..., so
   * the layout name and the class name differ for these ids.
   */
  private static final int LAYOUT_FRAGMENTGOBANKSHOPCONFIRMATION = 55;
  private static final int LAYOUT_FRAGMENTGOBANKSHOPDETAIL = 56;
  private static final int LAYOUT_FRAGMENTGOBANKSHOPLANDING = 57;
  private static final int LAYOUT_FRAGMENTGOBANKSHOPSTATUS = 58;
  private static final int LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGE = 59;
  private static final int LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGEDIALOG = 60;
  private static final int LAYOUT_FRAGMENTGRIDDASHBOARD = 61;
  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 62;
  private static final int LAYOUT_FRAGMENTLOGIN = 63;
  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 64;
  private static final int LAYOUT_FRAGMENTMANAGECARD = 65;
  private static final int LAYOUT_FRAGMENTMANAGESTATEMENTS = 66;
  private static final int LAYOUT_FRAGMENTMONEYOUTSELECTCARD = 67;
  private static final int LAYOUT_FRAGMENTMRDCCONFIRMPAGE = 68;
  private static final int LAYOUT_FRAGMENTMRDCIMAGEPREVIEW = 69;
  private static final int LAYOUT_FRAGMENTMRDCLANDINGPAGE = 70;
  private static final int LAYOUT_FRAGMENTMRDCSUCCESSPAGE = 71;
  private static final int LAYOUT_FRAGMENTMRDCWALKTHROUGH = 72;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 73;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONEMAILDETAIL = 74;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONINBOX = 75;
  private static final int LAYOUT_FRAGMENTP2PCARDDETAIL = 76;
  private static final int LAYOUT_FRAGMENTP2PCONTACT = 77;
  private static final int LAYOUT_FRAGMENTP2PDASHBOARD = 78;
  private static final int LAYOUT_FRAGMENTP2PECASHCONFIRM = 79;
  private static final int LAYOUT_FRAGMENTP2PECASHRETAILERS = 80;
  private static final int LAYOUT_FRAGMENTP2PFUNDINGOPTIONS = 81;
  private static final int LAYOUT_FRAGMENTP2PRECENTACTIVITY = 82;
  private static final int LAYOUT_FRAGMENTP2PREQUESTFUNDINGOPTIONS = 83;
  private static final int LAYOUT_FRAGMENTP2PTRANSACTIONLIST = 84;
  private static final int LAYOUT_FRAGMENTPERSONALINFO = 85;
  private static final int LAYOUT_FRAGMENTPERSONALINFOADDRESSQAS = 86;
  private static final int LAYOUT_FRAGMENTPERSONALINFOVERIFY = 87;
  private static final int LAYOUT_FRAGMENTRECENTACTIVITY = 88;
  private static final int LAYOUT_FRAGMENTREWARDCARD = 89;
  private static final int LAYOUT_FRAGMENTREWARDSDASHBOARD = 90;
  private static final int LAYOUT_FRAGMENTREWARDSPRODUCTINFO = 91;
  private static final int LAYOUT_FRAGMENTREWARDSPURCHASECONFIRMATION = 92;
  private static final int LAYOUT_FRAGMENTREWARDSSENDASGIFT = 93;
  private static final int LAYOUT_FRAGMENTREWARDSSENDASGIFTNOTE = 94;
  private static final int LAYOUT_FRAGMENTREWARDSSENDASGIFTSUCCESS = 95;
  /**
   * fragment_rewards_wallet sorts before fragment_rewards_wallet_active because it is a prefix of
   * it, so it gets 96 and the longer name gets 97.
   */
  private static final int LAYOUT_FRAGMENTREWARDSWALLET = 96;
  private static final int LAYOUT_FRAGMENTREWARDSWALLETACTIVE = 97;
  private static final int LAYOUT_FRAGMENTSCROLLLIST = 98;
  private static final int LAYOUT_FRAGMENTSECURITYSETTINGS = 99;
  /**
   * 100 is the last id of batch 1: 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSERVERERROR = 100;
  /**
   * 101 is the first id of batch 2, since 100 / 50 = 2. The cases from here through 150 live in
   * createBindingBatchOne, not in getDataBinder itself.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSMAIN = 101;
  private static final int LAYOUT_FRAGMENTSHOWPROFILEPICTURE = 102;
  private static final int LAYOUT_FRAGMENTSPENDINGCATEGORIES = 103;
  /**
   * The "111" suffix makes this a separate resource from fragment_spending_categories, with its
   * own id, 104, and its own binding class. It follows 103 because the shorter name is a prefix of
   * this one.
   */
  private static final int LAYOUT_FRAGMENTSPENDINGCATEGORIES111 = 104;
  private static final int LAYOUT_FRAGMENTSTATEMENTVIEWER = 105;
  private static final int LAYOUT_FRAGMENTSUPPORT = 106;
  private static final int LAYOUT_FRAGMENTSUPPORTFAQ = 107;
  private static final int LAYOUT_FRAGMENTTRACKCARD = 108;
  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 109;
  private static final int LAYOUT_FRAGMENTTRANSACTIONPAGE = 110;
  private static final int LAYOUT_FRAGMENTTRANSACTIONTILE = 111;
  private static final int LAYOUT_FRAGMENTTRANSFERDETAILS = 112;
  private static final int LAYOUT_FRAGMENTUPDATEADDRESS = 113;
  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 114;
  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 115;
  private static final int LAYOUT_FRAGMENTVAULTCREATECONFIRM = 116;
  private static final int LAYOUT_FRAGMENTVAULTCREATEGENERALHOW = 117;
  private static final int LAYOUT_FRAGMENTVAULTCREATEGENERALSCHEDULE = 118;
  private static final int LAYOUT_FRAGMENTVAULTCREATENAME = 119;
  private static final int LAYOUT_FRAGMENTVAULTCREATESELECTION = 120;
  private static final int LAYOUT_FRAGMENTVAULTDELETE = 121;
  private static final int LAYOUT_FRAGMENTVAULTDETAIL = 122;
  private static final int LAYOUT_FRAGMENTVAULTTRANSFERMONEYDIALOG = 123;
  private static final int LAYOUT_FRAGMENTVAULTSDELETEWITHBALANCE = 124;
  private static final int LAYOUT_FRAGMENTVAULTSLANDING = 125;
  private static final int LAYOUT_FRAGMENTVAULTSTRANSFERMONEY = 126;
  private static final int LAYOUT_FRAGMENTVAULTSTRANSFERMONEYCONFIRM = 127;
  private static final int LAYOUT_FRAGMENTVIEWPAGER = 128;
  /**
   * include_go_bank_image_header (129) is not part of the go_bank_shop group. Its case builds
   * IncludeGoBankImageHeaderBindingImpl, whose class name follows the layout name.
   */
  private static final int LAYOUT_INCLUDEGOBANKIMAGEHEADER = 129;
  private static final int LAYOUT_INCLUDEMRDCCHECKINFO = 130;
  private static final int LAYOUT_ITEMACHCHOOSECARD = 131;
  private static final int LAYOUT_ITEMACHSELECTCARD = 132;
  private static final int LAYOUT_ITEMADDVAULTS = 133;
  private static final int LAYOUT_ITEMADDRESSQAINFO = 134;
  private static final int LAYOUT_ITEMADDRESSQAS = 135;
  private static final int LAYOUT_ITEMALLTRANSACTIONSLAYOUT = 136;
  private static final int LAYOUT_ITEMAMOUNTSTYLENOTIFICATION = 137;
  private static final int LAYOUT_ITEMAUTOPAYRULES = 138;
  private static final int LAYOUT_ITEMBARCODECARDCONTENT = 139;
  private static final int LAYOUT_ITEMBARCODECARDCONTENTDESIGN = 140;
  private static final int LAYOUT_ITEMCBRLEVELLIST = 141;
  private static final int LAYOUT_ITEMCHALLENGECARD = 142;
  private static final int LAYOUT_ITEMCHALLENGESACHIEVEMENT = 143;
  private static final int LAYOUT_ITEMCHALLENGESACHIEVEMENTLIST = 144;
  private static final int LAYOUT_ITEMCHALLENGESPAGEHEADER = 145;
  private static final int LAYOUT_ITEMCHALLENGESSECTIONFOOTER = 146;
  private static final int LAYOUT_ITEMCHALLENGESSECTIONHEADER = 147;
  private static final int LAYOUT_ITEMCHATBOTTRANSACTION = 148;
  private static final int LAYOUT_ITEMCOMMONNOTIFICATION = 149;
  /**
   * 150 ends batch 2, since 149 / 50 = 2, and item_contact is the last case of
   * createBindingBatchOne.
   */
  private static final int LAYOUT_ITEMCONTACT = 150;
  /**
   * 151 opens batch 3, since 150 / 50 = 3. Ids 151 through 200 are handled by
   * createBindingBatchTwo.
   */
  private static final int LAYOUT_ITEMCONTACTLIST = 151;
  private static final int LAYOUT_ITEMDENOMINATION = 152;
  private static final int LAYOUT_ITEMDIALOGCALENDARDAY = 153;
  private static final int LAYOUT_ITEMDIRECTDEPOSITINFO = 154;
  private static final int LAYOUT_ITEMESTATEMENTLIST = 155;
  private static final int LAYOUT_ITEMFRAGMENTCBRTRANSACTIONSORT = 156;
  /**
   * item_go_bank_shop gets 157, which is in batch 3 because 156 / 50 = 3. Its case in
   * createBindingBatchTwo builds ItemQuavoVikBindingImpl.
   */
  private static final int LAYOUT_ITEMGOBANKSHOP = 157;
  private static final int LAYOUT_ITEMGRIDDASHBOARD = 158;
  private static final int LAYOUT_ITEMGRIDDASHBOARDACCOUNTSTATUS = 159;
  private static final int LAYOUT_ITEMGRIDDASHBOARDBALANCE = 160;
  private static final int LAYOUT_ITEMGRIDDASHBOARDCONTENT = 161;
  private static final int LAYOUT_ITEMGRIDTRANSACTIONRECYCLERVIEWLAYOUT = 162;
  private static final int LAYOUT_ITEMLOCATIONLIST = 163;
  private static final int LAYOUT_ITEMLOCATIONSEARCHSUGGESTIONVIEW = 164;
  private static final int LAYOUT_ITEMMANAGECARDOPTION = 165;
  private static final int LAYOUT_ITEMMANAGEDEBITCARD = 166;
  private static final int LAYOUT_ITEMMANAGEDEBITCARDADD = 167;
  private static final int LAYOUT_ITEMMODALLIST = 168;
  private static final int LAYOUT_ITEMNOTIFICATIONINBOX = 169;
  private static final int LAYOUT_ITEMP2PFUNDINGOPTION = 170;
  private static final int LAYOUT_ITEMP2PRETAILEROPTION = 171;
  private static final int LAYOUT_ITEMP2PTRANSACTIONLISTEMPTY = 172;
  private static final int LAYOUT_ITEMPREREQUEST = 173;
  private static final int LAYOUT_ITEMPRIVACYOPTINOUT = 174;
  private static final int LAYOUT_ITEMRECENTACTIVITYDETAIL = 175;
  private static final int LAYOUT_ITEMRECENTACTIVITYTOOLBAR = 176;
  private static final int LAYOUT_ITEMREWARDSPRODUCTINFOAMOUNT = 177;
  private static final int LAYOUT_ITEMREWARDSSEARCHRESULTPRODUCT = 178;
  private static final int LAYOUT_ITEMREWARDSSEARCHRESULTTEXT = 179;
  private static final int LAYOUT_ITEMREWARDSSENDTO = 180;
  private static final int LAYOUT_ITEMREWARDSSUMMARYTRANSACTION = 181;
  /**
   * The reward template ids 182 to 187 follow alphabetical order of the words, five, four, header,
   * one, three, two, and not the numeric meaning of those words.
   */
  private static final int LAYOUT_ITEMREWARDSTEMPLATEFIVE = 182;
  private static final int LAYOUT_ITEMREWARDSTEMPLATEFOUR = 183;
  private static final int LAYOUT_ITEMREWARDSTEMPLATEHEADER = 184;
  private static final int LAYOUT_ITEMREWARDSTEMPLATEONE = 185;
  private static final int LAYOUT_ITEMREWARDSTEMPLATETHREE = 186;
  private static final int LAYOUT_ITEMREWARDSTEMPLATETWO = 187;
  private static final int LAYOUT_ITEMREWARDSWALLETCARDVIEW = 188;
  private static final int LAYOUT_ITEMSECURITYSETTINGSAUTHDEVICES = 189;
  private static final int LAYOUT_ITEMSETTINGSHEADER = 190;
  private static final int LAYOUT_ITEMSETTINGSMAIN = 191;
  private static final int LAYOUT_ITEMSETTINGSVERSION = 192;
  private static final int LAYOUT_ITEMSIMPLEVIEWPAGE = 193;
  private static final int LAYOUT_ITEMSPENDINGCATEGORY = 194;
  private static final int LAYOUT_ITEMSPENDINGCATEGORYTITLE = 195;
  private static final int LAYOUT_ITEMSUPPORT = 196;
  private static final int LAYOUT_ITEMSUPPORTFAQ = 197;
  private static final int LAYOUT_ITEMTRACKCARDPROGRESS = 198;
  private static final int LAYOUT_ITEMTRANSACTIONHISTORYTOOLBAR = 199;
  /**
   * 200 is the last id of batch 3: 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMTRANSACTIONLISTEMPTY = 200;
  /**
   * 201 opens batch 4, since 200 / 50 = 4. Ids 201 through 243 are handled by
   * createBindingBatchThree.
   */
  private static final int LAYOUT_ITEMTRANSACTIONLISTEMPTYFRAGMENT = 201;
  private static final int LAYOUT_ITEMVAULTBALANCE = 202;
  private static final int LAYOUT_ITEMVAULTDETAILTRANSACTION = 203;
  private static final int LAYOUT_ITEMVAULTLANDINGINTRO = 204;
  private static final int LAYOUT_ITEMVAULTSINGLECHOOSEDIALOG = 205;
  private static final int LAYOUT_ITEMVAULTTRANSFERDIALOG = 206;
  private static final int LAYOUT_ITEMVAULTSLANDINGGENERAL = 207;
  private static final int LAYOUT_ITEMVAULTSLANDINGGOAL = 208;
  private static final int LAYOUT_ITEMVAULTSTRANSFERSELECTION = 209;
  private static final int LAYOUT_LAYOUTAMOUNTINPUTWITHLEFTLABEL = 210;
  /**
   * layout_auto_pay_edit_how_long sorts before layout_autopay_edit_direct_deposit. At the first
   * difference, '_' (code 95) precedes 'p' (code 112), which is why it gets 211 and the autopay
   * layouts follow from 212.
   */
  private static final int LAYOUT_LAYOUTAUTOPAYEDITHOWLONG = 211;
  private static final int LAYOUT_LAYOUTAUTOPAYEDITDIRECTDEPOSIT = 212;
  private static final int LAYOUT_LAYOUTAUTOPAYEDITPURCHASE = 213;
  private static final int LAYOUT_LAYOUTAUTOPAYEDITSCHEDULE = 214;
  private static final int LAYOUT_LAYOUTCARDBACKVIEW = 215;
  private static final int LAYOUT_LAYOUTCARDFONTVIEW = 216;
  private static final int LAYOUT_LAYOUTCARDVIEW = 217;
  private static final int LAYOUT_LAYOUTCBRPIECHARTVIEW = 218;
  private static final int LAYOUT_LAYOUTNOTEVIEW = 219;
  private static final int LAYOUT_LAYOUTP2PAVATARVIEW = 220;
  private static final int LAYOUT_LAYOUTREWARDSHEADERTRANSACTION = 221;
  private static final int LAYOUT_LAYOUTREWARDSSUMMARYPIEVIEW = 222;
  private static final int LAYOUT_LAYOUTREWARDSTRANSACTIONRECYLEVIEW = 223;
  private static final int LAYOUT_LAYOUTSAVEEDITRULE = 224;
  private static final int LAYOUT_LAYOUTSPENDEDITRULE = 225;
  private static final int LAYOUT_LAYOUTTAB = 226;
  private static final int LAYOUT_LAYOUTTRANSACTIONPIECHARTVIEW = 227;
  private static final int LAYOUT_POPUPCARD = 228;
  private static final int LAYOUT_POPUPTRANSFERREQUEST = 229;
  private static final int LAYOUT_STANDARDTHEMEDMODAL = 230;
  private static final int LAYOUT_STANDARDTHEMEDMODALFOOTERITEM = 231;
  private static final int LAYOUT_STANDARDTHEMEDMODALHEADERITEM = 232;
  private static final int LAYOUT_STANDARDTHEMEDMODALLISTITEM = 233;
  /**
   * title_go_bank_shop gets 234, in batch 4 because 233 / 50 = 4. Its case builds
   * TitleQuavoVikBindingImpl.
   */
  private static final int LAYOUT_TITLEGOBANKSHOP = 234;
  private static final int LAYOUT_TOOLBARBASE = 235;
  private static final int LAYOUT_TOOLBARWITHTABS = 236;
  private static final int LAYOUT_TOOLTIPCHALLENGESLAYOUT = 237;
  private static final int LAYOUT_VIEWBOTTOMBUTTON = 238;
  private static final int LAYOUT_VIEWCHALLENGESMAINHEADER = 239;
  private static final int LAYOUT_VIEWP2PFUNDINGOPTIONSINFO = 240;
  private static final int LAYOUT_VIEWP2PPAYMENTMETHOD = 241;
  private static final int LAYOUT_VIEWP2PTOTALPAYMENT = 242;
  /**
   * 243 is both the highest local id and the count of layouts. 242 / 50 = 4, so it is the last
   * case of the last batch, and ids 244 to 250 of that batch stay unused.
   */
  private static final int LAYOUT_VIEWSTUBMRDCTRANSACTIONDETIALIMAGE = 243;
  /**
   * Keyed by R.layout resource id and valued by local id. The initial capacity of 243 equals the
   * number of put calls below, so filling the array needs no growth. A resource id that is not
   * here reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(243);
  static {
    // Runs once when the class is initialized, before any method of this class can read layoutIds.
    // If a layout were put here without a case in the switch that its batch selects, getDataBinder
    // would reach the trailing return null for it instead of building a binding.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.add_to_googlepay_button, LAYOUT_ADDTOGOOGLEPAYBUTTON);
    layoutIds.put(R.layout.common_end_page_fragment, LAYOUT_COMMONENDPAGEFRAGMENT);
    layoutIds.put(R.layout.dialog_cvv_verify, LAYOUT_DIALOGCVVVERIFY);
    layoutIds.put(R.layout.dialog_login_2fa, LAYOUT_DIALOGLOGIN2FA);
    layoutIds.put(R.layout.dialog_p2p_barcode, LAYOUT_DIALOGP2PBARCODE);
    layoutIds.put(R.layout.dialog_vault_calendar_single_day, LAYOUT_DIALOGVAULTCALENDARSINGLEDAY);
    layoutIds.put(R.layout.feature_control_items_fragment, LAYOUT_FEATURECONTROLITEMSFRAGMENT);
    layoutIds.put(R.layout.feature_control_items_item, LAYOUT_FEATURECONTROLITEMSITEM);
    layoutIds.put(R.layout.fragment_abstract_walk_through, LAYOUT_FRAGMENTABSTRACTWALKTHROUGH);
    layoutIds.put(R.layout.fragment_abstract_walk_through_detail, LAYOUT_FRAGMENTABSTRACTWALKTHROUGHDETAIL);
    layoutIds.put(R.layout.fragment_ach_common_success, LAYOUT_FRAGMENTACHCOMMONSUCCESS);
    layoutIds.put(R.layout.fragment_ach_confirm, LAYOUT_FRAGMENTACHCONFIRM);
    layoutIds.put(R.layout.fragment_ach_landing, LAYOUT_FRAGMENTACHLANDING);
    layoutIds.put(R.layout.fragment_ach_link_accoun_dialog, LAYOUT_FRAGMENTACHLINKACCOUNDIALOG);
    layoutIds.put(R.layout.fragment_ach_make_transfer, LAYOUT_FRAGMENTACHMAKETRANSFER);
    layoutIds.put(R.layout.fragment_ach_verify, LAYOUT_FRAGMENTACHVERIFY);
    layoutIds.put(R.layout.fragment_activate_card, LAYOUT_FRAGMENTACTIVATECARD);
    layoutIds.put(R.layout.fragment_all_transations, LAYOUT_FRAGMENTALLTRANSATIONS);
    layoutIds.put(R.layout.fragment_auto_pay_add, LAYOUT_FRAGMENTAUTOPAYADD);
    layoutIds.put(R.layout.fragment_auto_pay_add_how_long, LAYOUT_FRAGMENTAUTOPAYADDHOWLONG);
    layoutIds.put(R.layout.fragment_auto_pay_add_on_direct_deposit, LAYOUT_FRAGMENTAUTOPAYADDONDIRECTDEPOSIT);
    layoutIds.put(R.layout.fragment_auto_pay_add_on_purchase, LAYOUT_FRAGMENTAUTOPAYADDONPURCHASE);
    layoutIds.put(R.layout.fragment_auto_pay_add_on_scheduled_date, LAYOUT_FRAGMENTAUTOPAYADDONSCHEDULEDDATE);
    layoutIds.put(R.layout.fragment_auto_pay_add_save_rule, LAYOUT_FRAGMENTAUTOPAYADDSAVERULE);
    layoutIds.put(R.layout.fragment_auto_pay_add_spend_rule, LAYOUT_FRAGMENTAUTOPAYADDSPENDRULE);
    layoutIds.put(R.layout.fragment_auto_pay_edit, LAYOUT_FRAGMENTAUTOPAYEDIT);
    layoutIds.put(R.layout.fragment_auto_pay_summary, LAYOUT_FRAGMENTAUTOPAYSUMMARY);
    layoutIds.put(R.layout.fragment_auto_pay_wizard, LAYOUT_FRAGMENTAUTOPAYWIZARD);
    layoutIds.put(R.layout.fragment_balance_pager, LAYOUT_FRAGMENTBALANCEPAGER);
    layoutIds.put(R.layout.fragment_base_ach_input_amount, LAYOUT_FRAGMENTBASEACHINPUTAMOUNT);
    layoutIds.put(R.layout.fragment_camerax, LAYOUT_FRAGMENTCAMERAX);
    layoutIds.put(R.layout.fragment_card_not_received, LAYOUT_FRAGMENTCARDNOTRECEIVED);
    layoutIds.put(R.layout.fragment_cbr_active_purchase_landing, LAYOUT_FRAGMENTCBRACTIVEPURCHASELANDING);
    layoutIds.put(R.layout.fragment_cbr_active_purchase_summary, LAYOUT_FRAGMENTCBRACTIVEPURCHASESUMMARY);
    layoutIds.put(R.layout.fragment_cbr_no_purchase, LAYOUT_FRAGMENTCBRNOPURCHASE);
    layoutIds.put(R.layout.fragment_cbr_transaction_sort_dialog, LAYOUT_FRAGMENTCBRTRANSACTIONSORTDIALOG);
    layoutIds.put(R.layout.fragment_challenges_main, LAYOUT_FRAGMENTCHALLENGESMAIN);
    layoutIds.put(R.layout.fragment_change_atm_pin, LAYOUT_FRAGMENTCHANGEATMPIN);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_chat_bot, LAYOUT_FRAGMENTCHATBOT);
    layoutIds.put(R.layout.fragment_choose_profile_picture, LAYOUT_FRAGMENTCHOOSEPROFILEPICTURE);
    layoutIds.put(R.layout.fragment_confirm_goal_vault, LAYOUT_FRAGMENTCONFIRMGOALVAULT);
    layoutIds.put(R.layout.fragment_create_goal_vault, LAYOUT_FRAGMENTCREATEGOALVAULT);
    layoutIds.put(R.layout.fragment_credit_card_ocr, LAYOUT_FRAGMENTCREDITCARDOCR);
    layoutIds.put(R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
    layoutIds.put(R.layout.fragment_deposit_email_employer, LAYOUT_FRAGMENTDEPOSITEMAILEMPLOYER);
    layoutIds.put(R.layout.fragment_dialog_vault_calendar, LAYOUT_FRAGMENTDIALOGVAULTCALENDAR);
    layoutIds.put(R.layout.fragment_dialog_vaults_action, LAYOUT_FRAGMENTDIALOGVAULTSACTION);
    layoutIds.put(R.layout.fragment_direct_deposit, LAYOUT_FRAGMENTDIRECTDEPOSIT);
    layoutIds.put(R.layout.fragment_direct_deposit_faq, LAYOUT_FRAGMENTDIRECTDEPOSITFAQ);
    layoutIds.put(R.layout.fragment_edit_goal_vault, LAYOUT_FRAGMENTEDITGOALVAULT);
    layoutIds.put(R.layout.fragment_eligibility_pre_request, LAYOUT_FRAGMENTELIGIBILITYPREREQUEST);
    layoutIds.put(R.layout.fragment_general_schedule_confirm, LAYOUT_FRAGMENTGENERALSCHEDULECONFIRM);
    // The six go_bank_shop resources keep their names here. Only the binding classes constructed
    // for them in getDataBinder carry the other name.
    layoutIds.put(R.layout.fragment_go_bank_shop_confirmation, LAYOUT_FRAGMENTGOBANKSHOPCONFIRMATION);
    layoutIds.put(R.layout.fragment_go_bank_shop_detail, LAYOUT_FRAGMENTGOBANKSHOPDETAIL);
    layoutIds.put(R.layout.fragment_go_bank_shop_landing, LAYOUT_FRAGMENTGOBANKSHOPLANDING);
    layoutIds.put(R.layout.fragment_go_bank_shop_status, LAYOUT_FRAGMENTGOBANKSHOPSTATUS);
    layoutIds.put(R.layout.fragment_go_bank_shop_upload_image, LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGE);
    layoutIds.put(R.layout.fragment_go_bank_shop_upload_image_dialog, LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGEDIALOG);
    layoutIds.put(R.layout.fragment_grid_dashboard, LAYOUT_FRAGMENTGRIDDASHBOARD);
    layoutIds.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_verify_code, LAYOUT_FRAGMENTLOGINVERIFYCODE);
    layoutIds.put(R.layout.fragment_manage_card, LAYOUT_FRAGMENTMANAGECARD);
    layoutIds.put(R.layout.fragment_manage_statements, LAYOUT_FRAGMENTMANAGESTATEMENTS);
    layoutIds.put(R.layout.fragment_money_out_select_card, LAYOUT_FRAGMENTMONEYOUTSELECTCARD);
    layoutIds.put(R.layout.fragment_mrdc_confirm_page, LAYOUT_FRAGMENTMRDCCONFIRMPAGE);
    layoutIds.put(R.layout.fragment_mrdc_image_preview, LAYOUT_FRAGMENTMRDCIMAGEPREVIEW);
    layoutIds.put(R.layout.fragment_mrdc_landing_page, LAYOUT_FRAGMENTMRDCLANDINGPAGE);
    layoutIds.put(R.layout.fragment_mrdc_success_page, LAYOUT_FRAGMENTMRDCSUCCESSPAGE);
    layoutIds.put(R.layout.fragment_mrdc_walk_through, LAYOUT_FRAGMENTMRDCWALKTHROUGH);
    layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(R.layout.fragment_notification_email_detail, LAYOUT_FRAGMENTNOTIFICATIONEMAILDETAIL);
    layoutIds.put(R.layout.fragment_notification_inbox, LAYOUT_FRAGMENTNOTIFICATIONINBOX);
    layoutIds.put(R.layout.fragment_p2p_card_detail, LAYOUT_FRAGMENTP2PCARDDETAIL);
    layoutIds.put(R.layout.fragment_p2p_contact, LAYOUT_FRAGMENTP2PCONTACT);
    layoutIds.put(R.layout.fragment_p2p_dashboard, LAYOUT_FRAGMENTP2PDASHBOARD);
    layoutIds.put(R.layout.fragment_p2p_ecash_confirm, LAYOUT_FRAGMENTP2PECASHCONFIRM);
    layoutIds.put(R.layout.fragment_p2p_ecash_retailers, LAYOUT_FRAGMENTP2PECASHRETAILERS);
    layoutIds.put(R.layout.fragment_p2p_funding_options, LAYOUT_FRAGMENTP2PFUNDINGOPTIONS);
    layoutIds.put(R.layout.fragment_p2p_recent_activity, LAYOUT_FRAGMENTP2PRECENTACTIVITY);
    layoutIds.put(R.layout.fragment_p2p_request_funding_options, LAYOUT_FRAGMENTP2PREQUESTFUNDINGOPTIONS);
    layoutIds.put(R.layout.fragment_p2p_transaction_list, LAYOUT_FRAGMENTP2PTRANSACTIONLIST);
    layoutIds.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    layoutIds.put(R.layout.fragment_personal_info_address_qas, LAYOUT_FRAGMENTPERSONALINFOADDRESSQAS);
    layoutIds.put(R.layout.fragment_personal_info_verify, LAYOUT_FRAGMENTPERSONALINFOVERIFY);
    layoutIds.put(R.layout.fragment_recent_activity, LAYOUT_FRAGMENTRECENTACTIVITY);
    layoutIds.put(R.layout.fragment_reward_card, LAYOUT_FRAGMENTREWARDCARD);
    layoutIds.put(R.layout.fragment_rewards_dashboard, LAYOUT_FRAGMENTREWARDSDASHBOARD);
    layoutIds.put(R.layout.fragment_rewards_product_info, LAYOUT_FRAGMENTREWARDSPRODUCTINFO);
    layoutIds.put(R.layout.fragment_rewards_purchase_confirmation, LAYOUT_FRAGMENTREWARDSPURCHASECONFIRMATION);
    layoutIds.put(R.layout.fragment_rewards_send_as_gift, LAYOUT_FRAGMENTREWARDSSENDASGIFT);
    layoutIds.put(R.layout.fragment_rewards_send_as_gift_note, LAYOUT_FRAGMENTREWARDSSENDASGIFTNOTE);
    layoutIds.put(R.layout.fragment_rewards_send_as_gift_success, LAYOUT_FRAGMENTREWARDSSENDASGIFTSUCCESS);
    layoutIds.put(R.layout.fragment_rewards_wallet, LAYOUT_FRAGMENTREWARDSWALLET);
    layoutIds.put(R.layout.fragment_rewards_wallet_active, LAYOUT_FRAGMENTREWARDSWALLETACTIVE);
    layoutIds.put(R.layout.fragment_scroll_list, LAYOUT_FRAGMENTSCROLLLIST);
    layoutIds.put(R.layout.fragment_security_settings, LAYOUT_FRAGMENTSECURITYSETTINGS);
    layoutIds.put(R.layout.fragment_server_error, LAYOUT_FRAGMENTSERVERERROR);
    layoutIds.put(R.layout.fragment_settings_main, LAYOUT_FRAGMENTSETTINGSMAIN);
    layoutIds.put(R.layout.fragment_show_profile_picture, LAYOUT_FRAGMENTSHOWPROFILEPICTURE);
    // fragment_spending_categories and fragment_spending_categories111 are two keys with two
    // values, 103 and 104. They do not share a local id.
    layoutIds.put(R.layout.fragment_spending_categories, LAYOUT_FRAGMENTSPENDINGCATEGORIES);
    layoutIds.put(R.layout.fragment_spending_categories111, LAYOUT_FRAGMENTSPENDINGCATEGORIES111);
    layoutIds.put(R.layout.fragment_statement_viewer, LAYOUT_FRAGMENTSTATEMENTVIEWER);
    layoutIds.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    layoutIds.put(R.layout.fragment_support_faq, LAYOUT_FRAGMENTSUPPORTFAQ);
    layoutIds.put(R.layout.fragment_track_card, LAYOUT_FRAGMENTTRACKCARD);
    layoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    layoutIds.put(R.layout.fragment_transaction_page, LAYOUT_FRAGMENTTRANSACTIONPAGE);
    layoutIds.put(R.layout.fragment_transaction_tile, LAYOUT_FRAGMENTTRANSACTIONTILE);
    layoutIds.put(R.layout.fragment_transfer_details, LAYOUT_FRAGMENTTRANSFERDETAILS);
    layoutIds.put(R.layout.fragment_update_address, LAYOUT_FRAGMENTUPDATEADDRESS);
    layoutIds.put(R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    layoutIds.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    layoutIds.put(R.layout.fragment_vault_create_confirm, LAYOUT_FRAGMENTVAULTCREATECONFIRM);
    layoutIds.put(R.layout.fragment_vault_create_general_how, LAYOUT_FRAGMENTVAULTCREATEGENERALHOW);
    layoutIds.put(R.layout.fragment_vault_create_general_schedule, LAYOUT_FRAGMENTVAULTCREATEGENERALSCHEDULE);
    layoutIds.put(R.layout.fragment_vault_create_name, LAYOUT_FRAGMENTVAULTCREATENAME);
    layoutIds.put(R.layout.fragment_vault_create_selection, LAYOUT_FRAGMENTVAULTCREATESELECTION);
    layoutIds.put(R.layout.fragment_vault_delete, LAYOUT_FRAGMENTVAULTDELETE);
    layoutIds.put(R.layout.fragment_vault_detail, LAYOUT_FRAGMENTVAULTDETAIL);
    layoutIds.put(R.layout.fragment_vault_transfer_money_dialog, LAYOUT_FRAGMENTVAULTTRANSFERMONEYDIALOG);
    layoutIds.put(R.layout.fragment_vaults_delete_with_balance, LAYOUT_FRAGMENTVAULTSDELETEWITHBALANCE);
    layoutIds.put(R.layout.fragment_vaults_landing, LAYOUT_FRAGMENTVAULTSLANDING);
    layoutIds.put(R.layout.fragment_vaults_transfer_money, LAYOUT_FRAGMENTVAULTSTRANSFERMONEY);
    layoutIds.put(R.layout.fragment_vaults_transfer_money_confirm, LAYOUT_FRAGMENTVAULTSTRANSFERMONEYCONFIRM);
    layoutIds.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    layoutIds.put(R.layout.include_go_bank_image_header, LAYOUT_INCLUDEGOBANKIMAGEHEADER);
    layoutIds.put(R.layout.include_mrdc_check_info, LAYOUT_INCLUDEMRDCCHECKINFO);
    layoutIds.put(R.layout.item_ach_choose_card, LAYOUT_ITEMACHCHOOSECARD);
    layoutIds.put(R.layout.item_ach_select_card, LAYOUT_ITEMACHSELECTCARD);
    layoutIds.put(R.layout.item_add_vaults, LAYOUT_ITEMADDVAULTS);
    layoutIds.put(R.layout.item_address_qa_info, LAYOUT_ITEMADDRESSQAINFO);
    layoutIds.put(R.layout.item_address_qas, LAYOUT_ITEMADDRESSQAS);
    layoutIds.put(R.layout.item_all_transactions_layout, LAYOUT_ITEMALLTRANSACTIONSLAYOUT);
    layoutIds.put(R.layout.item_amount_style_notification, LAYOUT_ITEMAMOUNTSTYLENOTIFICATION);
    layoutIds.put(R.layout.item_auto_pay_rules, LAYOUT_ITEMAUTOPAYRULES);
    layoutIds.put(R.layout.item_barcode_card_content, LAYOUT_ITEMBARCODECARDCONTENT);
    layoutIds.put(R.layout.item_barcode_card_content_design, LAYOUT_ITEMBARCODECARDCONTENTDESIGN);
    layoutIds.put(R.layout.item_cbr_level_list, LAYOUT_ITEMCBRLEVELLIST);
    layoutIds.put(R.layout.item_challenge_card, LAYOUT_ITEMCHALLENGECARD);
    layoutIds.put(R.layout.item_challenges_achievement, LAYOUT_ITEMCHALLENGESACHIEVEMENT);
    layoutIds.put(R.layout.item_challenges_achievement_list, LAYOUT_ITEMCHALLENGESACHIEVEMENTLIST);
    layoutIds.put(R.layout.item_challenges_page_header, LAYOUT_ITEMCHALLENGESPAGEHEADER);
    layoutIds.put(R.layout.item_challenges_section_footer, LAYOUT_ITEMCHALLENGESSECTIONFOOTER);
    layoutIds.put(R.layout.item_challenges_section_header, LAYOUT_ITEMCHALLENGESSECTIONHEADER);
    layoutIds.put(R.layout.item_chat_bot_transaction, LAYOUT_ITEMCHATBOTTRANSACTION);
    layoutIds.put(R.layout.item_common_notification, LAYOUT_ITEMCOMMONNOTIFICATION);
    layoutIds.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    layoutIds.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    layoutIds.put(R.layout.item_denomination, LAYOUT_ITEMDENOMINATION);
    layoutIds.put(R.layout.item_dialog_calendar_day, LAYOUT_ITEMDIALOGCALENDARDAY);
    layoutIds.put(R.layout.item_direct_deposit_info, LAYOUT_ITEMDIRECTDEPOSITINFO);
    layoutIds.put(R.layout.item_estatement_list, LAYOUT_ITEMESTATEMENTLIST);
    layoutIds.put(R.layout.item_fragment_cbr_transaction_sort, LAYOUT_ITEMFRAGMENTCBRTRANSACTIONSORT);
    // Resource id of item_go_bank_shop maps to 157, which routes through batch 3 to
    // createBindingBatchTwo.
    layoutIds.put(R.layout.item_go_bank_shop, LAYOUT_ITEMGOBANKSHOP);
    layoutIds.put(R.layout.item_grid_dashboard, LAYOUT_ITEMGRIDDASHBOARD);
    layoutIds.put(R.layout.item_grid_dashboard_account_status, LAYOUT_ITEMGRIDDASHBOARDACCOUNTSTATUS);
    layoutIds.put(R.layout.item_grid_dashboard_balance, LAYOUT_ITEMGRIDDASHBOARDBALANCE);
    layoutIds.put(R.layout.item_grid_dashboard_content, LAYOUT_ITEMGRIDDASHBOARDCONTENT);
    layoutIds.put(R.layout.item_grid_transaction_recycler_view_layout, LAYOUT_ITEMGRIDTRANSACTIONRECYCLERVIEWLAYOUT);
    layoutIds.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    layoutIds.put(R.layout.item_location_search_suggestion_view, LAYOUT_ITEMLOCATIONSEARCHSUGGESTIONVIEW);
    layoutIds.put(R.layout.item_manage_card_option, LAYOUT_ITEMMANAGECARDOPTION);
    layoutIds.put(R.layout.item_manage_debit_card, LAYOUT_ITEMMANAGEDEBITCARD);
    layoutIds.put(R.layout.item_manage_debit_card_add, LAYOUT_ITEMMANAGEDEBITCARDADD);
    layoutIds.put(R.layout.item_modal_list, LAYOUT_ITEMMODALLIST);
    layoutIds.put(R.layout.item_notification_inbox, LAYOUT_ITEMNOTIFICATIONINBOX);
    layoutIds.put(R.layout.item_p2p_funding_option, LAYOUT_ITEMP2PFUNDINGOPTION);
    layoutIds.put(R.layout.item_p2p_retailer_option, LAYOUT_ITEMP2PRETAILEROPTION);
    layoutIds.put(R.layout.item_p2p_transaction_list_empty, LAYOUT_ITEMP2PTRANSACTIONLISTEMPTY);
    layoutIds.put(R.layout.item_pre_request, LAYOUT_ITEMPREREQUEST);
    layoutIds.put(R.layout.item_privacy_opt_in_out, LAYOUT_ITEMPRIVACYOPTINOUT);
    layoutIds.put(R.layout.item_recent_activity_detail, LAYOUT_ITEMRECENTACTIVITYDETAIL);
    layoutIds.put(R.layout.item_recent_activity_toolbar, LAYOUT_ITEMRECENTACTIVITYTOOLBAR);
    layoutIds.put(R.layout.item_rewards_product_info_amount, LAYOUT_ITEMREWARDSPRODUCTINFOAMOUNT);
    layoutIds.put(R.layout.item_rewards_search_result_product, LAYOUT_ITEMREWARDSSEARCHRESULTPRODUCT);
    layoutIds.put(R.layout.item_rewards_search_result_text, LAYOUT_ITEMREWARDSSEARCHRESULTTEXT);
    layoutIds.put(R.layout.item_rewards_send_to, LAYOUT_ITEMREWARDSSENDTO);
    layoutIds.put(R.layout.item_rewards_summary_transaction, LAYOUT_ITEMREWARDSSUMMARYTRANSACTION);
    layoutIds.put(R.layout.item_rewards_template_five, LAYOUT_ITEMREWARDSTEMPLATEFIVE);
    layoutIds.put(R.layout.item_rewards_template_four, LAYOUT_ITEMREWARDSTEMPLATEFOUR);
    layoutIds.put(R.layout.item_rewards_template_header, LAYOUT_ITEMREWARDSTEMPLATEHEADER);
    layoutIds.put(R.layout.item_rewards_template_one, LAYOUT_ITEMREWARDSTEMPLATEONE);
    layoutIds.put(R.layout.item_rewards_template_three, LAYOUT_ITEMREWARDSTEMPLATETHREE);
    layoutIds.put(R.layout.item_rewards_template_two, LAYOUT_ITEMREWARDSTEMPLATETWO);
    layoutIds.put(R.layout.item_rewards_wallet_cardview, LAYOUT_ITEMREWARDSWALLETCARDVIEW);
    layoutIds.put(R.layout.item_security_settings_auth_devices, LAYOUT_ITEMSECURITYSETTINGSAUTHDEVICES);
    layoutIds.put(R.layout.item_settings_header, LAYOUT_ITEMSETTINGSHEADER);
    layoutIds.put(R.layout.item_settings_main, LAYOUT_ITEMSETTINGSMAIN);
    layoutIds.put(R.layout.item_settings_version, LAYOUT_ITEMSETTINGSVERSION);
    layoutIds.put(R.layout.item_simple_view_page, LAYOUT_ITEMSIMPLEVIEWPAGE);
    layoutIds.put(R.layout.item_spending_category, LAYOUT_ITEMSPENDINGCATEGORY);
    layoutIds.put(R.layout.item_spending_category_title, LAYOUT_ITEMSPENDINGCATEGORYTITLE);
    layoutIds.put(R.layout.item_support, LAYOUT_ITEMSUPPORT);
    layoutIds.put(R.layout.item_support_faq, LAYOUT_ITEMSUPPORTFAQ);
    layoutIds.put(R.layout.item_track_card_progress, LAYOUT_ITEMTRACKCARDPROGRESS);
    layoutIds.put(R.layout.item_transaction_history_toolbar, LAYOUT_ITEMTRANSACTIONHISTORYTOOLBAR);
    layoutIds.put(R.layout.item_transaction_list_empty, LAYOUT_ITEMTRANSACTIONLISTEMPTY);
    layoutIds.put(R.layout.item_transaction_list_empty_fragment, LAYOUT_ITEMTRANSACTIONLISTEMPTYFRAGMENT);
    layoutIds.put(R.layout.item_vault_balance, LAYOUT_ITEMVAULTBALANCE);
    layoutIds.put(R.layout.item_vault_detail_transaction, LAYOUT_ITEMVAULTDETAILTRANSACTION);
    layoutIds.put(R.layout.item_vault_landing_intro, LAYOUT_ITEMVAULTLANDINGINTRO);
    layoutIds.put(R.layout.item_vault_single_choose_dialog, LAYOUT_ITEMVAULTSINGLECHOOSEDIALOG);
    layoutIds.put(R.layout.item_vault_transfer_dialog, LAYOUT_ITEMVAULTTRANSFERDIALOG);
    layoutIds.put(R.layout.item_vaults_landing_general, LAYOUT_ITEMVAULTSLANDINGGENERAL);
    layoutIds.put(R.layout.item_vaults_landing_goal, LAYOUT_ITEMVAULTSLANDINGGOAL);
    layoutIds.put(R.layout.item_vaults_transfer_selection, LAYOUT_ITEMVAULTSTRANSFERSELECTION);
    layoutIds.put(R.layout.layout_amount_input_with_left_label, LAYOUT_LAYOUTAMOUNTINPUTWITHLEFTLABEL);
    layoutIds.put(R.layout.layout_auto_pay_edit_how_long, LAYOUT_LAYOUTAUTOPAYEDITHOWLONG);
    layoutIds.put(R.layout.layout_autopay_edit_direct_deposit, LAYOUT_LAYOUTAUTOPAYEDITDIRECTDEPOSIT);
    layoutIds.put(R.layout.layout_autopay_edit_purchase, LAYOUT_LAYOUTAUTOPAYEDITPURCHASE);
    layoutIds.put(R.layout.layout_autopay_edit_schedule, LAYOUT_LAYOUTAUTOPAYEDITSCHEDULE);
    layoutIds.put(R.layout.layout_card_back_view, LAYOUT_LAYOUTCARDBACKVIEW);
    layoutIds.put(R.layout.layout_card_font_view, LAYOUT_LAYOUTCARDFONTVIEW);
    layoutIds.put(R.layout.layout_card_view, LAYOUT_LAYOUTCARDVIEW);
    layoutIds.put(R.layout.layout_cbr_pie_chart_view, LAYOUT_LAYOUTCBRPIECHARTVIEW);
    layoutIds.put(R.layout.layout_note_view, LAYOUT_LAYOUTNOTEVIEW);
    layoutIds.put(R.layout.layout_p2p_avatar_view, LAYOUT_LAYOUTP2PAVATARVIEW);
    layoutIds.put(R.layout.layout_rewards_header_transaction, LAYOUT_LAYOUTREWARDSHEADERTRANSACTION);
    layoutIds.put(R.layout.layout_rewards_summary_pie_view, LAYOUT_LAYOUTREWARDSSUMMARYPIEVIEW);
    layoutIds.put(R.layout.layout_rewards_transaction_recyle_view, LAYOUT_LAYOUTREWARDSTRANSACTIONRECYLEVIEW);
    layoutIds.put(R.layout.layout_save_edit_rule, LAYOUT_LAYOUTSAVEEDITRULE);
    layoutIds.put(R.layout.layout_spend_edit_rule, LAYOUT_LAYOUTSPENDEDITRULE);
    layoutIds.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    layoutIds.put(R.layout.layout_transaction_pie_chart_view, LAYOUT_LAYOUTTRANSACTIONPIECHARTVIEW);
    layoutIds.put(R.layout.popup_card, LAYOUT_POPUPCARD);
    layoutIds.put(R.layout.popup_transfer_request, LAYOUT_POPUPTRANSFERREQUEST);
    layoutIds.put(R.layout.standard_themed_modal, LAYOUT_STANDARDTHEMEDMODAL);
    layoutIds.put(R.layout.standard_themed_modal_footer_item, LAYOUT_STANDARDTHEMEDMODALFOOTERITEM);
    layoutIds.put(R.layout.standard_themed_modal_header_item, LAYOUT_STANDARDTHEMEDMODALHEADERITEM);
    layoutIds.put(R.layout.standard_themed_modal_list_item, LAYOUT_STANDARDTHEMEDMODALLISTITEM);
    // Resource id of title_go_bank_shop maps to 234, which routes through batch 4 to
    // createBindingBatchThree.
    layoutIds.put(R.layout.title_go_bank_shop, LAYOUT_TITLEGOBANKSHOP);
    layoutIds.put(R.layout.toolbar_base, LAYOUT_TOOLBARBASE);
    layoutIds.put(R.layout.toolbar_with_tabs, LAYOUT_TOOLBARWITHTABS);
    layoutIds.put(R.layout.tooltip_challenges_layout, LAYOUT_TOOLTIPCHALLENGESLAYOUT);
    layoutIds.put(R.layout.view_bottom_button, LAYOUT_VIEWBOTTOMBUTTON);
    layoutIds.put(R.layout.view_challenges_main_header, LAYOUT_VIEWCHALLENGESMAINHEADER);
    layoutIds.put(R.layout.view_p2p_funding_options_info, LAYOUT_VIEWP2PFUNDINGOPTIONSINFO);
    layoutIds.put(R.layout.view_p2p_payment_method, LAYOUT_VIEWP2PPAYMENTMETHOD);
    layoutIds.put(R.layout.view_p2p_total_payment, LAYOUT_VIEWP2PTOTALPAYMENT);
    // Final entry: the highest local id, 243, is paired with the last layout in alphabetical
    // order.
    layoutIds.put(R.layout.view_stub_mrdc_transaction_detial_image, LAYOUT_VIEWSTUBMRDCTRANSACTIONDETIALIMAGE);
  }

  /**
   * Builds the binding object for a single root view inflated from one of this module's layouts.
   * The resource id is first turned into a local id; 0 means the layout is not in layoutIds, and
   * the call falls through to return null. For a known layout the view's tag must be non-null.
   * (localId - 1) / 50 then picks one of five switch blocks. Each case compares the tag with one
   * exact string and either constructs the binding or throws IllegalArgumentException naming the
   * layout and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no local id is 0. So a resource id from
    // elsewhere, or any unknown id, yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts are tag-checked. For an unknown layout the tag is never read, and the
    // method returns null even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any batch work is done. A
      // tag that is present but wrong reaches a case and fails there with IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in batches of 50
      int batch = (localizedLayoutId - 1) / 50;
      // Example: local id 38, fragment_challenges_main, gives (38 - 1) / 50 = 0, so it is served
      // by this first switch. Id 63, fragment_login, gives 62 / 50 = 1 and goes to the next block.
      if (batch == 0) {
        // Cases 1 through 50 sit here in ascending order. Every case ends in either return or
        // throw, so no case falls through into the next one.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYMAIN: {
            // equals is called on the string literal, so a non-String tag just compares false and
            // leads to the throw below, not to a ClassCastException. The match is exact: the tag
            // must be the whole string, not a prefix or suffix of it.
            if ("layout/activity_main_0".equals(tag)) {
              // A new binding is built on every call. This mapper keeps no cache, so two calls for
              // the same view yield two distinct objects.
              return new ActivityMainBindingImpl(component, view);
            }
            // The tag is joined into the message through string concatenation, which uses its
            // toString, so a non-String tag is still shown.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ADDTOGOOGLEPAYBUTTON: {
            if ("layout/add_to_googlepay_button_0".equals(tag)) {
              return new AddToGooglepayButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for add_to_googlepay_button is invalid. Received: " + tag);
          }
          // Example of the tag shape: "layout/", then the resource name as written, then "_0".
          // Here that is "layout/common_end_page_fragment_0" for local id 3.
          case  LAYOUT_COMMONENDPAGEFRAGMENT: {
            if ("layout/common_end_page_fragment_0".equals(tag)) {
              return new CommonEndPageFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_end_page_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCVVVERIFY: {
            if ("layout/dialog_cvv_verify_0".equals(tag)) {
              return new DialogCvvVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cvv_verify is invalid. Received: " + tag);
          }
          // The resource name is copied verbatim into the tag, digits and underscores included, so
          // dialog_login_2fa needs "layout/dialog_login_2fa_0" exactly.
          case  LAYOUT_DIALOGLOGIN2FA: {
            if ("layout/dialog_login_2fa_0".equals(tag)) {
              return new DialogLogin2faBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login_2fa is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGP2PBARCODE: {
            if ("layout/dialog_p2p_barcode_0".equals(tag)) {
              return new DialogP2pBarcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_p2p_barcode is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVAULTCALENDARSINGLEDAY: {
            if ("layout/dialog_vault_calendar_single_day_0".equals(tag)) {
              return new DialogVaultCalendarSingleDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vault_calendar_single_day is invalid. Received: " + tag);
          }
          case  LAYOUT_FEATURECONTROLITEMSFRAGMENT: {
            if ("layout/feature_control_items_fragment_0".equals(tag)) {
              return new FeatureControlItemsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feature_control_items_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FEATURECONTROLITEMSITEM: {
            if ("layout/feature_control_items_item_0".equals(tag)) {
              return new FeatureControlItemsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for feature_control_items_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABSTRACTWALKTHROUGH: {
            if ("layout/fragment_abstract_walk_through_0".equals(tag)) {
              return new FragmentAbstractWalkThroughBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abstract_walk_through is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABSTRACTWALKTHROUGHDETAIL: {
            if ("layout/fragment_abstract_walk_through_detail_0".equals(tag)) {
              return new FragmentAbstractWalkThroughDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abstract_walk_through_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACHCOMMONSUCCESS: {
            if ("layout/fragment_ach_common_success_0".equals(tag)) {
              return new FragmentAchCommonSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_common_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACHCONFIRM: {
            if ("layout/fragment_ach_confirm_0".equals(tag)) {
              return new FragmentAchConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACHLANDING: {
            if ("layout/fragment_ach_landing_0".equals(tag)) {
              return new FragmentAchLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_landing is invalid. Received: " + tag);
          }
          // The spelling "accoun" is shared by the resource name, the constant, this tag literal,
          // the class name and the InnerLayoutIdLookup key. Renaming one without the others would
          // break the tag match or leave a class the code cannot name.
          case  LAYOUT_FRAGMENTACHLINKACCOUNDIALOG: {
            if ("layout/fragment_ach_link_accoun_dialog_0".equals(tag)) {
              return new FragmentAchLinkAccounDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_link_accoun_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACHMAKETRANSFER: {
            if ("layout/fragment_ach_make_transfer_0".equals(tag)) {
              return new FragmentAchMakeTransferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_make_transfer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACHVERIFY: {
            if ("layout/fragment_ach_verify_0".equals(tag)) {
              return new FragmentAchVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ach_verify is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACTIVATECARD: {
            if ("layout/fragment_activate_card_0".equals(tag)) {
              return new FragmentActivateCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_card is invalid. Received: " + tag);
          }
          // Like "accoun" above, the spelling "transations" runs through the resource name, tag,
          // class name and lookup key, and all of them must stay in agreement.
          case  LAYOUT_FRAGMENTALLTRANSATIONS: {
            if ("layout/fragment_all_transations_0".equals(tag)) {
              return new FragmentAllTransationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_transations is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADD: {
            if ("layout/fragment_auto_pay_add_0".equals(tag)) {
              return new FragmentAutoPayAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDHOWLONG: {
            if ("layout/fragment_auto_pay_add_how_long_0".equals(tag)) {
              return new FragmentAutoPayAddHowLongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_how_long is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDONDIRECTDEPOSIT: {
            if ("layout/fragment_auto_pay_add_on_direct_deposit_0".equals(tag)) {
              return new FragmentAutoPayAddOnDirectDepositBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_on_direct_deposit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDONPURCHASE: {
            if ("layout/fragment_auto_pay_add_on_purchase_0".equals(tag)) {
              return new FragmentAutoPayAddOnPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_on_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDONSCHEDULEDDATE: {
            if ("layout/fragment_auto_pay_add_on_scheduled_date_0".equals(tag)) {
              return new FragmentAutoPayAddOnScheduledDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_on_scheduled_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDSAVERULE: {
            if ("layout/fragment_auto_pay_add_save_rule_0".equals(tag)) {
              return new FragmentAutoPayAddSaveRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_save_rule is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYADDSPENDRULE: {
            if ("layout/fragment_auto_pay_add_spend_rule_0".equals(tag)) {
              return new FragmentAutoPayAddSpendRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_add_spend_rule is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYEDIT: {
            if ("layout/fragment_auto_pay_edit_0".equals(tag)) {
              return new FragmentAutoPayEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYSUMMARY: {
            if ("layout/fragment_auto_pay_summary_0".equals(tag)) {
              return new FragmentAutoPaySummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTOPAYWIZARD: {
            if ("layout/fragment_auto_pay_wizard_0".equals(tag)) {
              return new FragmentAutoPayWizardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_pay_wizard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBALANCEPAGER: {
            if ("layout/fragment_balance_pager_0".equals(tag)) {
              return new FragmentBalancePagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_balance_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBASEACHINPUTAMOUNT: {
            if ("layout/fragment_base_ach_input_amount_0".equals(tag)) {
              return new FragmentBaseAchInputAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_ach_input_amount is invalid. Received: " + tag);
          }
          // Local id 32: 31 / 50 = 0, so fragment_camerax is handled in this first switch.
          case  LAYOUT_FRAGMENTCAMERAX: {
            if ("layout/fragment_camerax_0".equals(tag)) {
              return new FragmentCameraxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camerax is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDNOTRECEIVED: {
            if ("layout/fragment_card_not_received_0".equals(tag)) {
              return new FragmentCardNotReceivedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_not_received is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCBRACTIVEPURCHASELANDING: {
            if ("layout/fragment_cbr_active_purchase_landing_0".equals(tag)) {
              return new FragmentCbrActivePurchaseLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cbr_active_purchase_landing is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCBRACTIVEPURCHASESUMMARY: {
            if ("layout/fragment_cbr_active_purchase_summary_0".equals(tag)) {
              return new FragmentCbrActivePurchaseSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cbr_active_purchase_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCBRNOPURCHASE: {
            if ("layout/fragment_cbr_no_purchase_0".equals(tag)) {
              return new FragmentCbrNoPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cbr_no_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCBRTRANSACTIONSORTDIALOG: {
            if ("layout/fragment_cbr_transaction_sort_dialog_0".equals(tag)) {
              return new FragmentCbrTransactionSortDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cbr_transaction_sort_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHALLENGESMAIN: {
            if ("layout/fragment_challenges_main_0".equals(tag)) {
              return new FragmentChallengesMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_challenges_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEATMPIN: {
            if ("layout/fragment_change_atm_pin_0".equals(tag)) {
              return new FragmentChangeAtmPinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_atm_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHATBOT: {
            if ("layout/fragment_chat_bot_0".equals(tag)) {
              return new FragmentChatBotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_bot is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOOSEPROFILEPICTURE: {
            if ("layout/fragment_choose_profile_picture_0".equals(tag)) {
              return new FragmentChooseProfilePictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_profile_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONFIRMGOALVAULT: {
            if ("layout/fragment_confirm_goal_vault_0".equals(tag)) {
              return new FragmentConfirmGoalVaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_goal_vault is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEGOALVAULT: {
            if ("layout/fragment_create_goal_vault_0".equals(tag)) {
              return new FragmentCreateGoalVaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_goal_vault is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDOCR: {
            if ("layout/fragment_credit_card_ocr_0".equals(tag)) {
              return new FragmentCreditCardOcrBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_ocr is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUGSETTINGS: {
            if ("layout/fragment_debug_settings_0".equals(tag)) {
              return new FragmentDebugSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEPOSITEMAILEMPLOYER: {
            if ("layout/fragment_deposit_email_employer_0".equals(tag)) {
              return new FragmentDepositEmailEmployerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deposit_email_employer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIALOGVAULTCALENDAR: {
            if ("layout/fragment_dialog_vault_calendar_0".equals(tag)) {
              return new FragmentDialogVaultCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dialog_vault_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIALOGVAULTSACTION: {
            if ("layout/fragment_dialog_vaults_action_0".equals(tag)) {
              return new FragmentDialogVaultsActionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dialog_vaults_action is invalid. Received: " + tag);
          }
          // Last case of batch 0, local id 50. The next layout in alphabetical order,
          // fragment_direct_deposit_faq at 51, is in the following block.
          case  LAYOUT_FRAGMENTDIRECTDEPOSIT: {
            if ("layout/fragment_direct_deposit_0".equals(tag)) {
              return new FragmentDirectDepositBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_direct_deposit is invalid. Received: " + tag);
          }
        }
        // Reached only if the local id has no case above. Since (id - 1) / 50 = 0 covers exactly
        // ids 1 to 50 and each has a case here, a miss means a constant and its switch placement
        // disagree.
        return null;
      }
      // Batch 1 holds local ids 51 to 100: 50 / 50 = 1 at the low end and 99 / 50 = 1 at the high
      // end.
      if (batch == 1) {
        switch(localizedLayoutId) {
          // First case of batch 1, local id 51. fragment_direct_deposit_faq follows
          // fragment_direct_deposit alphabetically and so lands just past the batch boundary.
          case  LAYOUT_FRAGMENTDIRECTDEPOSITFAQ: {
            if ("layout/fragment_direct_deposit_faq_0".equals(tag)) {
              return new FragmentDirectDepositFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_direct_deposit_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITGOALVAULT: {
            if ("layout/fragment_edit_goal_vault_0".equals(tag)) {
              return new FragmentEditGoalVaultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_goal_vault is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTELIGIBILITYPREREQUEST: {
            if ("layout/fragment_eligibility_pre_request_0".equals(tag)) {
              return new FragmentEligibilityPreRequestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_eligibility_pre_request is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGENERALSCHEDULECONFIRM: {
            if ("layout/fragment_general_schedule_confirm_0".equals(tag)) {
              return new FragmentGeneralScheduleConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_general_schedule_confirm is invalid. Received: " + tag);
          }
          // The tag names the go_bank_shop layout, while the binding built is
          // FragmentQuavoVikConfirmationBindingImpl. This pairing exists only in this case, so a
          // search by layout name alone will not find the class.
          case  LAYOUT_FRAGMENTGOBANKSHOPCONFIRMATION: {
            if ("layout/fragment_go_bank_shop_confirmation_0".equals(tag)) {
              return new FragmentQuavoVikConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_confirmation is invalid. Received: " + tag);
          }
          // Same split as the case above: the tag for fragment_go_bank_shop_detail yields
          // FragmentQuavoVikDetailBindingImpl, local id 56.
          case  LAYOUT_FRAGMENTGOBANKSHOPDETAIL: {
            if ("layout/fragment_go_bank_shop_detail_0".equals(tag)) {
              return new FragmentQuavoVikDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_detail is invalid. Received: " + tag);
          }
          // fragment_go_bank_shop_landing, local id 57, builds FragmentQuavoVikLandingBindingImpl.
          case  LAYOUT_FRAGMENTGOBANKSHOPLANDING: {
            if ("layout/fragment_go_bank_shop_landing_0".equals(tag)) {
              return new FragmentQuavoVikLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_landing is invalid. Received: " + tag);
          }
          // fragment_go_bank_shop_status, local id 58, builds FragmentQuavoVikStatusBindingImpl.
          case  LAYOUT_FRAGMENTGOBANKSHOPSTATUS: {
            if ("layout/fragment_go_bank_shop_status_0".equals(tag)) {
              return new FragmentQuavoVikStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_status is invalid. Received: " + tag);
          }
          // fragment_go_bank_shop_upload_image, local id 59, builds
          // FragmentQuavoVikUploadImageBindingImpl.
          case  LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGE: {
            if ("layout/fragment_go_bank_shop_upload_image_0".equals(tag)) {
              return new FragmentQuavoVikUploadImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_upload_image is invalid. Received: " + tag);
          }
          // Local id 60, the last of the go_bank_shop group. Its tag differs from the one above
          // only by the "_dialog" suffix, and equals keeps the two apart.
          case  LAYOUT_FRAGMENTGOBANKSHOPUPLOADIMAGEDIALOG: {
            if ("layout/fragment_go_bank_shop_upload_image_dialog_0".equals(tag)) {
              return new FragmentQuavoVikUploadImageDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_bank_shop_upload_image_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGRIDDASHBOARD: {
            if ("layout/fragment_grid_dashboard_0".equals(tag)) {
              return new FragmentGridDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_grid_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
            if ("layout/fragment_location_detail_0".equals(tag)) {
              return new FragmentLocationDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
          }
          // Worked routing for fragment_login: resource id to local id 63, (63 - 1) / 50 = 1, then
          // this case, where the tag "layout/fragment_login_0" must match.
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINVERIFYCODE: {
            if ("layout/fragment_login_verify_code_0".equals(tag)) {
              return new FragmentLoginVerifyCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_verify_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMANAGECARD: {
            if ("layout/fragment_manage_card_0".equals(tag)) {
              return new FragmentManageCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMANAGESTATEMENTS: {
            if ("layout/fragment_manage_statements_0".equals(tag)) {
              return new FragmentManageStatementsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manage_statements is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMONEYOUTSELECTCARD: {
            if ("layout/fragment_money_out_select_card_0".equals(tag)) {
              return new FragmentMoneyOutSelectCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_money_out_select_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMRDCCONFIRMPAGE: {
            if ("layout/fragment_mrdc_confirm_page_0".equals(tag)) {
              return new FragmentMrdcConfirmPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mrdc_confirm_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMRDCIMAGEPREVIEW: {
            if ("layout/fragment_mrdc_image_preview_0".equals(tag)) {
              return new FragmentMrdcImagePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mrdc_image_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMRDCLANDINGPAGE: {
            if ("layout/fragment_mrdc_landing_page_0".equals(tag)) {
              return new FragmentMrdcLandingPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mrdc_landing_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMRDCSUCCESSPAGE: {
            if ("layout/fragment_mrdc_success_page_0".equals(tag)) {
              return new FragmentMrdcSuccessPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mrdc_success_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMRDCWALKTHROUGH: {
            if ("layout/fragment_mrdc_walk_through_0".equals(tag)) {
              return new FragmentMrdcWalkThroughBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mrdc_walk_through is invalid. Received: " + tag);
          }
          // fragment_notification (73) and fragment_notification_email_detail (74) have tags that
          // share a prefix. equals compares whole strings, so the shorter tag never matches the
          // longer layout's case.
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new FragmentNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONEMAILDETAIL: {
            if ("layout/fragment_notification_email_detail_0".equals(tag)) {
              return new FragmentNotificationEmailDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_email_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONINBOX: {
            if ("layout/fragment_notification_inbox_0".equals(tag)) {
              return new FragmentNotificationInboxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_inbox is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PCARDDETAIL: {
            if ("layout/fragment_p2p_card_detail_0".equals(tag)) {
              return new FragmentP2pCardDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_card_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PCONTACT: {
            if ("layout/fragment_p2p_contact_0".equals(tag)) {
              return new FragmentP2pContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PDASHBOARD: {
            if ("layout/fragment_p2p_dashboard_0".equals(tag)) {
              return new FragmentP2pDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PECASHCONFIRM: {
            if ("layout/fragment_p2p_ecash_confirm_0".equals(tag)) {
              return new FragmentP2pEcashConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_ecash_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PECASHRETAILERS: {
            if ("layout/fragment_p2p_ecash_retailers_0".equals(tag)) {
              return new FragmentP2pEcashRetailersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_ecash_retailers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PFUNDINGOPTIONS: {
            if ("layout/fragment_p2p_funding_options_0".equals(tag)) {
              return new FragmentP2pFundingOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_funding_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PRECENTACTIVITY: {
            if ("layout/fragment_p2p_recent_activity_0".equals(tag)) {
              return new FragmentP2pRecentActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_recent_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PREQUESTFUNDINGOPTIONS: {
            if ("layout/fragment_p2p_request_funding_options_0".equals(tag)) {
              return new FragmentP2pRequestFundingOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_request_funding_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTP2PTRANSACTIONLIST: {
            if ("layout/fragment_p2p_transaction_list_0".equals(tag)) {
              return new FragmentP2pTransactionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_p2p_transaction_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERSONALINFO: {
            if ("layout/fragment_personal_info_0".equals(tag)) {
              return new FragmentPersonalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERSONALINFOADDRESSQAS: {
            if ("layout/fragment_personal_info_address_qas_0".equals(tag)) {
              return new FragmentPersonalInfoAddressQasBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_personal_info_address_qas is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERSONALINFOVERIFY: {
            if ("layout/fragment_personal_info_verify_0".equals(tag)) {
              return new FragmentPersonalInfoVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_personal_info_verify is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECENTACTIVITY: {
            if ("layout/fragment_recent_activity_0".equals(tag)) {
              return new FragmentRecentActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recent_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDCARD: {
            if ("layout/fragment_reward_card_0".equals(tag)) {
              return new FragmentRewardCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reward_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSDASHBOARD: {
            if ("layout/fragment_rewards_dashboard_0".equals(tag)) {
              return new FragmentRewardsDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSPRODUCTINFO: {
            if ("layout/fragment_rewards_product_info_0".equals(tag)) {
              return new FragmentRewardsProductInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_product_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSPURCHASECONFIRMATION: {
            if ("layout/fragment_rewards_purchase_confirmation_0".equals(tag)) {
              return new FragmentRewardsPurchaseConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_purchase_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSSENDASGIFT: {
            if ("layout/fragment_rewards_send_as_gift_0".equals(tag)) {
              return new FragmentRewardsSendAsGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_send_as_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSSENDASGIFTNOTE: {
            if ("layout/fragment_rewards_send_as_gift_note_0".equals(tag)) {
              return new FragmentRewardsSendAsGiftNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_send_as_gift_note is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSSENDASGIFTSUCCESS: {
            if ("layout/fragment_rewards_send_as_gift_success_0".equals(tag)) {
              return new FragmentRewardsSendAsGiftSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_send_as_gift_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSWALLET: {
            if ("layout/fragment_rewards_wallet_0".equals(tag)) {
              return new FragmentRewardsWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDSWALLETACTIVE: {
            if ("layout/fragment_rewards_wallet_active_0".equals(tag)) {
              return new FragmentRewardsWalletActiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards_wallet_active is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCROLLLIST: {
            if ("layout/fragment_scroll_list_0".equals(tag)) {
              return new FragmentScrollListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scroll_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSECURITYSETTINGS: {
            if ("layout/fragment_security_settings_0".equals(tag)) {
              return new FragmentSecuritySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_security_settings is invalid. Received: " + tag);
          }
          // Last case of batch 1, local id 100. The next id, 101, falls to createBindingBatchOne.
          case  LAYOUT_FRAGMENTSERVERERROR: {
            if ("layout/fragment_server_error_0".equals(tag)) {
              return new FragmentServerErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_server_error is invalid. Received: " + tag);
          }
        }
        // Reached only if a local id from 51 to 100 has no case above.
        return null;
      }
      // Ids 101 to 150 give (id - 1) / 50 = 2 and go to createBindingBatchOne. The helper names
      // count from One while the batch index counts from 0, so batch 2 pairs with BatchOne, 3 with
      // BatchTwo and 4 with BatchThree.
      if (batch == 2) {
        return createBindingBatchOne(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200: for example 157, item_go_bank_shop, gives 156 / 50 = 3.
      if (batch == 3) {
        return createBindingBatchTwo(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 243 give batch 4; for 243, 242 / 50 = 4. A local id of 251 or more would give
      // batch 5, which has no branch here and ends in the final return null.
      if (batch == 4) {
        return createBindingBatchThree(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource id not in layoutIds, or for a batch index with no branch above.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_login_0" to its R.layout id, through
   * InnerLayoutIdLookup. Returns 0 for a null tag or a tag not in the table, the same
   * 0-means-unknown convention that getDataBinder uses for local ids. The keys use the same
   * "layout/<name>_0" strings that the getDataBinder cases compare against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly rather than passed to the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an absent key, and unboxing that null into the int result would
    // throw NullPointerException. That is why the explicit null test comes before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of the binding variable for a BR index, from InnerBrLookup. Indices 0 to 71 are
   * filled. SparseArray.get returns null for any other index, and that null is handed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list of four other mappers: one from the androidx data binding base adapters
   * library and three from sibling packages. Each call constructs fresh mapper objects. The list
   * capacity of 4 matches exactly the four add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aldania.baseuilib.DataBinderMapperImpl());
    result.add(new com.aldania.theme.ui.DataBinderMapperImpl());
    result.add(new com.aldania.themelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 101 to 150, the batch with index 2 in getDataBinder, which has already
   * rejected a null tag. If this method is called directly with a null tag, the literal's equals
   * returns false and the case throws IllegalArgumentException ending in "Received: null". An id
   * outside this range matches no case and gets null.
   */
  public final ViewDataBinding createBindingBatchOne(DataBindingComponent component, View view,
      final int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper, local id 101: 100 / 50 = 2.
      case  LAYOUT_FRAGMENTSETTINGSMAIN: {
        if ("layout/fragment_settings_main_0".equals(tag)) {
          return new FragmentSettingsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWPROFILEPICTURE: {
        if ("layout/fragment_show_profile_picture_0".equals(tag)) {
          return new FragmentShowProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPENDINGCATEGORIES: {
        if ("layout/fragment_spending_categories_0".equals(tag)) {
          return new FragmentSpendingCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_categories is invalid. Received: " + tag);
      }
      // Local id 104: (104 - 1) / 50 = 2, so fragment_spending_categories111 is resolved here and
      // not in the inline switches.
      case  LAYOUT_FRAGMENTSPENDINGCATEGORIES111: {
        if ("layout/fragment_spending_categories111_0".equals(tag)) {
          return new FragmentSpendingCategories111BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_categories111 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTVIEWER: {
        if ("layout/fragment_statement_viewer_0".equals(tag)) {
          return new FragmentStatementViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTFAQ: {
        if ("layout/fragment_support_faq_0".equals(tag)) {
          return new FragmentSupportFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKCARD: {
        if ("layout/fragment_track_card_0".equals(tag)) {
          return new FragmentTrackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONPAGE: {
        if ("layout/fragment_transaction_page_0".equals(tag)) {
          return new FragmentTransactionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONTILE: {
        if ("layout/fragment_transaction_tile_0".equals(tag)) {
          return new FragmentTransactionTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERDETAILS: {
        if ("layout/fragment_transfer_details_0".equals(tag)) {
          return new FragmentTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEADDRESS: {
        if ("layout/fragment_update_address_0".equals(tag)) {
          return new FragmentUpdateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEEMAIL: {
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new FragmentUpdateEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPHONE: {
        if ("layout/fragment_update_phone_0".equals(tag)) {
          return new FragmentUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTCREATECONFIRM: {
        if ("layout/fragment_vault_create_confirm_0".equals(tag)) {
          return new FragmentVaultCreateConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_create_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTCREATEGENERALHOW: {
        if ("layout/fragment_vault_create_general_how_0".equals(tag)) {
          return new FragmentVaultCreateGeneralHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_create_general_how is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTCREATEGENERALSCHEDULE: {
        if ("layout/fragment_vault_create_general_schedule_0".equals(tag)) {
          return new FragmentVaultCreateGeneralScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_create_general_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTCREATENAME: {
        if ("layout/fragment_vault_create_name_0".equals(tag)) {
          return new FragmentVaultCreateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_create_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTCREATESELECTION: {
        if ("layout/fragment_vault_create_selection_0".equals(tag)) {
          return new FragmentVaultCreateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_create_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTDELETE: {
        if ("layout/fragment_vault_delete_0".equals(tag)) {
          return new FragmentVaultDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTDETAIL: {
        if ("layout/fragment_vault_detail_0".equals(tag)) {
          return new FragmentVaultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTTRANSFERMONEYDIALOG: {
        if ("layout/fragment_vault_transfer_money_dialog_0".equals(tag)) {
          return new FragmentVaultTransferMoneyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vault_transfer_money_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTSDELETEWITHBALANCE: {
        if ("layout/fragment_vaults_delete_with_balance_0".equals(tag)) {
          return new FragmentVaultsDeleteWithBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vaults_delete_with_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTSLANDING: {
        if ("layout/fragment_vaults_landing_0".equals(tag)) {
          return new FragmentVaultsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vaults_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTSTRANSFERMONEY: {
        if ("layout/fragment_vaults_transfer_money_0".equals(tag)) {
          return new FragmentVaultsTransferMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vaults_transfer_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAULTSTRANSFERMONEYCONFIRM: {
        if ("layout/fragment_vaults_transfer_money_confirm_0".equals(tag)) {
          return new FragmentVaultsTransferMoneyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vaults_transfer_money_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      // Local id 129. Unlike the go_bank_shop cases, the class built here keeps the layout's words
      // in its name.
      case  LAYOUT_INCLUDEGOBANKIMAGEHEADER: {
        if ("layout/include_go_bank_image_header_0".equals(tag)) {
          return new IncludeGoBankImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_go_bank_image_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMRDCCHECKINFO: {
        if ("layout/include_mrdc_check_info_0".equals(tag)) {
          return new IncludeMrdcCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mrdc_check_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHCHOOSECARD: {
        if ("layout/item_ach_choose_card_0".equals(tag)) {
          return new ItemAchChooseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ach_choose_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHSELECTCARD: {
        if ("layout/item_ach_select_card_0".equals(tag)) {
          return new ItemAchSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ach_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDVAULTS: {
        if ("layout/item_add_vaults_0".equals(tag)) {
          return new ItemAddVaultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_vaults is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSQAINFO: {
        if ("layout/item_address_qa_info_0".equals(tag)) {
          return new ItemAddressQaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_qa_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSQAS: {
        if ("layout/item_address_qas_0".equals(tag)) {
          return new ItemAddressQasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_qas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLTRANSACTIONSLAYOUT: {
        if ("layout/item_all_transactions_layout_0".equals(tag)) {
          return new ItemAllTransactionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_transactions_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAMOUNTSTYLENOTIFICATION: {
        if ("layout/item_amount_style_notification_0".equals(tag)) {
          return new ItemAmountStyleNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amount_style_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOPAYRULES: {
        if ("layout/item_auto_pay_rules_0".equals(tag)) {
          return new ItemAutoPayRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_pay_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODECARDCONTENT: {
        if ("layout/item_barcode_card_content_0".equals(tag)) {
          return new ItemBarcodeCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODECARDCONTENTDESIGN: {
        if ("layout/item_barcode_card_content_design_0".equals(tag)) {
          return new ItemBarcodeCardContentDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_card_content_design is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCBRLEVELLIST: {
        if ("layout/item_cbr_level_list_0".equals(tag)) {
          return new ItemCbrLevelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cbr_level_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGECARD: {
        if ("layout/item_challenge_card_0".equals(tag)) {
          return new ItemChallengeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGESACHIEVEMENT: {
        if ("layout/item_challenges_achievement_0".equals(tag)) {
          return new ItemChallengesAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenges_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGESACHIEVEMENTLIST: {
        if ("layout/item_challenges_achievement_list_0".equals(tag)) {
          return new ItemChallengesAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenges_achievement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGESPAGEHEADER: {
        if ("layout/item_challenges_page_header_0".equals(tag)) {
          return new ItemChallengesPageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenges_page_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGESSECTIONFOOTER: {
        if ("layout/item_challenges_section_footer_0".equals(tag)) {
          return new ItemChallengesSectionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenges_section_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGESSECTIONHEADER: {
        if ("layout/item_challenges_section_header_0".equals(tag)) {
          return new ItemChallengesSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenges_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTTRANSACTION: {
        if ("layout/item_chat_bot_transaction_0".equals(tag)) {
          return new ItemChatBotTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bot_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONNOTIFICATION: {
        if ("layout/item_common_notification_0".equals(tag)) {
          return new ItemCommonNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        // Last case of this helper, local id 150. Its neighbour item_contact_list, 151, is in
        // createBindingBatchTwo.
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id this helper has no case for, including any id outside 101 to
    // 150.
    return null;
  }

  /**
   * Handles local ids 151 to 200, batch index 3. It follows the same return-or-throw rule per case
   * and returns null when no case matches.
   */
  public final ViewDataBinding createBindingBatchTwo(DataBindingComponent component, View view,
      final int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper, local id 151: 150 / 50 = 3.
      case  LAYOUT_ITEMCONTACTLIST: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ItemContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDENOMINATION: {
        if ("layout/item_denomination_0".equals(tag)) {
          return new ItemDenominationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_denomination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCALENDARDAY: {
        if ("layout/item_dialog_calendar_day_0".equals(tag)) {
          return new ItemDialogCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTDEPOSITINFO: {
        if ("layout/item_direct_deposit_info_0".equals(tag)) {
          return new ItemDirectDepositInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_direct_deposit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESTATEMENTLIST: {
        if ("layout/item_estatement_list_0".equals(tag)) {
          return new ItemEstatementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estatement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCBRTRANSACTIONSORT: {
        if ("layout/item_fragment_cbr_transaction_sort_0".equals(tag)) {
          return new ItemFragmentCbrTransactionSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_cbr_transaction_sort is invalid. Received: " + tag);
      }
      // The tag names item_go_bank_shop, local id 157, while the class built is
      // ItemQuavoVikBindingImpl.
      case  LAYOUT_ITEMGOBANKSHOP: {
        if ("layout/item_go_bank_shop_0".equals(tag)) {
          return new ItemQuavoVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_go_bank_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDDASHBOARD: {
        if ("layout/item_grid_dashboard_0".equals(tag)) {
          return new ItemGridDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDDASHBOARDACCOUNTSTATUS: {
        if ("layout/item_grid_dashboard_account_status_0".equals(tag)) {
          return new ItemGridDashboardAccountStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_dashboard_account_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDDASHBOARDBALANCE: {
        if ("layout/item_grid_dashboard_balance_0".equals(tag)) {
          return new ItemGridDashboardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_dashboard_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDDASHBOARDCONTENT: {
        if ("layout/item_grid_dashboard_content_0".equals(tag)) {
          return new ItemGridDashboardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_dashboard_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDTRANSACTIONRECYCLERVIEWLAYOUT: {
        if ("layout/item_grid_transaction_recycler_view_layout_0".equals(tag)) {
          return new ItemGridTransactionRecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_transaction_recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONLIST: {
        if ("layout/item_location_list_0".equals(tag)) {
          return new ItemLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSEARCHSUGGESTIONVIEW: {
        if ("layout/item_location_search_suggestion_view_0".equals(tag)) {
          return new ItemLocationSearchSuggestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_search_suggestion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGECARDOPTION: {
        if ("layout/item_manage_card_option_0".equals(tag)) {
          return new ItemManageCardOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_card_option is invalid. Received: " + tag);
      }
      // item_manage_debit_card (166) and item_manage_debit_card_add (167) are separate cases. The
      // shorter name is a prefix of the longer one, so it sorts first and gets the lower id.
      case  LAYOUT_ITEMMANAGEDEBITCARD: {
        if ("layout/item_manage_debit_card_0".equals(tag)) {
          return new ItemManageDebitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEDEBITCARDADD: {
        if ("layout/item_manage_debit_card_add_0".equals(tag)) {
          return new ItemManageDebitCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_debit_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODALLIST: {
        if ("layout/item_modal_list_0".equals(tag)) {
          return new ItemModalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONINBOX: {
        if ("layout/item_notification_inbox_0".equals(tag)) {
          return new ItemNotificationInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMP2PFUNDINGOPTION: {
        if ("layout/item_p2p_funding_option_0".equals(tag)) {
          return new ItemP2pFundingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p_funding_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMP2PRETAILEROPTION: {
        if ("layout/item_p2p_retailer_option_0".equals(tag)) {
          return new ItemP2pRetailerOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p_retailer_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMP2PTRANSACTIONLISTEMPTY: {
        if ("layout/item_p2p_transaction_list_empty_0".equals(tag)) {
          return new ItemP2pTransactionListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p_transaction_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREREQUEST: {
        if ("layout/item_pre_request_0".equals(tag)) {
          return new ItemPreRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYOPTINOUT: {
        if ("layout/item_privacy_opt_in_out_0".equals(tag)) {
          return new ItemPrivacyOptInOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_opt_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTACTIVITYDETAIL: {
        if ("layout/item_recent_activity_detail_0".equals(tag)) {
          return new ItemRecentActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTACTIVITYTOOLBAR: {
        if ("layout/item_recent_activity_toolbar_0".equals(tag)) {
          return new ItemRecentActivityToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_activity_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSPRODUCTINFOAMOUNT: {
        if ("layout/item_rewards_product_info_amount_0".equals(tag)) {
          return new ItemRewardsProductInfoAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_product_info_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSSEARCHRESULTPRODUCT: {
        if ("layout/item_rewards_search_result_product_0".equals(tag)) {
          return new ItemRewardsSearchResultProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_search_result_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSSEARCHRESULTTEXT: {
        if ("layout/item_rewards_search_result_text_0".equals(tag)) {
          return new ItemRewardsSearchResultTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_search_result_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSSENDTO: {
        if ("layout/item_rewards_send_to_0".equals(tag)) {
          return new ItemRewardsSendToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_send_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSSUMMARYTRANSACTION: {
        if ("layout/item_rewards_summary_transaction_0".equals(tag)) {
          return new ItemRewardsSummaryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_summary_transaction is invalid. Received: " + tag);
      }
      // The six reward template cases run five, four, header, one, three, two: local ids 182 to
      // 187 in alphabetical, not numeric, order of the words.
      case  LAYOUT_ITEMREWARDSTEMPLATEFIVE: {
        if ("layout/item_rewards_template_five_0".equals(tag)) {
          return new ItemRewardsTemplateFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_five is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTEMPLATEFOUR: {
        if ("layout/item_rewards_template_four_0".equals(tag)) {
          return new ItemRewardsTemplateFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTEMPLATEHEADER: {
        if ("layout/item_rewards_template_header_0".equals(tag)) {
          return new ItemRewardsTemplateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTEMPLATEONE: {
        if ("layout/item_rewards_template_one_0".equals(tag)) {
          return new ItemRewardsTemplateOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTEMPLATETHREE: {
        if ("layout/item_rewards_template_three_0".equals(tag)) {
          return new ItemRewardsTemplateThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTEMPLATETWO: {
        if ("layout/item_rewards_template_two_0".equals(tag)) {
          return new ItemRewardsTemplateTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_template_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSWALLETCARDVIEW: {
        if ("layout/item_rewards_wallet_cardview_0".equals(tag)) {
          return new ItemRewardsWalletCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_wallet_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECURITYSETTINGSAUTHDEVICES: {
        if ("layout/item_security_settings_auth_devices_0".equals(tag)) {
          return new ItemSecuritySettingsAuthDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_security_settings_auth_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSHEADER: {
        if ("layout/item_settings_header_0".equals(tag)) {
          return new ItemSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSMAIN: {
        if ("layout/item_settings_main_0".equals(tag)) {
          return new ItemSettingsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSVERSION: {
        if ("layout/item_settings_version_0".equals(tag)) {
          return new ItemSettingsVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEVIEWPAGE: {
        if ("layout/item_simple_view_page_0".equals(tag)) {
          return new ItemSimpleViewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_view_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPENDINGCATEGORY: {
        if ("layout/item_spending_category_0".equals(tag)) {
          return new ItemSpendingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPENDINGCATEGORYTITLE: {
        if ("layout/item_spending_category_title_0".equals(tag)) {
          return new ItemSpendingCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORT: {
        if ("layout/item_support_0".equals(tag)) {
          return new ItemSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTFAQ: {
        if ("layout/item_support_faq_0".equals(tag)) {
          return new ItemSupportFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKCARDPROGRESS: {
        if ("layout/item_track_card_progress_0".equals(tag)) {
          return new ItemTrackCardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_card_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORYTOOLBAR: {
        if ("layout/item_transaction_history_toolbar_0".equals(tag)) {
          return new ItemTransactionHistoryToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONLISTEMPTY: {
        if ("layout/item_transaction_list_empty_0".equals(tag)) {
          return new ItemTransactionListEmptyBindingImpl(component, view);
        }
        // Last case of this helper, local id 200: 199 / 50 = 3.
        throw new IllegalArgumentException("The tag for item_transaction_list_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id this helper has no case for.
    return null;
  }

  /**
   * Handles local ids 201 to 243, batch index 4. Ids 244 to 250 would also map to this batch but
   * have no constants and no cases, so they would get null.
   */
  public final ViewDataBinding createBindingBatchThree(DataBindingComponent component, View view,
      final int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper, local id 201: 200 / 50 = 4.
      case  LAYOUT_ITEMTRANSACTIONLISTEMPTYFRAGMENT: {
        if ("layout/item_transaction_list_empty_fragment_0".equals(tag)) {
          return new ItemTransactionListEmptyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_list_empty_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTBALANCE: {
        if ("layout/item_vault_balance_0".equals(tag)) {
          return new ItemVaultBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vault_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTDETAILTRANSACTION: {
        if ("layout/item_vault_detail_transaction_0".equals(tag)) {
          return new ItemVaultDetailTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vault_detail_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTLANDINGINTRO: {
        if ("layout/item_vault_landing_intro_0".equals(tag)) {
          return new ItemVaultLandingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vault_landing_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTSINGLECHOOSEDIALOG: {
        if ("layout/item_vault_single_choose_dialog_0".equals(tag)) {
          return new ItemVaultSingleChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vault_single_choose_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTTRANSFERDIALOG: {
        if ("layout/item_vault_transfer_dialog_0".equals(tag)) {
          return new ItemVaultTransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vault_transfer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTSLANDINGGENERAL: {
        if ("layout/item_vaults_landing_general_0".equals(tag)) {
          return new ItemVaultsLandingGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaults_landing_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTSLANDINGGOAL: {
        if ("layout/item_vaults_landing_goal_0".equals(tag)) {
          return new ItemVaultsLandingGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaults_landing_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAULTSTRANSFERSELECTION: {
        if ("layout/item_vaults_transfer_selection_0".equals(tag)) {
          return new ItemVaultsTransferSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaults_transfer_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAMOUNTINPUTWITHLEFTLABEL: {
        if ("layout/layout_amount_input_with_left_label_0".equals(tag)) {
          return new LayoutAmountInputWithLeftLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amount_input_with_left_label is invalid. Received: " + tag);
      }
      // Local id 211. The underscore in "auto_pay" sorts before the "p" of "autopay", so this case
      // comes before the three autopay cases below.
      case  LAYOUT_LAYOUTAUTOPAYEDITHOWLONG: {
        if ("layout/layout_auto_pay_edit_how_long_0".equals(tag)) {
          return new LayoutAutoPayEditHowLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_pay_edit_how_long is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTOPAYEDITDIRECTDEPOSIT: {
        if ("layout/layout_autopay_edit_direct_deposit_0".equals(tag)) {
          return new LayoutAutopayEditDirectDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_autopay_edit_direct_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTOPAYEDITPURCHASE: {
        if ("layout/layout_autopay_edit_purchase_0".equals(tag)) {
          return new LayoutAutopayEditPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_autopay_edit_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTOPAYEDITSCHEDULE: {
        if ("layout/layout_autopay_edit_schedule_0".equals(tag)) {
          return new LayoutAutopayEditScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_autopay_edit_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDBACKVIEW: {
        if ("layout/layout_card_back_view_0".equals(tag)) {
          return new LayoutCardBackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_back_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDFONTVIEW: {
        if ("layout/layout_card_font_view_0".equals(tag)) {
          return new LayoutCardFontViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_font_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDVIEW: {
        if ("layout/layout_card_view_0".equals(tag)) {
          return new LayoutCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCBRPIECHARTVIEW: {
        if ("layout/layout_cbr_pie_chart_view_0".equals(tag)) {
          return new LayoutCbrPieChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cbr_pie_chart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTEVIEW: {
        if ("layout/layout_note_view_0".equals(tag)) {
          return new LayoutNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_note_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTP2PAVATARVIEW: {
        if ("layout/layout_p2p_avatar_view_0".equals(tag)) {
          return new LayoutP2pAvatarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_p2p_avatar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSHEADERTRANSACTION: {
        if ("layout/layout_rewards_header_transaction_0".equals(tag)) {
          return new LayoutRewardsHeaderTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_header_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSSUMMARYPIEVIEW: {
        if ("layout/layout_rewards_summary_pie_view_0".equals(tag)) {
          return new LayoutRewardsSummaryPieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_summary_pie_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDSTRANSACTIONRECYLEVIEW: {
        if ("layout/layout_rewards_transaction_recyle_view_0".equals(tag)) {
          return new LayoutRewardsTransactionRecyleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_transaction_recyle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEEDITRULE: {
        if ("layout/layout_save_edit_rule_0".equals(tag)) {
          return new LayoutSaveEditRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_edit_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPENDEDITRULE: {
        if ("layout/layout_spend_edit_rule_0".equals(tag)) {
          return new LayoutSpendEditRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spend_edit_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAB: {
        if ("layout/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONPIECHARTVIEW: {
        if ("layout/layout_transaction_pie_chart_view_0".equals(tag)) {
          return new LayoutTransactionPieChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_pie_chart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCARD: {
        if ("layout/popup_card_0".equals(tag)) {
          return new PopupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTRANSFERREQUEST: {
        if ("layout/popup_transfer_request_0".equals(tag)) {
          return new PopupTransferRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_transfer_request is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDTHEMEDMODAL: {
        if ("layout/standard_themed_modal_0".equals(tag)) {
          return new StandardThemedModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_themed_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDTHEMEDMODALFOOTERITEM: {
        if ("layout/standard_themed_modal_footer_item_0".equals(tag)) {
          return new StandardThemedModalFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_themed_modal_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDTHEMEDMODALHEADERITEM: {
        if ("layout/standard_themed_modal_header_item_0".equals(tag)) {
          return new StandardThemedModalHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_themed_modal_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDTHEMEDMODALLISTITEM: {
        if ("layout/standard_themed_modal_list_item_0".equals(tag)) {
          return new StandardThemedModalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_themed_modal_list_item is invalid. Received: " + tag);
      }
      // The tag names title_go_bank_shop, local id 234, while the class built is
      // TitleQuavoVikBindingImpl.
      case  LAYOUT_TITLEGOBANKSHOP: {
        if ("layout/title_go_bank_shop_0".equals(tag)) {
          return new TitleQuavoVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_go_bank_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHTABS: {
        if ("layout/toolbar_with_tabs_0".equals(tag)) {
          return new ToolbarWithTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPCHALLENGESLAYOUT: {
        if ("layout/tooltip_challenges_layout_0".equals(tag)) {
          return new TooltipChallengesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_challenges_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMBUTTON: {
        if ("layout/view_bottom_button_0".equals(tag)) {
          return new ViewBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHALLENGESMAINHEADER: {
        if ("layout/view_challenges_main_header_0".equals(tag)) {
          return new ViewChallengesMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_challenges_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWP2PFUNDINGOPTIONSINFO: {
        if ("layout/view_p2p_funding_options_info_0".equals(tag)) {
          return new ViewP2pFundingOptionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_p2p_funding_options_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWP2PPAYMENTMETHOD: {
        if ("layout/view_p2p_payment_method_0".equals(tag)) {
          return new ViewP2pPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_p2p_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWP2PTOTALPAYMENT: {
        if ("layout/view_p2p_total_payment_0".equals(tag)) {
          return new ViewP2pTotalPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_p2p_total_payment is invalid. Received: " + tag);
      }
      // Last case overall, local id 243, the top of the range sized into layoutIds and
      // InnerLayoutIdLookup.
      case  LAYOUT_VIEWSTUBMRDCTRANSACTIONDETIALIMAGE: {
        if ("layout/view_stub_mrdc_transaction_detial_image_0".equals(tag)) {
          return new ViewStubMrdcTransactionDetialImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_mrdc_transaction_detial_image is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id this helper has no case for.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * For a layout in layoutIds, it reads the first view's tag and throws if that tag is null.
   * Otherwise, and for every unknown layout, it returns null, because no case here constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this mapper's table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from BR variable index to variable name, read by convertBrIdToString. Indices run from 0
   * to 71 with no gaps, 72 entries, which matches the initial capacity. From index 1 on, the names
   * are in ASCII order with uppercase before lowercase, so "UserDataManager" precedes
   * "accountDashboardFragment".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Index 0 holds "_all", outside the ASCII run that starts at index 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "UserDataManager");
      sKeys.put(2, "accountDashboardFragment");
      sKeys.put(3, "accountThemeModel");
      sKeys.put(4, "achSelectCardItemViewModel");
      sKeys.put(5, "activateCardFragment");
      sKeys.put(6, "adapter");
      sKeys.put(7, "balancePagerFragmentViewModel");
      sKeys.put(8, "cameraXViewModel");
      sKeys.put(9, "cancelClick");
      sKeys.put(10, "cardNotReceivedFragment");
      sKeys.put(11, "cardNotReceivedViewModel");
      sKeys.put(12, "changeATMPINFragment");
      sKeys.put(13, "confirmClick");
      sKeys.put(14, "constant");
      sKeys.put(15, "contactItemViewModel");
      sKeys.put(16, "contactListViewModel");
      sKeys.put(17, "currentFragment");
      sKeys.put(18, "depositAmount");
      sKeys.put(19, "depositCardValue");
      sKeys.put(20, "depositExpected");
      sKeys.put(21, "depositExpectedIsHide");
      sKeys.put(22, "depositInitiated");
      sKeys.put(23, "depositInitiatedIsHide");
      sKeys.put(24, "dialog");
      sKeys.put(25, "directDepositViewModel");
      sKeys.put(26, "fragment");
      sKeys.put(27, "gridDashboardFragment");
      sKeys.put(28, "gridDashboardThemeModel");
      sKeys.put(29, "gridItem");
      sKeys.put(30, "isFromRequest");
      sKeys.put(31, "isFromTile");
      sKeys.put(32, "isNullOfMainContent");
      sKeys.put(33, "item");
      sKeys.put(34, "itemData");
      sKeys.put(35, "locationDetailFragment");
      sKeys.put(36, "locationDetailViewModel");
      sKeys.put(37, "locationResponse");
      sKeys.put(38, "loginFragment");
      sKeys.put(39, "loginVerifyCodeFragment");
      sKeys.put(40, "loginVerifyCodeViewModel");
      sKeys.put(41, "loginViewModel");
      sKeys.put(42, "manageCardFragment");
      sKeys.put(43, "manageCardOptionViewModel");
      sKeys.put(44, "maxLength");
      sKeys.put(45, "messageItem");
      sKeys.put(46, "myMRDCLandingFragment");
      sKeys.put(47, "myMRDCWalkThroughFragment");
      sKeys.put(48, "myTransactionViewModel");
      // "p2PFundingOptionsViewModel" and "p2PTransactionViewModel" come before
      // "p2pCardDetailsViewModel" because uppercase 'P' (80) sorts before lowercase 'p' (112). The
      // names are case-sensitive and distinct.
      sKeys.put(49, "p2PFundingOptionsViewModel");
      sKeys.put(50, "p2PTransactionViewModel");
      sKeys.put(51, "p2pCardDetailsViewModel");
      sKeys.put(52, "p2pContactFragment");
      sKeys.put(53, "p2pViewModel");
      sKeys.put(54, "p2peCashBarcodeDialogFragment");
      sKeys.put(55, "p2peCashConfirmViewModel");
      sKeys.put(56, "personInfoFragment");
      sKeys.put(57, "position");
      sKeys.put(58, "rewardsDashboardFragment");
      sKeys.put(59, "rewardsProductInfoFragment");
      sKeys.put(60, "rewardsSendAsGiftNoteFragment");
      sKeys.put(61, "rewardsSendAsGiftRecipientFragment");
      sKeys.put(62, "rewardsThemeModel");
      sKeys.put(63, "securitySettingsFragment");
      sKeys.put(64, "standardThemedModal");
      sKeys.put(65, "theme");
      sKeys.put(66, "trackCardViewModel");
      sKeys.put(67, "transaction");
      sKeys.put(68, "transactionHistoryFragment");
      sKeys.put(69, "transactionViewModel");
      sKeys.put(70, "type");
      // Index 71 is the highest filled slot; convertBrIdToString(72) or any larger index returns
      // null.
      sKeys.put(71, "viewModel");
    }
  }

  /**
   * Table from tag string to R.layout id, the inverse of the tag checks in getDataBinder, read by
   * getLayoutId. It has 243 entries, one per layout in layoutIds, in the same alphabetical order.
   * The initial capacity matches that count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(243);

    static {
      // Each key is the exact tag string that the matching getDataBinder case compares, and each
      // value is the resource id that layoutIds maps to a local id. A lookup followed by
      // getDataBinder therefore reaches the case for the same layout.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_to_googlepay_button_0", R.layout.add_to_googlepay_button);
      sKeys.put("layout/common_end_page_fragment_0", R.layout.common_end_page_fragment);
      sKeys.put("layout/dialog_cvv_verify_0", R.layout.dialog_cvv_verify);
      sKeys.put("layout/dialog_login_2fa_0", R.layout.dialog_login_2fa);
      sKeys.put("layout/dialog_p2p_barcode_0", R.layout.dialog_p2p_barcode);
      sKeys.put("layout/dialog_vault_calendar_single_day_0", R.layout.dialog_vault_calendar_single_day);
      sKeys.put("layout/feature_control_items_fragment_0", R.layout.feature_control_items_fragment);
      sKeys.put("layout/feature_control_items_item_0", R.layout.feature_control_items_item);
      sKeys.put("layout/fragment_abstract_walk_through_0", R.layout.fragment_abstract_walk_through);
      sKeys.put("layout/fragment_abstract_walk_through_detail_0", R.layout.fragment_abstract_walk_through_detail);
      sKeys.put("layout/fragment_ach_common_success_0", R.layout.fragment_ach_common_success);
      sKeys.put("layout/fragment_ach_confirm_0", R.layout.fragment_ach_confirm);
      sKeys.put("layout/fragment_ach_landing_0", R.layout.fragment_ach_landing);
      sKeys.put("layout/fragment_ach_link_accoun_dialog_0", R.layout.fragment_ach_link_accoun_dialog);
      sKeys.put("layout/fragment_ach_make_transfer_0", R.layout.fragment_ach_make_transfer);
      sKeys.put("layout/fragment_ach_verify_0", R.layout.fragment_ach_verify);
      sKeys.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
      sKeys.put("layout/fragment_all_transations_0", R.layout.fragment_all_transations);
      sKeys.put("layout/fragment_auto_pay_add_0", R.layout.fragment_auto_pay_add);
      sKeys.put("layout/fragment_auto_pay_add_how_long_0", R.layout.fragment_auto_pay_add_how_long);
      sKeys.put("layout/fragment_auto_pay_add_on_direct_deposit_0", R.layout.fragment_auto_pay_add_on_direct_deposit);
      sKeys.put("layout/fragment_auto_pay_add_on_purchase_0", R.layout.fragment_auto_pay_add_on_purchase);
      sKeys.put("layout/fragment_auto_pay_add_on_scheduled_date_0", R.layout.fragment_auto_pay_add_on_scheduled_date);
      sKeys.put("layout/fragment_auto_pay_add_save_rule_0", R.layout.fragment_auto_pay_add_save_rule);
      sKeys.put("layout/fragment_auto_pay_add_spend_rule_0", R.layout.fragment_auto_pay_add_spend_rule);
      sKeys.put("layout/fragment_auto_pay_edit_0", R.layout.fragment_auto_pay_edit);
      sKeys.put("layout/fragment_auto_pay_summary_0", R.layout.fragment_auto_pay_summary);
      sKeys.put("layout/fragment_auto_pay_wizard_0", R.layout.fragment_auto_pay_wizard);
      sKeys.put("layout/fragment_balance_pager_0", R.layout.fragment_balance_pager);
      sKeys.put("layout/fragment_base_ach_input_amount_0", R.layout.fragment_base_ach_input_amount);
      sKeys.put("layout/fragment_camerax_0", R.layout.fragment_camerax);
      sKeys.put("layout/fragment_card_not_received_0", R.layout.fragment_card_not_received);
      sKeys.put("layout/fragment_cbr_active_purchase_landing_0", R.layout.fragment_cbr_active_purchase_landing);
      sKeys.put("layout/fragment_cbr_active_purchase_summary_0", R.layout.fragment_cbr_active_purchase_summary);
      sKeys.put("layout/fragment_cbr_no_purchase_0", R.layout.fragment_cbr_no_purchase);
      sKeys.put("layout/fragment_cbr_transaction_sort_dialog_0", R.layout.fragment_cbr_transaction_sort_dialog);
      sKeys.put("layout/fragment_challenges_main_0", R.layout.fragment_challenges_main);
      sKeys.put("layout/fragment_change_atm_pin_0", R.layout.fragment_change_atm_pin);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_bot_0", R.layout.fragment_chat_bot);
      sKeys.put("layout/fragment_choose_profile_picture_0", R.layout.fragment_choose_profile_picture);
      sKeys.put("layout/fragment_confirm_goal_vault_0", R.layout.fragment_confirm_goal_vault);
      sKeys.put("layout/fragment_create_goal_vault_0", R.layout.fragment_create_goal_vault);
      sKeys.put("layout/fragment_credit_card_ocr_0", R.layout.fragment_credit_card_ocr);
      sKeys.put("layout/fragment_debug_settings_0", R.layout.fragment_debug_settings);
      sKeys.put("layout/fragment_deposit_email_employer_0", R.layout.fragment_deposit_email_employer);
      sKeys.put("layout/fragment_dialog_vault_calendar_0", R.layout.fragment_dialog_vault_calendar);
      sKeys.put("layout/fragment_dialog_vaults_action_0", R.layout.fragment_dialog_vaults_action);
      sKeys.put("layout/fragment_direct_deposit_0", R.layout.fragment_direct_deposit);
      sKeys.put("layout/fragment_direct_deposit_faq_0", R.layout.fragment_direct_deposit_faq);
      sKeys.put("layout/fragment_edit_goal_vault_0", R.layout.fragment_edit_goal_vault);
      sKeys.put("layout/fragment_eligibility_pre_request_0", R.layout.fragment_eligibility_pre_request);
      sKeys.put("layout/fragment_general_schedule_confirm_0", R.layout.fragment_general_schedule_confirm);
      // The go_bank_shop keys resolve to their own resource ids. The different class names appear
      // only at construction time in getDataBinder, not in this table.
      sKeys.put("layout/fragment_go_bank_shop_confirmation_0", R.layout.fragment_go_bank_shop_confirmation);
      sKeys.put("layout/fragment_go_bank_shop_detail_0", R.layout.fragment_go_bank_shop_detail);
      sKeys.put("layout/fragment_go_bank_shop_landing_0", R.layout.fragment_go_bank_shop_landing);
      sKeys.put("layout/fragment_go_bank_shop_status_0", R.layout.fragment_go_bank_shop_status);
      sKeys.put("layout/fragment_go_bank_shop_upload_image_0", R.layout.fragment_go_bank_shop_upload_image);
      sKeys.put("layout/fragment_go_bank_shop_upload_image_dialog_0", R.layout.fragment_go_bank_shop_upload_image_dialog);
      sKeys.put("layout/fragment_grid_dashboard_0", R.layout.fragment_grid_dashboard);
      sKeys.put("layout/fragment_location_detail_0", R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_verify_code_0", R.layout.fragment_login_verify_code);
      sKeys.put("layout/fragment_manage_card_0", R.layout.fragment_manage_card);
      sKeys.put("layout/fragment_manage_statements_0", R.layout.fragment_manage_statements);
      sKeys.put("layout/fragment_money_out_select_card_0", R.layout.fragment_money_out_select_card);
      sKeys.put("layout/fragment_mrdc_confirm_page_0", R.layout.fragment_mrdc_confirm_page);
      sKeys.put("layout/fragment_mrdc_image_preview_0", R.layout.fragment_mrdc_image_preview);
      sKeys.put("layout/fragment_mrdc_landing_page_0", R.layout.fragment_mrdc_landing_page);
      sKeys.put("layout/fragment_mrdc_success_page_0", R.layout.fragment_mrdc_success_page);
      sKeys.put("layout/fragment_mrdc_walk_through_0", R.layout.fragment_mrdc_walk_through);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_email_detail_0", R.layout.fragment_notification_email_detail);
      sKeys.put("layout/fragment_notification_inbox_0", R.layout.fragment_notification_inbox);
      sKeys.put("layout/fragment_p2p_card_detail_0", R.layout.fragment_p2p_card_detail);
      sKeys.put("layout/fragment_p2p_contact_0", R.layout.fragment_p2p_contact);
      sKeys.put("layout/fragment_p2p_dashboard_0", R.layout.fragment_p2p_dashboard);
      sKeys.put("layout/fragment_p2p_ecash_confirm_0", R.layout.fragment_p2p_ecash_confirm);
      sKeys.put("layout/fragment_p2p_ecash_retailers_0", R.layout.fragment_p2p_ecash_retailers);
      sKeys.put("layout/fragment_p2p_funding_options_0", R.layout.fragment_p2p_funding_options);
      sKeys.put("layout/fragment_p2p_recent_activity_0", R.layout.fragment_p2p_recent_activity);
      sKeys.put("layout/fragment_p2p_request_funding_options_0", R.layout.fragment_p2p_request_funding_options);
      sKeys.put("layout/fragment_p2p_transaction_list_0", R.layout.fragment_p2p_transaction_list);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_personal_info_address_qas_0", R.layout.fragment_personal_info_address_qas);
      sKeys.put("layout/fragment_personal_info_verify_0", R.layout.fragment_personal_info_verify);
      sKeys.put("layout/fragment_recent_activity_0", R.layout.fragment_recent_activity);
      sKeys.put("layout/fragment_reward_card_0", R.layout.fragment_reward_card);
      sKeys.put("layout/fragment_rewards_dashboard_0", R.layout.fragment_rewards_dashboard);
      sKeys.put("layout/fragment_rewards_product_info_0", R.layout.fragment_rewards_product_info);
      sKeys.put("layout/fragment_rewards_purchase_confirmation_0", R.layout.fragment_rewards_purchase_confirmation);
      sKeys.put("layout/fragment_rewards_send_as_gift_0", R.layout.fragment_rewards_send_as_gift);
      sKeys.put("layout/fragment_rewards_send_as_gift_note_0", R.layout.fragment_rewards_send_as_gift_note);
      sKeys.put("layout/fragment_rewards_send_as_gift_success_0", R.layout.fragment_rewards_send_as_gift_success);
      sKeys.put("layout/fragment_rewards_wallet_0", R.layout.fragment_rewards_wallet);
      sKeys.put("layout/fragment_rewards_wallet_active_0", R.layout.fragment_rewards_wallet_active);
      sKeys.put("layout/fragment_scroll_list_0", R.layout.fragment_scroll_list);
      sKeys.put("layout/fragment_security_settings_0", R.layout.fragment_security_settings);
      sKeys.put("layout/fragment_server_error_0", R.layout.fragment_server_error);
      sKeys.put("layout/fragment_settings_main_0", R.layout.fragment_settings_main);
      sKeys.put("layout/fragment_show_profile_picture_0", R.layout.fragment_show_profile_picture);
      sKeys.put("layout/fragment_spending_categories_0", R.layout.fragment_spending_categories);
      sKeys.put("layout/fragment_spending_categories111_0", R.layout.fragment_spending_categories111);
      sKeys.put("layout/fragment_statement_viewer_0", R.layout.fragment_statement_viewer);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_faq_0", R.layout.fragment_support_faq);
      sKeys.put("layout/fragment_track_card_0", R.layout.fragment_track_card);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transaction_page_0", R.layout.fragment_transaction_page);
      sKeys.put("layout/fragment_transaction_tile_0", R.layout.fragment_transaction_tile);
      sKeys.put("layout/fragment_transfer_details_0", R.layout.fragment_transfer_details);
      sKeys.put("layout/fragment_update_address_0", R.layout.fragment_update_address);
      sKeys.put("layout/fragment_update_email_0", R.layout.fragment_update_email);
      sKeys.put("layout/fragment_update_phone_0", R.layout.fragment_update_phone);
      sKeys.put("layout/fragment_vault_create_confirm_0", R.layout.fragment_vault_create_confirm);
      sKeys.put("layout/fragment_vault_create_general_how_0", R.layout.fragment_vault_create_general_how);
      sKeys.put("layout/fragment_vault_create_general_schedule_0", R.layout.fragment_vault_create_general_schedule);
      sKeys.put("layout/fragment_vault_create_name_0", R.layout.fragment_vault_create_name);
      sKeys.put("layout/fragment_vault_create_selection_0", R.layout.fragment_vault_create_selection);
      sKeys.put("layout/fragment_vault_delete_0", R.layout.fragment_vault_delete);
      sKeys.put("layout/fragment_vault_detail_0", R.layout.fragment_vault_detail);
      sKeys.put("layout/fragment_vault_transfer_money_dialog_0", R.layout.fragment_vault_transfer_money_dialog);
      sKeys.put("layout/fragment_vaults_delete_with_balance_0", R.layout.fragment_vaults_delete_with_balance);
      sKeys.put("layout/fragment_vaults_landing_0", R.layout.fragment_vaults_landing);
      sKeys.put("layout/fragment_vaults_transfer_money_0", R.layout.fragment_vaults_transfer_money);
      sKeys.put("layout/fragment_vaults_transfer_money_confirm_0", R.layout.fragment_vaults_transfer_money_confirm);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/include_go_bank_image_header_0", R.layout.include_go_bank_image_header);
      sKeys.put("layout/include_mrdc_check_info_0", R.layout.include_mrdc_check_info);
      sKeys.put("layout/item_ach_choose_card_0", R.layout.item_ach_choose_card);
      sKeys.put("layout/item_ach_select_card_0", R.layout.item_ach_select_card);
      sKeys.put("layout/item_add_vaults_0", R.layout.item_add_vaults);
      sKeys.put("layout/item_address_qa_info_0", R.layout.item_address_qa_info);
      sKeys.put("layout/item_address_qas_0", R.layout.item_address_qas);
      sKeys.put("layout/item_all_transactions_layout_0", R.layout.item_all_transactions_layout);
      sKeys.put("layout/item_amount_style_notification_0", R.layout.item_amount_style_notification);
      sKeys.put("layout/item_auto_pay_rules_0", R.layout.item_auto_pay_rules);
      sKeys.put("layout/item_barcode_card_content_0", R.layout.item_barcode_card_content);
      sKeys.put("layout/item_barcode_card_content_design_0", R.layout.item_barcode_card_content_design);
      sKeys.put("layout/item_cbr_level_list_0", R.layout.item_cbr_level_list);
      sKeys.put("layout/item_challenge_card_0", R.layout.item_challenge_card);
      sKeys.put("layout/item_challenges_achievement_0", R.layout.item_challenges_achievement);
      sKeys.put("layout/item_challenges_achievement_list_0", R.layout.item_challenges_achievement_list);
      sKeys.put("layout/item_challenges_page_header_0", R.layout.item_challenges_page_header);
      sKeys.put("layout/item_challenges_section_footer_0", R.layout.item_challenges_section_footer);
      sKeys.put("layout/item_challenges_section_header_0", R.layout.item_challenges_section_header);
      sKeys.put("layout/item_chat_bot_transaction_0", R.layout.item_chat_bot_transaction);
      sKeys.put("layout/item_common_notification_0", R.layout.item_common_notification);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
      sKeys.put("layout/item_denomination_0", R.layout.item_denomination);
      sKeys.put("layout/item_dialog_calendar_day_0", R.layout.item_dialog_calendar_day);
      sKeys.put("layout/item_direct_deposit_info_0", R.layout.item_direct_deposit_info);
      sKeys.put("layout/item_estatement_list_0", R.layout.item_estatement_list);
      sKeys.put("layout/item_fragment_cbr_transaction_sort_0", R.layout.item_fragment_cbr_transaction_sort);
      sKeys.put("layout/item_go_bank_shop_0", R.layout.item_go_bank_shop);
      sKeys.put("layout/item_grid_dashboard_0", R.layout.item_grid_dashboard);
      sKeys.put("layout/item_grid_dashboard_account_status_0", R.layout.item_grid_dashboard_account_status);
      sKeys.put("layout/item_grid_dashboard_balance_0", R.layout.item_grid_dashboard_balance);
      sKeys.put("layout/item_grid_dashboard_content_0", R.layout.item_grid_dashboard_content);
      sKeys.put("layout/item_grid_transaction_recycler_view_layout_0", R.layout.item_grid_transaction_recycler_view_layout);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_location_search_suggestion_view_0", R.layout.item_location_search_suggestion_view);
      sKeys.put("layout/item_manage_card_option_0", R.layout.item_manage_card_option);
      sKeys.put("layout/item_manage_debit_card_0", R.layout.item_manage_debit_card);
      sKeys.put("layout/item_manage_debit_card_add_0", R.layout.item_manage_debit_card_add);
      sKeys.put("layout/item_modal_list_0", R.layout.item_modal_list);
      sKeys.put("layout/item_notification_inbox_0", R.layout.item_notification_inbox);
      sKeys.put("layout/item_p2p_funding_option_0", R.layout.item_p2p_funding_option);
      sKeys.put("layout/item_p2p_retailer_option_0", R.layout.item_p2p_retailer_option);
      sKeys.put("layout/item_p2p_transaction_list_empty_0", R.layout.item_p2p_transaction_list_empty);
      sKeys.put("layout/item_pre_request_0", R.layout.item_pre_request);
      sKeys.put("layout/item_privacy_opt_in_out_0", R.layout.item_privacy_opt_in_out);
      sKeys.put("layout/item_recent_activity_detail_0", R.layout.item_recent_activity_detail);
      sKeys.put("layout/item_recent_activity_toolbar_0", R.layout.item_recent_activity_toolbar);
      sKeys.put("layout/item_rewards_product_info_amount_0", R.layout.item_rewards_product_info_amount);
      sKeys.put("layout/item_rewards_search_result_product_0", R.layout.item_rewards_search_result_product);
      sKeys.put("layout/item_rewards_search_result_text_0", R.layout.item_rewards_search_result_text);
      sKeys.put("layout/item_rewards_send_to_0", R.layout.item_rewards_send_to);
      sKeys.put("layout/item_rewards_summary_transaction_0", R.layout.item_rewards_summary_transaction);
      sKeys.put("layout/item_rewards_template_five_0", R.layout.item_rewards_template_five);
      sKeys.put("layout/item_rewards_template_four_0", R.layout.item_rewards_template_four);
      sKeys.put("layout/item_rewards_template_header_0", R.layout.item_rewards_template_header);
      sKeys.put("layout/item_rewards_template_one_0", R.layout.item_rewards_template_one);
      sKeys.put("layout/item_rewards_template_three_0", R.layout.item_rewards_template_three);
      sKeys.put("layout/item_rewards_template_two_0", R.layout.item_rewards_template_two);
      sKeys.put("layout/item_rewards_wallet_cardview_0", R.layout.item_rewards_wallet_cardview);
      sKeys.put("layout/item_security_settings_auth_devices_0", R.layout.item_security_settings_auth_devices);
      sKeys.put("layout/item_settings_header_0", R.layout.item_settings_header);
      sKeys.put("layout/item_settings_main_0", R.layout.item_settings_main);
      sKeys.put("layout/item_settings_version_0", R.layout.item_settings_version);
      sKeys.put("layout/item_simple_view_page_0", R.layout.item_simple_view_page);
      sKeys.put("layout/item_spending_category_0", R.layout.item_spending_category);
      sKeys.put("layout/item_spending_category_title_0", R.layout.item_spending_category_title);
      sKeys.put("layout/item_support_0", R.layout.item_support);
      sKeys.put("layout/item_support_faq_0", R.layout.item_support_faq);
      sKeys.put("layout/item_track_card_progress_0", R.layout.item_track_card_progress);
      sKeys.put("layout/item_transaction_history_toolbar_0", R.layout.item_transaction_history_toolbar);
      sKeys.put("layout/item_transaction_list_empty_0", R.layout.item_transaction_list_empty);
      sKeys.put("layout/item_transaction_list_empty_fragment_0", R.layout.item_transaction_list_empty_fragment);
      sKeys.put("layout/item_vault_balance_0", R.layout.item_vault_balance);
      sKeys.put("layout/item_vault_detail_transaction_0", R.layout.item_vault_detail_transaction);
      sKeys.put("layout/item_vault_landing_intro_0", R.layout.item_vault_landing_intro);
      sKeys.put("layout/item_vault_single_choose_dialog_0", R.layout.item_vault_single_choose_dialog);
      sKeys.put("layout/item_vault_transfer_dialog_0", R.layout.item_vault_transfer_dialog);
      sKeys.put("layout/item_vaults_landing_general_0", R.layout.item_vaults_landing_general);
      sKeys.put("layout/item_vaults_landing_goal_0", R.layout.item_vaults_landing_goal);
      sKeys.put("layout/item_vaults_transfer_selection_0", R.layout.item_vaults_transfer_selection);
      sKeys.put("layout/layout_amount_input_with_left_label_0", R.layout.layout_amount_input_with_left_label);
      sKeys.put("layout/layout_auto_pay_edit_how_long_0", R.layout.layout_auto_pay_edit_how_long);
      sKeys.put("layout/layout_autopay_edit_direct_deposit_0", R.layout.layout_autopay_edit_direct_deposit);
      sKeys.put("layout/layout_autopay_edit_purchase_0", R.layout.layout_autopay_edit_purchase);
      sKeys.put("layout/layout_autopay_edit_schedule_0", R.layout.layout_autopay_edit_schedule);
      sKeys.put("layout/layout_card_back_view_0", R.layout.layout_card_back_view);
      sKeys.put("layout/layout_card_font_view_0", R.layout.layout_card_font_view);
      sKeys.put("layout/layout_card_view_0", R.layout.layout_card_view);
      sKeys.put("layout/layout_cbr_pie_chart_view_0", R.layout.layout_cbr_pie_chart_view);
      sKeys.put("layout/layout_note_view_0", R.layout.layout_note_view);
      sKeys.put("layout/layout_p2p_avatar_view_0", R.layout.layout_p2p_avatar_view);
      sKeys.put("layout/layout_rewards_header_transaction_0", R.layout.layout_rewards_header_transaction);
      sKeys.put("layout/layout_rewards_summary_pie_view_0", R.layout.layout_rewards_summary_pie_view);
      sKeys.put("layout/layout_rewards_transaction_recyle_view_0", R.layout.layout_rewards_transaction_recyle_view);
      sKeys.put("layout/layout_save_edit_rule_0", R.layout.layout_save_edit_rule);
      sKeys.put("layout/layout_spend_edit_rule_0", R.layout.layout_spend_edit_rule);
      sKeys.put("layout/layout_tab_0", R.layout.layout_tab);
      sKeys.put("layout/layout_transaction_pie_chart_view_0", R.layout.layout_transaction_pie_chart_view);
      sKeys.put("layout/popup_card_0", R.layout.popup_card);
      sKeys.put("layout/popup_transfer_request_0", R.layout.popup_transfer_request);
      sKeys.put("layout/standard_themed_modal_0", R.layout.standard_themed_modal);
      sKeys.put("layout/standard_themed_modal_footer_item_0", R.layout.standard_themed_modal_footer_item);
      sKeys.put("layout/standard_themed_modal_header_item_0", R.layout.standard_themed_modal_header_item);
      sKeys.put("layout/standard_themed_modal_list_item_0", R.layout.standard_themed_modal_list_item);
      sKeys.put("layout/title_go_bank_shop_0", R.layout.title_go_bank_shop);
      sKeys.put("layout/toolbar_base_0", R.layout.toolbar_base);
      sKeys.put("layout/toolbar_with_tabs_0", R.layout.toolbar_with_tabs);
      sKeys.put("layout/tooltip_challenges_layout_0", R.layout.tooltip_challenges_layout);
      sKeys.put("layout/view_bottom_button_0", R.layout.view_bottom_button);
      sKeys.put("layout/view_challenges_main_header_0", R.layout.view_challenges_main_header);
      sKeys.put("layout/view_p2p_funding_options_info_0", R.layout.view_p2p_funding_options_info);
      sKeys.put("layout/view_p2p_payment_method_0", R.layout.view_p2p_payment_method);
      sKeys.put("layout/view_p2p_total_payment_0", R.layout.view_p2p_total_payment);
      // Last entry. It pairs the tag for local id 243 with its resource id, completing the 243
      // keys.
      sKeys.put("layout/view_stub_mrdc_transaction_detial_image_0", R.layout.view_stub_mrdc_transaction_detial_image);
    }
  }
}
