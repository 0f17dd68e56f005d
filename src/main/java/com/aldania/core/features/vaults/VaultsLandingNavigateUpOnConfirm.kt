/*
 * Function object that calls navigateUp on its landing fragment.
 */
package com.aldania.core.features.vaults

class VaultsLandingNavigateUpOnConfirm(private val owner: VaultsLandingFragment): () -> Unit {
    override fun invoke() {
        owner.navigateUp()
    }
}
