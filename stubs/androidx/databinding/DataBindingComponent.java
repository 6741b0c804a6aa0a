// Stand-in for androidx.databinding.DataBindingComponent (Data Binding runtime): the holder of
// binding-adapter instances; the app declares no instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
