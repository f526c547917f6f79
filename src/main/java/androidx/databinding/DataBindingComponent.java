package androidx.databinding;

/**
 * Also written by the data-binding compiler, which fills it with the binding adapters' owners;
 * the app has none, so it stays empty.
 */
public interface DataBindingComponent {
}
