/*
 * Binds one contact row's click to the adapter's contact-click callback, handing over the contact
 * captured when the listener was made.
 */
package app.ui.listeners;

import android.view.View;

import com.aldania.core.extension.ContactListAdapter;
import com.aldania.core.managers.ContactLoaderManager;

import kotlin.jvm.functions.Function1;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactLoaderManager.Contact contact;

    public ContactClickListener(ContactListAdapter contactListAdapter, ContactLoaderManager.Contact contact) {
        this.adapter = contactListAdapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.adapter;
        ContactLoaderManager.Contact contact = this.contact;
        // The callback is fetched at click time, so one set after the row was bound still gets the
        // click; with none set the click is ignored.
        Function1 onContactClick = contactListAdapter.getContactClickListener();
        if (onContactClick != null) {
            onContactClick.invoke(contact);
        }
    }
}
