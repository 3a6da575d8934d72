/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates for an
 * app (the runtime library that would come with it, databinding-runtime, is not served here). The
 * app declares no binding adapters that need instances, so it has no methods.
 */
package androidx.databinding;

/** Holder of binding-adapter instances; the app passes none (null is the default component). */
public interface DataBindingComponent {
}
