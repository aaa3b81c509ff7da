package androidx.databinding;

/**
 * The application's binding component (the data-binding compiler writes this interface in a
 * normal build). The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
