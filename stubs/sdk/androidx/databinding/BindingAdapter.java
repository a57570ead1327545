// Stand-in for the data-binding runtime's @BindingAdapter marker (see DataBindingComponent.java).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
