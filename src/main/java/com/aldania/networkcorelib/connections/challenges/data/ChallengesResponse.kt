/*
 * Models a challenges API response as nested data classes: sections that hold challenge items,
 * plus the user's level and points. Enums fix the allowed section, template and
 * progress-description kinds. Every property is nullable, so a missing value leaves null at any
 * depth and readers must null-check each level.
 */
package com.aldania.networkcorelib.connections.challenges.data

import network.gateway.ApiResponse
import java.util.Date

data class ChallengesResponse(
    val sections: List<ChallengeSection>?,
    val user: ChallengeUser?
): ApiResponse() {
    /**
     * Constants are lowercase. Renaming one changes its name() string, so any name-based matching
     * would stop finding it.
     */
    enum class SectionType {
        achievements, ongoing, completed, promotions
    }

    enum class TemplateType {
        badge,
        milestoneBelowCap,
        milestoneAboveCap,
        complete,
        promotionPreview,
        promotion,
        onetime,
        statTracker
    }

    /**
     * Each constant's string can differ from its name. For example, onetime holds "one-time", and
     * referrals holds "referrals:" with a trailing colon.
     */
    enum class ProgressDescriptionType(private val value: String) {
        onetime("one-time"),
        complete("complete"),
        referrals("referrals:"),
        earned("earned:")
    }


    data class ChallengeSection(
        var id: SectionType?,
        var title: String?,
        var description: String?,
        var challenges: List<ChallengeItem>?
    )

    /**
     * The startdate and enddate properties are mutable java.util.Date objects.
     */
    data class ChallengeItem(
        var id: String?,
        var templateid: TemplateType?,
        var ismilestone: Boolean?,
        var startdate: Date?,
        var enddate: Date?,
        var points: ChallengePoints?,
        var attributes: ChallengeAttributes?
    )

    data class ChallengeUser(
        var level: ChallengeUserLevel?,
        var points: ChallengeUserPoints?
    )

    data class ChallengeUserPoints(
        var current: Int?,
        var target: Int?,
        var balance: Int?
    )

    data class ChallengeUserLevel(
        var level: Int?,
        var description: String?,
        var title: String?
    )

    data class ChallengePoints(
        var current: Int?,
        var target: Int?,
        var award: String?,
        var bonusaward: String?
    )

    data class ChallengeAchievement(
        var title: String?,
        var level: Int?
    )

    data class ChallengeAttributes(
        var deeplinkid: String?,
        var title: String?,
        var progressdescription: String?,
        var description: String?,
        var ispreview: Boolean?,
        var imageid: String?,
        var bezelImageid: String?,
        var achieved: ChallengeAchievement?,
        var next: ChallengeAchievement?
    )

}
