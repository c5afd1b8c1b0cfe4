package androidx.databinding;

/**
 * The component DataBindingUtil hands to the binding classes. No binding adapter here is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
