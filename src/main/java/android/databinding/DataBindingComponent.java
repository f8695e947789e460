package android.databinding;

/**
 * Gives bindings access to instance binding adapters. The app's layouts use static adapters only,
 * so it declares none.
 */
public interface DataBindingComponent {
}
