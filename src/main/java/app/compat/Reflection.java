/*
 * Looks up and calls methods, fields and constructors through reflection, searching from a class
 * upward through its superclasses and making private members accessible. Every failure, whether in
 * lookup, invocation or cast, is rethrown as an unchecked ReflectionException with a formatted
 * message.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class Reflection {

    /**
     * Searches the runtime class of bound for a method with one parameter of type cls2, calls it
     * with obj0, and casts the result to cls. A failed lookup throws from findMethod before the
     * try.
     */
    public static Object invokeMethod1(Object bound, String str, Class<?> cls, Class<?> cls2, Object obj0) {
        Class<?>[] clsArr = {cls2};
        Method findMethod = findMethod(bound.getClass(), str, clsArr);
        try {
            return cls.cast(findMethod.invoke(bound, obj0));
        } catch (Exception e) {
            Object[] objArr = {str, bound.getClass()};
            String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zsr"), objArr);
            throw new ReflectionException(format, e);
        }
    }

    /**
     * Same as invokeMethod1 but with three parameter types and arguments, matched in order.
     */
    public static Object invokeMethod3(Object bound, String str, Class<?> cls, Class<?> cls2, Object obj0, Class<?> cls3, Object obj1, Class<?> cls4, Object obj2) {
        Class<?>[] clsArr = {cls2, cls3, cls4};
        Method findMethod = findMethod(bound.getClass(), str, clsArr);
        try {
            return cls.cast(findMethod.invoke(bound, obj0, obj1, obj2));
        } catch (Exception e) {
            Object[] objArr = {str, bound.getClass()};
            String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zsr"), objArr);
            throw new ReflectionException(format, e);
        }
    }

    /**
     * Calls a static method that takes one argument. The name searched for is a fixed encoded
     * string, and the result is cast to cls2.
     */
    public static Object invokeStatic1(Class<?> cls, String str, Class<?> cls2, Class<?> cls3, Object obj0) {
        Class<?>[] clsArr = {cls3};
        String methodName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z~q");
        Method findMethod = findMethod(cls, methodName, clsArr);
        try {
            return cls2.cast(findMethod.invoke(null, obj0));
        } catch (Exception e) {
            Object[] objArr = {methodName, cls};
            String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zss"), objArr);
            throw new ReflectionException(format, e);
        }
    }

    /**
     * Two-argument version of invokeStatic1, with its own fixed method name.
     */
    public static Object invokeStatic2(Class<?> cls, String str, Class<?> cls2, Class<?> cls3, Object obj0, Class<?> cls4, Object obj1) {
        Class<?>[] clsArr = {cls3, cls4};
        String methodName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyw");
        Method findMethod = findMethod(cls, methodName, clsArr);
        try {
            return cls2.cast(findMethod.invoke(null, obj0, obj1));
        } catch (Exception e) {
            Object[] objArr = {methodName, cls};
            String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zss"), objArr);
            throw new ReflectionException(format, e);
        }
    }

    /**
     * Resolves the field once, when binding, so a missing field fails here and not on later access
     * through the accessor.
     */
    public static ArrayFieldAccessor bindField(Object bound, String str, Class<?> cls) {
        Field findField = findField(bound, str);
        return new ArrayFieldAccessor(bound, findField, cls);
    }

    public static FieldAccessor bindTypedField(Object bound, String str, Class<?> cls) {
        Field findField = findField(bound, str);
        return new FieldAccessor(bound, findField, cls);
    }

    /**
     * Works for private no-argument constructors too. A class without a no-argument constructor
     * gives a ReflectionException.
     */
    public static Object newInstance(Class<?> cls) {
        try {
            Constructor declaredConstructor = cls.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return declaredConstructor.newInstance();
        } catch (Exception e) {
            Object[] objArr = {cls.getName()};
            String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|{"), objArr);
            throw new ReflectionException(format, e);
        }
    }

    /**
     * The first match going up from the runtime class wins, so a subclass field hides a superclass
     * field with the same name.
     */
    public static Field findField(Object bound, String str) {
        Class cls = bound.getClass();
        while (cls != null) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException unused) {
                cls = cls.getSuperclass();
            }
        }
        Object[] objArr = {str, bound.getClass().getName()};
        String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zsp"), objArr);
        throw new ReflectionException(format);
    }

    /**
     * getDeclaredMethod requires exact parameter types, so a method declared with a supertype
     * parameter is not found. The message lists the name, the parameter types and the starting
     * class.
     */
    public static Method findMethod(Class<?> cls, String str, Class<?>... clsArr) {
        Class<?> cls2 = cls;
        while (cls2 != null) {
            try {
                Method declaredMethod = cls2.getDeclaredMethod(str, clsArr);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException unused) {
                cls2 = cls2.getSuperclass();
            }
        }
        Object[] objArr = {str, Arrays.asList(clsArr), cls};
        String format = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zsq"), objArr);
        throw new ReflectionException(format);
    }
}
