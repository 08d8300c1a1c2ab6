/** Stand-in for ARouter's @Route (com.alibaba.android.arouter.facade.annotation): names the path an Activity is
 *  opened under. Kept at run time here, since the stand-in router reads it by reflection. */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String path();

    String group() default "";

    String name() default "";
}
