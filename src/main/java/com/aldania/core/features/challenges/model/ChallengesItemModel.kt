/*
 * Builds a display model for one challenge from the challenge item and the section that holds it.
 * isBadge is set when the template is the badge type. isCompleted is set when the section is the
 * completed section, and in a promotions section it can also be set from the progress description.
 * For promotions, the init block compares the current time with the start and end dates to choose
 * a description text. findIconId looks up drawable resources by name through the optional Context,
 * and init calls it during construction.
 */
package com.aldania.core.features.challenges.model

import android.content.Context
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse.ChallengeItem
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse.ChallengeSection
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse.ProgressDescriptionType
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse.SectionType
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse.TemplateType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChallengesItemModel(val context: Context?, challenge: ChallengeItem,
                          section: ChallengeSection) {


    /**
     * True only for items whose template is the badge type; ChallengesSectionModel uses it to
     * split its lists.
     */
    val isBadge: Boolean

    /**
     * A var because the promotions branch in init can set it to true after the section-based value
     * is assigned.
     */
    var isCompleted: Boolean

    /**
     * Builds a drawable name and resolves it. For example, " Challenge_Run " is trimmed,
     * lowercased and stripped of its prefix to give ic_challenge_icon_run. Returns null when there
     * is no Context or when getIdentifier returns 0, which means no such drawable.
     */
    fun findIconId(fileName: String?): Int? {
        if (context != null) {
            // Lowercasing with Locale.US keeps the resource name the same on every device locale.
            val id =  context.resources?.getIdentifier("ic_challenge_icon_" + fileName?.trim()?.lowercase(Locale.US)?.removePrefix("challenge_"), "drawable", context.packageName)
            return if (id != null && id != 0 )
                id
            else
                null
        }
        return null
    }

    init {
        val id = "${section.id?.name}_${challenge.id}_${challenge.templateid}_${challenge.attributes?.deeplinkid}"
        isBadge = challenge.templateid == TemplateType.badge
        isCompleted = section.id == SectionType.completed
        val iconId = findIconId(challenge.attributes?.imageid)
        val bezelResID = findIconId(challenge.attributes?.bezelImageid)

        val subTitleText = challenge.attributes?.next?.title

        val progressText = if(challenge.templateid == TemplateType.milestoneBelowCap || challenge.templateid == TemplateType.statTracker) "${challenge.attributes?.progressdescription} ${challenge.points?.current}" else ""

        var descText: String? = null

        // Only promotion sections get a date-based description; other sections leave descText
        // null.
        if (section.id == SectionType.promotions) {

            val dateTimeStartString: Date? = challenge.startdate
            val dateTimeEndString: Date? = challenge.enddate

            // A promotion with no start date gets no description text.
            if(dateTimeStartString != null) {
                val today = Date()
                if(today.time < dateTimeStartString!!.time) {
                    val startDate: Date? = challenge.startdate
                    val today: Date = Date()
                    if (startDate != null) {
                        // Splits the time left before the start into whole units. For 90,061,000
                        // ms this gives 1 day, 1 hour, 1 minute and 1 second.
                        val diffInMs: Long = startDate.time - today.time
                        val minuteInMs: Long = 60 * 1000L
                        val hourInMs: Long = 60 * minuteInMs
                        val dayInMs: Long = 24 * hourInMs
                        val diffInDays: Long = diffInMs / dayInMs
                        val diffInHours1: Long = diffInMs % dayInMs / hourInMs
                        val diffInMin1: Long = diffInMs % dayInMs % hourInMs / minuteInMs
                        val diffInSec1: Long = diffInMs % dayInMs % hourInMs % minuteInMs / 1000L

                        // All three units are zero only when less than one minute remains.
                        if (diffInDays == 0L && diffInHours1 == 0L && diffInMin1 == 0L) {
                            val remainingTimeText = "Starts in" + " < 1 min"
                        }
                    }



                } else if (dateTimeEndString != null && today.compareTo(dateTimeEndString) >= 0) {



                    // This is reached when the current time is at or after the end date. The
                    // pattern gives the full English month name, a two-digit day and a four-digit
                    // year.
                    descText = "Completed ${SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(dateTimeEndString)}."
                    // A completed progress description replaces the end-date text with the earned
                    // points and marks the item completed.
                    if (challenge.attributes?.progressdescription == ProgressDescriptionType.complete.name) {
                        isCompleted = true
                        descText = "Earned: ${challenge.points?.current ?: null} points"
                    }



                } else if(challenge.attributes?.progressdescription == ProgressDescriptionType.complete.name) {
                    // The promotion is still running but already complete, so it shows earned
                    // points rather than an end date.
                    isCompleted = true
                    descText = "Earned: ${challenge.points?.current ?: null} points"
                } else if(dateTimeEndString != null) {
                    // The promotion is still running and not complete, so it shows when it ends.
                    descText = "Ends ${SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(dateTimeEndString)}"
                }
            }
        }

        if(challenge.templateid != TemplateType.onetime && challenge.templateid != TemplateType.promotion && challenge.templateid != TemplateType.promotionPreview && challenge.templateid != TemplateType.statTracker) {
            challenge.templateid
        }
    }


}
