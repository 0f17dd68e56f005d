/*
 * Turns one response section into item models and sorts them into badge and non-badge lists, each
 * kept in response order. Every item is given the whole section, so its completed flag follows the
 * section type.
 */
package com.aldania.core.features.challenges.model

import android.content.Context
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse
import java.util.ArrayList

class ChallengesSectionModel(context: Context?, challengeSection: ChallengesResponse.ChallengeSection) {

    val nonBadgeItems: ArrayList<ChallengesItemModel>
    val badgeItems: ArrayList<ChallengesItemModel>


    init {
        nonBadgeItems = ArrayList()
        badgeItems = ArrayList()

        // A null challenges list leaves both lists empty.
        val challengesItemModelsList: List<ChallengesItemModel>? = challengeSection.challenges?.map {
            val itemModel = ChallengesItemModel(context, it, challengeSection)
            itemModel
        }

        if (challengesItemModelsList != null) {
            val nonBadges = challengesItemModelsList.filter { !it.isBadge }
            nonBadgeItems.addAll(nonBadges)

            val badges = challengesItemModelsList.filter { it.isBadge}
            badgeItems.addAll(badges)
        }
    }
}
