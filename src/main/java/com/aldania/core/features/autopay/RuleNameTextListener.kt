/*
 * Copies each rule-name change into the view model's name input, used by saveRule, and clears the
 * amount field's error text.
 */
package com.aldania.core.features.autopay

import com.aldania.baseuilib.extension.GEditTextField

class RuleNameTextListener(private val fragment: AutoPayEditFragment):
    GEditTextField.TextChangeListener{
    override fun onTextChanged(text: String) {
        fragment.autoPayEditViewModel.ruleNameInput.value = text
        fragment.fragmentAutoPayEditBinding.autoPayEditTxtAmount.setError("", true)
    }
}
