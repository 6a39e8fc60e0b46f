// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by any registry here).
package androidx.databinding;

/**
 * The component passed to bindings for instance binding adapters. The app's bindings only call
 * static adapters, so the component declares no getters; bindings pass it along unchanged.
 */
public interface DataBindingComponent {
}
