package com.braravo.lib_common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the binding class a page names as its type argument (e.g. {@code BaseActivity<ActivityLoginBinding>})
 * and inflates it through the binding's static {@code inflate(LayoutInflater, ViewGroup, boolean)}.
 */
final class BindingReflect {

    private BindingReflect() {
    }

    /** The first type argument on the way up from {@code type} that is a concrete ViewBinding class. */
    static Class<?> findBindingClass(Class<?> type) {
        Class<?> current = type;
        while (current != null && current != Object.class) {
            Type generic = current.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) generic).getActualTypeArguments()) {
                    Class<?> raw = rawClass(arg);
                    if (raw != null && ViewBinding.class.isAssignableFrom(raw) && raw != ViewBinding.class) {
                        return raw;
                    }
                }
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(type.getName() + " names no ViewBinding type argument");
    }

    /**
     * The type argument at {@code index} that {@code type} (or one of its super classes) gives to
     * the generic class {@code generic}, as a class; null if it is not a class.
     */
    static Class<?> findTypeArgument(Class<?> type, Class<?> generic, int index) {
        Class<?> current = type;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == generic) {
                return rawClass(((ParameterizedType) superType).getActualTypeArguments()[index]);
            }
            current = current.getSuperclass();
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            return raw instanceof Class ? (Class<?>) raw : null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> bindingClass, LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        try {
            Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (VB) method.invoke(null, inflater, parent, attachToParent);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
