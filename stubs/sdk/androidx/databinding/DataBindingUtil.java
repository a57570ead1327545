// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, see
// DataBindingComponent.java). The runtime finds a layout's binding through the generated mapper,
// which keys it by the root's "layout/<name>_0" tag; here the same tag names the binding class,
// <app package>.databinding.<Name>BindingImpl (or <Name>Binding when it is not abstract).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Modifier;

/**
 * Builds a layout root's generated binding by loading the class its tag names; unlike the runtime,
 * which first returns a binding already attached to the view, this reads only the string tag, so a
 * root already given its binding by setRootTag throws here.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String name = ((String) tag).substring("layout/".length());
        name = name.substring(0, name.lastIndexOf('_'));
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String base = root.getContext().getPackageName() + ".databinding." + camel + "Binding";
        try {
            Class<?> cls;
            try {
                cls = Class.forName(base + "Impl");
            } catch (ClassNotFoundException e) {
                cls = Class.forName(base);
                if (Modifier.isAbstract(cls.getModifiers())) throw e;
            }
            return (T) cls.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + tag, e);
        }
    }
}
