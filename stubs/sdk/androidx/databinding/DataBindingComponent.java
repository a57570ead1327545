// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime; the served 9.0.0
// pulls lifecycle-runtime 2.6.1 and kotlin-stdlib 2.2, past this build's pinned versions): the
// binding classes only pass it through.
package androidx.databinding;

public interface DataBindingComponent {
}
