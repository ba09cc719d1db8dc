// Stands in for the androidx.databinding runtime (databinding-runtime), which Maven does not serve.
package androidx.databinding;

/**
 * The component that binding adapters with instance methods are taken from. The project declares
 * no such adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
