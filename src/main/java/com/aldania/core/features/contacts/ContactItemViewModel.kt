/*
 * An empty ViewModel subclass that declares no state or members.
 */
package com.aldania.core.features.contacts

import androidx.lifecycle.ViewModel

class ContactItemViewModel : ViewModel() {

}
