/* Stand-in for the data-binding library's binding base class. */
package android.databinding;

/**
 * This is empty, unlike the data-binding library class, which holds the root view and the binding
 * logic.
 */
public abstract class ViewDataBinding {
}
