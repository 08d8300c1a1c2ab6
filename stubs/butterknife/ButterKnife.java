/** Stand-in for ButterKnife's runtime (butterknife.ButterKnife): bind runs the class's X_ViewBinding where the
 *  tree has one (looked up by name, class by class up the superclasses), else binds the class's @BindView fields
 *  and @OnClick methods by reflection. */
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        final List<Unbinder> unbinders = new ArrayList<>();
        for (Class<?> cls = target.getClass(); cls != null && !isFramework(cls.getName()); cls = cls.getSuperclass()) {
            Unbinder generated = runGeneratedBinding(cls, target, source);
            if (generated != null) {
                // as in ButterKnife, the nearest generated binding binds the class; none above it runs
                unbinders.add(generated);
                break;
            } else {
                // When a class has no generated X_ViewBinding, this stub binds its @BindView
                // fields and @OnClick methods by reflection. ButterKnife itself binds nothing for
                // such a class, and returns Unbinder.EMPTY when no class up the chain has a
                // binding.
                Unbinder reflected = bindByReflection(cls, target, source);
                if (reflected != null) unbinders.add(reflected);
            }
        }
        if (unbinders.isEmpty()) return Unbinder.EMPTY;
        return new Unbinder() {
            @Override
            public void unbind() {
                for (Unbinder u : unbinders) u.unbind();
            }
        };
    }

    private static boolean isFramework(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Unbinder runGeneratedBinding(Class<?> cls, Object target, View source) {
        Class<?> binding;
        try {
            // The binding class and its constructor are looked up again on every bind call here;
            // ButterKnife caches the constructor per target class.
            binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            Object instance;
            Constructor<?> ctor = findConstructor(binding, cls, true);
            if (ctor != null) instance = ctor.newInstance(target, source);
            else {
                // ButterKnife looks only for the (target, View) constructor; this stub also
                // accepts a one-argument constructor that takes just the target.
                ctor = findConstructor(binding, cls, false);
                if (ctor == null) throw new IllegalStateException("No constructor on " + binding.getName());
                instance = ctor.newInstance(target);
            }
            return instance instanceof Unbinder ? (Unbinder) instance : Unbinder.EMPTY;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke binding constructor of " + binding.getName(), e);
        }
    }

    private static Constructor<?> findConstructor(Class<?> binding, Class<?> target, boolean withView) {
        for (Constructor<?> c : binding.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (withView && p.length == 2 && p[0].isAssignableFrom(target) && p[1] == View.class
                    || !withView && p.length == 1 && p[0].isAssignableFrom(target)) {
                c.setAccessible(true);
                return c;
            }
        }
        return null;
    }

    private static Unbinder bindByReflection(Class<?> cls, final Object target, View source) {
        final List<Field> boundFields = new ArrayList<>();
        final List<View> clickViews = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView == null) continue;
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                throw new IllegalStateException("@BindView field " + cls.getName() + "." + field.getName()
                        + " must not be static or final");
            }
            String who = "field '" + field.getName() + "'";
            View view = isNullable(field.getAnnotations())
                    ? source.findViewById(bindView.value())
                    : Utils.findRequiredView(source, bindView.value(), who);
            Object value = view == null ? null : Utils.castView(view, bindView.value(), who, field.getType());
            try {
                field.setAccessible(true);
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            boundFields.add(field);
        }
        for (final Method method : cls.getDeclaredMethods()) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick == null) continue;
            final Class<?>[] params = method.getParameterTypes();
            if (params.length > 1 || params.length == 1 && !params[0].isAssignableFrom(View.class)) {
                throw new IllegalStateException("@OnClick method " + cls.getName() + "." + method.getName()
                        + " may take no argument or one View");
            }
            method.setAccessible(true);
            String who = "method '" + method.getName() + "'";
            for (int id : onClick.value()) {
                if (id == View.NO_ID) continue;
                View view = Utils.findRequiredView(source, id, who);
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        try {
                            if (params.length == 0) method.invoke(target);
                            else method.invoke(target, v);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                            if (cause instanceof Error) throw (Error) cause;
                            throw new RuntimeException(cause);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
                clickViews.add(view);
            }
        }
        if (boundFields.isEmpty() && clickViews.isEmpty()) return null;
        return new Unbinder() {
            boolean done;

            @Override
            public void unbind() {
                if (done) throw new IllegalStateException("Bindings already cleared.");
                done = true;
                for (View v : clickViews) v.setOnClickListener(null);
                for (Field f : boundFields) {
                    try {
                        if (!f.getType().isPrimitive()) f.set(target, null);
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        };
    }

    private static boolean isNullable(java.lang.annotation.Annotation[] annotations) {
        for (java.lang.annotation.Annotation a : annotations) {
            if (a.annotationType().getSimpleName().equals("Nullable")) return true;
        }
        return false;
    }
}
