/* Stand-in for the data-binding library's component type. */
package android.databinding;

public interface DataBindingComponent {
}
