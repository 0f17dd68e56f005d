package app.settings.listeners;

import com.aldania.core.features.settings.PersonalInfoFragment;

import app.money.ConsumableValue;
import c.t.y;
import i.b0.c.l_2;

public final class PersonalInfoObserver implements y {
    public final PersonalInfoFragment fragment;

    public PersonalInfoObserver(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(Object obj) {
        PersonalInfoFragment fragment = this.fragment;
        Integer value;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
        l_2.f(fragment, "this$0");
        // The wrapper must be non-null. Any non-null consumed value calls handleResult, whatever
        // the integer is.
        value = (Integer) consumableValue.consume();
        if (value != null) {
            value.intValue();
            fragment.handleResult();
        }
    }
}
