/*
 * Abstract data binding base for a chat layout. Its constructor takes the progress spinner, send
 * button, message list and input views in a fixed order, and passes only the component, root view
 * and observed-field count on to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GDProgressSpinner;

public abstract class FragmentChatBotBinding extends ViewDataBinding {

    public FragmentChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GDProgressSpinner progressSpinner
        , ImageButton chatbotSendButton
        , RecyclerView chatbotRecycler
        , LinearLayout chatbotMessageLayout, LinearLayout chatbotInputLayout
        , EditText chatbotInputMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
