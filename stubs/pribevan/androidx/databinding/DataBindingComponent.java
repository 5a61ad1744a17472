/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates into
 * every app. The app's binding adapters are all static, so the generated interface has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
