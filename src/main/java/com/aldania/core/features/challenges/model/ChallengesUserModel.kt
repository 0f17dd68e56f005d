/*
 * Copies a challenge user's level and points into nullable fields; a missing level or points
 * object leaves the related fields null.
 */
package com.aldania.core.features.challenges.model

import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse

class ChallengesUserModel(challengeUser: ChallengesResponse.ChallengeUser) {

    val levelName: String?
    val levelCode: String?
    val pointsEarned: Int?
    val pointsCap: Int?
    val pointsRemaining: Int?

    init {
        levelName = challengeUser.level?.title
        levelCode = challengeUser.level?.description
        // The field names differ from the source fields: earned reads balance, cap reads current
        // and remaining reads target.
        pointsEarned = challengeUser.points?.balance
        pointsCap = challengeUser.points?.current
        pointsRemaining = challengeUser.points?.target
    }
}
