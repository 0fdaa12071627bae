/*
 * Grows an array-typed field reached through reflection. It builds a larger array of the same
 * component type, adds the collection's items at the end or the front, and writes the new array
 * back.
 */
package app.compat;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

public final class ArrayFieldAccessor extends FieldAccessor{

  public ArrayFieldAccessor(Object source, Field target, Class array) {
    // The base class receives the array class for the given component type, e.g. String gives
    // String[].
    super(source, target, Array.newInstance(array, 0).getClass());
  }

  public final void appendAll(Collection collection) {
    Object[] carray = (Object[]) get();
    // A null field counts as empty, so the new array then holds only the collection's items.
    int offSet = (carray == null ? 0 : carray.length);
    Object[] array = (Object[]) Array.newInstance(getArrayClass(), collection.size() + offSet);
    if (carray != null) {
      System.arraycopy(carray, 0, array, 0, carray.length);
    }
    int l = offSet;
    for (Object obj : collection) {
      array[l++] = obj;
    }
    set(array);
  }

  public final void prependAll(Collection collection) {
    Object[] carray = (Object[]) get();
    int offSet = (carray == null ? 0 : carray.length);
    Object[] array = (Object[]) Array.newInstance(getArrayClass(), collection.size() + offSet);
    if (carray != null) {
      // Existing items shift right by the collection size, e.g. existing [a,b] plus {x} gives
      // [x,a,b].
      System.arraycopy(carray, 0, array, collection.size(), carray.length);
    }
    int l = 0;
    for (Object obj : collection) {
      array[l++] = obj;
    }
    set(array);
  }

  public final Class getArrayClass() {
    return getField().getType().getComponentType();
  }

}
