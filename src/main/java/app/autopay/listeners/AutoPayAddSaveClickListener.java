/*
 * Builds an add-rule request from the add form's current view-model state when save is clicked,
 * then starts it. The handler reads the money movement (spend to a recipient or save to a vault),
 * then the trigger (scheduled day, purchase or direct deposit), then the how-long limit. Each step
 * fills local fields that otherwise stay null and logs matching reporting properties. It then
 * posts the request through a new add-rule endpoint and feeds that endpoint's error, data and
 * loading streams into the view model.
 */
package app.autopay.listeners;

import android.content.Context;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.AutoMoneyMovementDomain;
import com.aldania.core.domains.base.RestEndpointViewModel;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.autopay.AutoPayAddFragment;
import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.core.features.autopay.CreateRuleAction;
import com.aldania.core.features.autopay.AutoPayReportingEvent;
import com.aldania.core.features.autopay.AutoPayRule;
import com.aldania.core.features.autopay.Category;
import com.aldania.core.features.autopay.RecurringScheduleType;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest;
import com.aldania.networkcorelib.connections.multivault.data.Vault;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.money.CurrencyAmount;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayAddSaveClickListener implements View.OnClickListener {
    public final AutoPayAddFragment fragment;

    public AutoPayAddSaveClickListener(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        // Priority is raised on the fragment before being read, so a first save from 0 sends 1 and
        // each further click sends the next number; nothing here lowers it again.
        autoPayAddFragment.rulePriority++;
        Report report = autoPayAddFragment.reportingEvent;
        // Without a reporting event, all reporting calls are skipped and the request is still
        // sent.
        if (report != null) {
            report.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        }
        AutoPayAddViewModel autoPayAddViewModel = autoPayAddFragment.autoPayAddViewModel;
        int rulePriority = autoPayAddFragment.rulePriority;
        String userName = autoPayAddViewModel.userName.getValue();
        AutoPayRule.TriggerOn triggerOn = autoPayAddViewModel.triggerOn.getValue();
        // A missing trigger leaves ruleType null, and the request then carries a null rule type
        // name.
        AddRuleRequest.RuleType ruleType = triggerOn == null ? null : triggerOn.ruleType;
        // These defaults hold unless a trigger branch below sets another frequency or a spend
        // branch takes the recipient's handle type.
        AddRuleRequest.RuleFrequency frequency = AddRuleRequest.RuleFrequency.RealTime;
        AddRuleRequest.HandleType handleType = AddRuleRequest.HandleType.None;
        // Only purchase triggers add ids; every other rule sends an empty list.
        ArrayList categoryIds = new ArrayList();
        AutoPayRule.MoneyMovement moneyMovement = autoPayAddViewModel.moneyMovement.getValue();
        String recipientLabel;
        String recipientValue;
        String sendUserId;
        String vaultId;
        if (moneyMovement instanceof AutoPayRule.MoneyMovement.Spend) {
            AutoPayRule.MoneyMovement.Spend spend = (AutoPayRule.MoneyMovement.Spend) moneyMovement;
            AutoPayRule.Recipient recipient = spend.recipient;
            if (recipient instanceof AutoPayRule.Recipient.UserName) {
                // A user-name recipient is sent with an @ prefix, for example handle abc becomes
                // @abc, and carries no label.
                recipientValue = "@" + (recipient == null ? null : recipient.getHandleValue());
                recipientLabel = null;
            } else if (recipient instanceof AutoPayRule.Recipient.PhoneNumber) {
                // A phone-number recipient sends its label and raw handle value.
                recipientLabel = recipient == null ? null : recipient.getLabel();
                AutoPayRule.Recipient recipient2 = spend.recipient;
                recipientValue = recipient2 == null ? null : recipient2.getHandleValue();
            } else {
                // Any other recipient type sends neither label nor value.
                recipientLabel = null;
                recipientValue = null;
            }
            AutoPayReportingEvent autoPayReportingEvent = autoPayAddViewModel.reportingEvent;
            if (autoPayReportingEvent != null) {
                Context context = autoPayAddViewModel.context;
                autoPayReportingEvent.setCriteria(context == null ? null : context.getString(R.string.auto_pay_transfer_to_other));
            }
            AutoPayRule.Recipient recipient3 = spend.recipient;
            // A spend with no recipient sends a null handle type instead of the None default.
            handleType = recipient3 == null ? null : recipient3.handleType;
            // The sending user id is read only for spending; save rules leave it null.
            sendUserId = autoPayAddViewModel.sendUserIdData.getValue();
            vaultId = null;
        } else {
            if (moneyMovement instanceof AutoPayRule.MoneyMovement.Save) {
                AutoPayReportingEvent autoPayReportingEvent2 = autoPayAddViewModel.reportingEvent;
                if (autoPayReportingEvent2 != null) {
                    Context context2 = autoPayAddViewModel.context;
                    autoPayReportingEvent2.setCriteria(context2 == null ? null : context2.getString(R.string.auto_pay_transfer_to_vault));
                }
                Vault vault = ((AutoPayRule.MoneyMovement.Save) moneyMovement).vault;
                // A save with no vault sends a null vault id, as does any movement that is neither
                // spend nor save.
                vaultId = vault != null ? vault.getVaultId() : null;
            } else {
                vaultId = null;
            }
            recipientLabel = null;
            sendUserId = null;
            recipientValue = null;
        }
        // The trigger is read again here; ruleType above came from the same LiveData.
        AutoPayRule.TriggerOn trigger = autoPayAddViewModel.triggerOn.getValue();
        Double amount;
        Date startDate;
        Boolean purchaseTrigger;
        Date endDate;
        Double depositAmount;
        Double depositDay;
        if (trigger instanceof AutoPayRule.TriggerOn.ScheduledDay) {
            AutoPayReportingEvent autoPayReportingEvent3 = autoPayAddViewModel.reportingEvent;
            if (autoPayReportingEvent3 != null) {
                Context context3 = autoPayAddViewModel.context;
                autoPayReportingEvent3.setTrigger(context3 == null ? null : context3.getString(R.string.auto_pay_transfer_when_on_day));
            }
            AutoPayRule.TriggerOn.ScheduledDay scheduledDay = (AutoPayRule.TriggerOn.ScheduledDay) trigger;
            startDate = scheduledDay.date;
            // Scheduled rules take their amount from the form's amount field, not from the
            // trigger.
            CurrencyAmount amountValue = autoPayAddViewModel.amount.getValue();
            amount = amountValue == null ? null : Double.valueOf(amountValue.doubleValue());
            AutoPayReportingEvent autoPayReportingEvent4 = autoPayAddViewModel.reportingEvent;
            if (autoPayReportingEvent4 != null) {
                autoPayReportingEvent4.setAmount(String.valueOf(amount));
            }
            RecurringScheduleType recurringScheduleType = scheduledDay.scheduleType;
            // Maps the schedule type's ordinal plus one: ordinal 1 gives 2 and Weekly, ordinal 2
            // gives 3 and Monthly; null gives -1, and that and any other ordinal fall to OneTime.
            int scheduleIndex = recurringScheduleType == null ? -1 : recurringScheduleType.ordinal() + 1;
            if (scheduleIndex != 2) {
                if (scheduleIndex != 3) {
                    frequency = AddRuleRequest.RuleFrequency.OneTime;
                    // A one-time rule ends on its own start date, e.g. a date chosen for the fifth
                    // both starts and ends it then.
                    endDate = scheduledDay.date;
                } else {
                    frequency = AddRuleRequest.RuleFrequency.Monthly;
                    endDate = null;
                }
            } else {
                frequency = AddRuleRequest.RuleFrequency.Weekly;
                endDate = null;
            }
            // The chosen frequency's enum name is logged as the Frequency property.
            Report report2 = autoPayAddViewModel.reportingEvent;
            if (report2 != null) {
                String name = frequency.name();
                report2.putProperty(new Report.Property.Frequency(), String.valueOf(name));
            }
            // Scheduled rules carry no deposit amount, deposit day or purchase flag.
            depositAmount = null;
            depositDay = null;
            purchaseTrigger = null;
        } else if (trigger instanceof AutoPayRule.TriggerOn.OnPurchase) {
            AutoPayReportingEvent autoPayReportingEvent5 = autoPayAddViewModel.reportingEvent;
            if (autoPayReportingEvent5 != null) {
                Context context4 = autoPayAddViewModel.context;
                autoPayReportingEvent5.setTrigger(context4 == null ? null : context4.getString(R.string.auto_pay_transfer_when_buy));
            }
            AutoPayRule.TriggerOn.OnPurchase onPurchase = (AutoPayRule.TriggerOn.OnPurchase) trigger;
            startDate = onPurchase.date;
            // Only purchase rules set the purchase flag, and they carry no amount.
            purchaseTrigger = Boolean.TRUE;
            // A selected category with id 0 is sent on its own; otherwise every selected category is sent.
            Iterable<Category> categories = onPurchase.categories;
            Category zeroCategory = null;
            if (categories != null) {
                Iterator<Category> it = categories.iterator();
                while (it.hasNext()) {
                    Category category = it.next();
                    if (category.selected && category.categoryId == 0) {
                        zeroCategory = category;
                        break;
                    }
                }
            }
            // Example: selected ids 0 and 5 send just [0]; selected ids 3 and 5 send [3, 5];
            // nothing selected sends an empty list.
            if (zeroCategory != null) {
                categoryIds.add(Integer.valueOf(zeroCategory.categoryId));
            } else {
                Iterable<Category> categories2 = onPurchase.categories;
                if (categories2 != null) {
                    for (Category category2 : categories2) {
                        if (category2.selected) {
                            categoryIds.add(Integer.valueOf(category2.categoryId));
                        }
                    }
                }
            }
            endDate = null;
            // With amount null, the request later receives String.valueOf(null), the text "null".
            amount = null;
            depositAmount = null;
            depositDay = null;
        } else {
            if (trigger instanceof AutoPayRule.TriggerOn.DirectDeposit) {
                AutoPayReportingEvent autoPayReportingEvent6 = autoPayAddViewModel.reportingEvent;
                if (autoPayReportingEvent6 != null) {
                    Context context5 = autoPayAddViewModel.context;
                    autoPayReportingEvent6.setTrigger(context5 == null ? null : context5.getString(R.string.auto_pay_transfer_when_direct_deposit));
                }
                AutoPayRule.TriggerOn.DirectDeposit directDeposit = (AutoPayRule.TriggerOn.DirectDeposit) trigger;
                startDate = directDeposit.date;
                CurrencyAmount currencyAmount = directDeposit.amount;
                // Deposit values become Doubles; for example dayOfMonth 15 becomes 15.0.
                depositAmount = currencyAmount == null ? null : Double.valueOf(currencyAmount.doubleValue());
                CurrencyAmount amountValue = autoPayAddViewModel.amount.getValue();
                amount = amountValue == null ? null : Double.valueOf(amountValue.doubleValue());
                Integer dayOfMonth = directDeposit.dayOfMonth;
                depositDay = dayOfMonth == null ? null : Double.valueOf((double) dayOfMonth.intValue());
                // Each of deposit amount, amount and deposit day that is not equal to 0.0, null
                // included, is passed to setAmount in turn, in that order.
                if (!Intrinsics.areEqual(depositAmount, 0.0)) {
                    AutoPayReportingEvent autoPayReportingEvent7 = autoPayAddViewModel.reportingEvent;
                    if (autoPayReportingEvent7 != null) {
                        autoPayReportingEvent7.setAmount(String.valueOf(depositAmount));
                    }
                }
                if (!Intrinsics.areEqual(amount, 0.0)) {
                    AutoPayReportingEvent autoPayReportingEvent8 = autoPayAddViewModel.reportingEvent;
                    if (autoPayReportingEvent8 != null) {
                        autoPayReportingEvent8.setAmount(String.valueOf(amount));
                    }
                }
                if (!Intrinsics.areEqual(depositDay, 0.0)) {
                    AutoPayReportingEvent autoPayReportingEvent9 = autoPayAddViewModel.reportingEvent;
                    if (autoPayReportingEvent9 != null) {
                        autoPayReportingEvent9.setAmount(String.valueOf(depositDay));
                    }
                }
                endDate = null;
            } else {
                // An unknown or missing trigger sends no dates or amounts and keeps the RealTime
                // frequency.
                startDate = null;
                amount = null;
                endDate = null;
                depositAmount = null;
                depositDay = null;
            }
            purchaseTrigger = null;
        }
        AutoPayRule.HowLong howLong = autoPayAddViewModel.howLong.getValue();
        Double untilAmount;
        // UntilDate replaces any end date set by the trigger; UntilAmount keeps that end date and
        // adds a cap; Forever or a missing value keeps it with no cap.
        if (!(howLong instanceof AutoPayRule.HowLong.Forever)) {
            if (howLong instanceof AutoPayRule.HowLong.UntilDate) {
                endDate = ((AutoPayRule.HowLong.UntilDate) howLong).date;
                untilAmount = null;
            } else if (howLong instanceof AutoPayRule.HowLong.UntilAmount) {
                CurrencyAmount currencyAmount2 = ((AutoPayRule.HowLong.UntilAmount) howLong).amount;
                // For example, an UntilAmount of 250.00 is sent as the Double 250.0.
                untilAmount = currencyAmount2 != null ? Double.valueOf(currencyAmount2.doubleValue()) : null;
            } else {
                untilAmount = null;
            }
        } else {
            untilAmount = null;
        }
        Report report3 = autoPayAddViewModel.reportingEvent;
        if (report3 != null) {
            // The start date is logged in the same Pacific date format the request uses.
            String formattedStartDate = startDate == null ? null : GDExtensionUtilsKt.formatPacificDate(startDate);
            report3.putProperty(new Report.Property.StartDate(), String.valueOf(formattedStartDate));
        }
        // Dates go through formatPacificDate, enums through name() and the amount through
        // String.valueOf; null dates, enums and ids stay null, and the priority and category list
        // are added as well.
        AddRuleRequest addRuleRequest = new AddRuleRequest(ruleType == null ? null : ruleType.name(), frequency == null ? null : frequency.name(), userName, startDate == null ? null : GDExtensionUtilsKt.formatPacificDate(startDate), endDate == null ? null : GDExtensionUtilsKt.formatPacificDate(endDate), untilAmount, depositAmount, recipientLabel, sendUserId, vaultId, recipientValue, handleType == null ? null : handleType.name(), null, null, Integer.valueOf(rulePriority), categoryIds, String.valueOf(amount), depositDay, purchaseTrigger, null);
        // Every click builds a fresh endpoint, so its streams are new each time.
        RestEndpointViewModel postAddRuleEndpoint = new AutoMoneyMovementDomain.PostAddRuleEndpoint();
        postAddRuleEndpoint.fetch(new CreateRuleAction(autoPayAddViewModel, addRuleRequest));
        // Each click adds another set of sources to the view model's errors, userNameStatus and
        // mutableLoading, one per endpoint built.
        autoPayAddViewModel.errors.addSource(postAddRuleEndpoint.getError(), new AddRuleErrorObserver(autoPayAddViewModel));
        autoPayAddViewModel.userNameStatus.addSource(postAddRuleEndpoint.getData(), new AddRuleResponseObserver(autoPayAddViewModel));
        autoPayAddViewModel.mutableLoading.addSource(postAddRuleEndpoint.getLoading(), new AutoPayAddLoadingObserver(autoPayAddViewModel));
    }
}
