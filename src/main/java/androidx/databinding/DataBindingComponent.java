package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for the app. No binding adapter
 * of this project is an instance method, so it has no getters; the bindings pass it through and
 * DataBindingUtil's default component stays null.
 */
public interface DataBindingComponent {
}
