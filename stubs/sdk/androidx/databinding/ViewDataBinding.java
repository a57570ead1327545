// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, see
// DataBindingComponent.java), with the members the app's binding classes use. Views are mapped
// as the runtime maps them: the root's "layout/..." tag is bindings[0], a "binding_N" tag is
// bindings[N], and the ids of the generated id table give the rest. A rebind runs on the main
// looper's next turn (the runtime's next frame), or at once through executePendingBindings.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View root, View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String t = (String) tag;
            if (view == root && t.startsWith("layout/")) {
                bindings[0] = view;
            } else if (t.startsWith("binding_")) {
                int index = Integer.parseInt(t.substring("binding_".length()));
                if (index < bindings.length) bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(root, group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    private boolean rebindPosted;

    /** As the runtime does: the binding runs on the main looper's next turn, or at once through executePendingBindings. */
    protected void requestRebind() {
        if (rebindPosted) return;
        rebindPosted = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            rebindPosted = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void notifyPropertyChanged(int fieldId) {
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected static class IncludedLayouts {
    }
}
