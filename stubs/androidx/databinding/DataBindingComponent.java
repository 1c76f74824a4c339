// What the data-binding compiler generates for an app without @BindingAdapter instance methods (no compiler
// runs in this Maven build): an empty component interface, the type the bindings' constructors take.
package androidx.databinding;

public interface DataBindingComponent {
}
