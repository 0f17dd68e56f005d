/*
 * Defines the base analytics report: a ViewModel holding a page name, a set of integer type codes
 * and a map of string values keyed by Property objects. Callers add values with putProperty, and
 * getProperties turns that map into event-name keys. Nested types supply the pieces: Name wraps a
 * parcelable string and holds a catalogue of page names, and Fraud pairs a page category with a
 * track type. Type.Values builds type sets, and the sealed Property hierarchy fixes each key's
 * event name. Subclasses such as Page override the class, container and fraud getters, which
 * return null here.
 */
package com.aldania.core.managers.analytics

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.ViewModel

import fraud.report.PageCategory
import fraud.report.TrackType

/**
 * Implements ReportInterface with an empty onResult, so a subclass overrides it only when it
 * reacts to an API outcome; name and types are open so a subclass can replace them with its own
 * storage.
 */
abstract class Report(named: Name, types: Set<Int>) : ViewModel(), ReportInterface {
    open val name: Name = named
    open val types: Set<Int> = types
    /**
     * Keys compare by identity, because Property subclasses do not override equals: putting
     * Property.attempted twice replaces the first value, but two separate Attempted() instances
     * make two entries.
     */
    private val properties = mutableMapOf<Property, String>()
    private val unknownName = Name("unknown")
    /**
     * These getters return null unless a subclass overrides them; getDebugString reads them, so it
     * shows the subclass's values.
     */
    open val className: String? get() = null
    open val containerName: String? get() = null
    open val fraud: Fraud? get() = null
    override fun onResult(result: Property.API.Result?) {}

    /**
     * Name is compared, hashed and parcelled only by its string value, so Name("Login") equals
     * PageView.LOGIN.
     */
    class Name(var value: String) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                // Reads back the one string writeToParcel wrote; the non-null assertion throws if
                // the parcel holds null at this position.
                return Name(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Name(value=$value)"
        }

        object PageView {
            val ACCOUNT = Name("Account")
            val ACCOUNT_SECURITY_SETTINGS = Name("Account_SecuritySettings")

            val ACCOUNT_PERSONAL_INFO = Name("Account_PersonalInfo")
            @JvmField val ACCOUNT_PRIVACY_POLICY = Name("Account_PrivacyPolicy")
            @JvmField val ACCOUNT_SUPPORT_ESIGN = Name("Account_Support_eSign")
            @JvmField val ACCOUNT_SUPPORT_CHA = Name("Account_Support_CHA")
            val ACCOUNT_FAQ = Name("AccountFAQ")
            @JvmField val ACCOUNT_NOTIFICATIONS = Name("Account_Notifications")

            val ACTIVATE_CARD = Name("ActivateCard");
            @JvmField val ACCOUNT_SUPPORT = Name("Account_Support");
            val ACCOUNT_MANAGE_CARD = Name("Account_ManageCard")
            val ATM = Name("ATM")
            val ADD_DEBIT_CARD_OCR = Name("addDebitCard.state.ocrScreenShown")
            val ADD_DEBIT_CARD_DETAIL = Name("addDebitCard.state.cardDetailScreenShown")
            val BANKACCOUNT_CONFIRM_TRANSFER = Name("BankAccount_Confirm_Transfer")
            val CHANGE_PASSWORD = Name("Change_Password")
            val CARD_NOT_RECEIVED = Name("Card_Not_Received");
            val DIRECT_DEPOSIT = Name("Direct_Deposit")
            val GBR_HOME = Name("GBR_Home")
            val GO_BANK_SHOP = Name("QuavoVik")
            val IFT_SEND_CONFIRM = Name("iftSend.state.confirmScreenShown")
            val IFT_SEND_P2P_RECIPIENT_LIST = Name("iftSend.state.p2pRecipientListShown")
            val IFT_SEND_P2P_RECIPIENT_AMOUNT = Name("iftSend.state.p2pRecipientAmountScreenShown")
            val DEBIT_DEPOSIT_DEPOSIT_AMOUNT = Name("debitCardDeposit.state.depositAmountShown")
            val DEBIT_DEPOSIT_DEPOSIT_CONFIRM = Name("debitCardDeposit.state.depositConfirmShown")
            val DEBIT_DEPOSIT_DEPOSIT_SUCCESS = Name("debitCardDeposit.state.depositSuccessShown")
            val DEBIT_DEPOSIT_DEPOSIT_DASHBOARD = Name("debitCardDeposit.state.depositDashboardShown")
            val LOCATIONS = Name("Locations")
            val LOGIN = Name("Login")
            val MRDC_FAQ = Name("MRDC_FAQ")
            val REWARDS = Name("Rewards")
            val P2P_FAQ = Name("P2P_FAQ")
            val P2P_CONFIRM_TRANSFER = Name("P2P_ConfirmTransfer")
            val TRANSFER = Name("Transfer")
            val TRANSACTIONS = Name("Transactions")
            val TWO_FA_SCREEN = Name("2FA_Screen")
            val UNKNOWN = Name("unknown")
            val VAULT = Name("Vault")
            val SUPPORT = Name("Support")
            val CHAT_BOT = Name("ChatBot")
            val DEPOSIT = Name("Deposit")
            val LEARN_ABOUT_NEW_APP = Name("Learn_About_New_App")
            val MONEY_BOT = Name("MoneyBot")
            val MOVE_MONEY = Name("Move_Money")
            val MANAGE = Name("Manage")
            val CHALLENGES = Name("Challenges")
            val ADDED_CARDS = Name("Added_Cards")
            val NOTIFICATIONS = Name("Notifications")
            val RECENT_TRANSACTIONS = Name("Recent_Transactions")
            val VAULT_FAQ = Name("Vault_FAQ")
            val ADD_DEBIT_AMOUNT = Name("AddDebit_Amount")
            val DEPOSIT_CASH = Name("Deposit_Cash")
            val COMPLETE_DEPOSIT = Name("Complete_Deposit")
            val STORE_AMOUNT = Name("Store_Amount")
            val USING_APP = Name("Using_App")
            val THEMES = Name("Themes")
            val SEND_MONEY = Name("Send Money")
            val SENT_RECEIVE_MONEY = Name("Sent_Receive Money")
            val MOVE_MONEY_HOME = Name("Move Money Home")
        }
    }

    /**
     * Defaults to PageCategory.APP and TrackType.OTHER; two instances are equal when both fields
     * match, which Page.equals and Page.hashCode rely on.
     */
    class Fraud(var navType: PageCategory = PageCategory.APP,
                var trackType: TrackType = TrackType.OTHER) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fraud) return false
            if (navType != other.navType) return false
            if (trackType != other.trackType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = navType.hashCode()
            result = 31 * result + trackType.hashCode()
            return result
        }


        override fun toString(): String {
            return "Fraud(navType=$navType, trackType=$trackType)"
        }
    }

    object Type {
        object Values {
            /**
             * All holds every type code from 1 to 3; Analytics is code 1, the set Page uses when
             * no fragment is given.
             */
            val All = setOf(1, 2, 3)
            const val Analytics = 1

            /**
             * Duplicates collapse in the set, so of(1, 1, 3) gives {1, 3}.
             */
            fun of(vararg types: Int): Set<Int> = types.toSet()
        }
    }

    /**
     * Each subclass fixes the event name under which its value is reported; subclasses built with
     * null have their values reported under a null key.
     */
    sealed class Property(val eventName: String?) {
        companion object {
            /**
             * Shared instances let repeated putProperty calls with these keys overwrite one
             * another instead of adding entries.
             */
            val attempted = Attempted()
            val result = Result()
            val status = Status()
            /**
             * Maps lowercase action words to the shared instances; the "results" key points at the
             * Result property, whose event name is "Results".
             */
            val AllProfilePickerActions = mapOf("attempted" to attempted, "results" to result, "status" to status)
        }

        class API : Property("API") {
            /**
             * value repeats stringValue, so SUCCESS.value is "success".
             */
            enum class Result(val stringValue: String) {
                DEFAULT("unknown"),
                FAILED("failed"),
                SUCCESS("success");

                val value: String = stringValue
            }
        }

        class Attempted : Property("Attempted")
        class BiometricsUsed : Property("BiometricsUsed")
        class RememberMe : Property("RememberMe")
        class CashBackRewards protected constructor() : Property(null)
        class Email protected constructor() : Property(null)
        class EmailType : Property("emailType")
        class Location : Property("location")
        class LocationName : Property("locationName")
        class Result : Property("Results")
        class Status : Property("status")
        class Support protected constructor() : Property(null)
        class HelpMe : Property("HelpMe")

        class View : Property("view")
        class FeatureName : Property("FeatureName")
        class AddCvv : Property("addCvv")
        class AddNote : Property("Add_Note")
        class Memo : Property("Memo_Note")
        class DeleteAccount : Property("DeleteAccount")
        class EnablePushNotification : Property("EnablePushNotification")
        class CancelTransfer : Property("cancelTransfer")
        class ContactSource : Property("Contact_source")
        class TargetHandle : Property("Target_Handle")
        class DailyBalance : Property("Daily_Balance")
        class ATMWithdrawal : Property("ATM_Withdrawal")
        class BalanceLowerThan25 : Property("BalanceLowerThan")
        class PurchaseGreatThan : Property("Purchase_Great_Than")
        class DirectDeposit : Property("Direct_Deposit")
        class Download : Property("Download")
        class Search : Property("Search")
        class TxnDetail : Property("TxnDetail")

        class ChangePassword : Property("ChangePassword")
        class AutoLogOut : Property("AutoLogout")
        class Trusted : Property("Trusted")
        class AutoAccept : Property("AutoAccept")
        class UseTouchId : Property("UseTouchID")
        class LockCard : Property("LockCard")

        class Amount : Property("amount")
        class StartDate : Property("startDate")
        class Frequency : Property("frequency")
        class Criteria : Property("criteria")
        class RecentActivity : Property("recentActivity")
        class Detail : Property("detail")
        class HomeTxnDetail : Property("HomeTxnDetail")

        class Phone protected constructor() : Property(null)
        class Contact : Property("Contact")
        class Picture protected constructor() : Property(null)
        class Type : Property("Type")
        class Value : Property("value")
        class Address protected constructor() : Property(null)

        class Transactions protected constructor() : Property(null)
        class CardType : Property("Card_Type")
        class Filter : Property("filter")

        class ActivateCard protected constructor() : Property(null)
        class Proceed : Property("Proceed")
        class Transfer : Property("Transfer")
        class Resend : Property("resend")
        class Code : Property("Code")

        class SendMoney : Property("SendMoney")
        class PaymentMethod : Property("PaymentMethod")
        class Preview : Property("preview")

        class CardViewed : Property("CardViewed")
        class Trigger : Property("trigger")
        class Deposit : Property("deposit")
        class Input : Property("input")
        class Continue : Property("Continue")
        class AmountRequested : Property("Amount_Requested")
        class Security protected constructor() : Property(null)
        class TransactionRecentActivity protected constructor() : Property(null)
        class ErrorMessage : Property("Error_Message")
    }

    /**
     * A later call with the same key instance replaces the earlier value; the replaced value that
     * put returns is dropped.
     */
    fun putProperty(key: Property, value: String) {
        properties.put(key, value)
    }

    /**
     * Builds a new map on each call, so changes to the returned map do not reach the report.
     */
    fun getProperties(): Map<String?, String> {
        val result = mutableMapOf<String?, String>()
        for (item in properties) {
            // Different keys with the same event name collapse here: with two Attempted()
            // instances holding "a" then "b", the result is {Attempted=b}, since mutableMapOf
            // keeps insertion order and the later write wins.
            result[item.key.eventName] = item.value
        }
        return result
    }

    /**
     * The raw string is not trimmed, so the text keeps its leading newline and the source
     * indentation; name prints through Name.toString, for example Name(value=Login).
     */
    fun getDebugString(): String {
        return """
        <
        data: ${getProperties()}),
        class: ${className}),
        container: ${containerName}),
        name: ${name},
        type: ${types})
        >
        """
    }
}
