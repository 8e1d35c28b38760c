package androidx.databinding;

/**
 * The interface the data-binding compiler generates for an app whose binding adapters are all
 * static: it has no members. Binding classes take it as their component parameter.
 */
public interface DataBindingComponent {
}
