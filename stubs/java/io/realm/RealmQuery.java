// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A query over a snapshot of objects. Each call applies at once, in the order written: conditions
 * filter, sort reorders (stable), distinct keeps the first object of each value. Fields are the
 * objects' Java fields by name, private and inherited ones included.
 */
public class RealmQuery<E> {

    private final List<E> items;
    private boolean negateNext;

    RealmQuery(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, Objects::equals, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, Objects::equals, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, RealmQuery::sameValue, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, RealmQuery::sameValue, value);
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return filter(fieldName, (field, wanted) -> field instanceof String
                && ((String) field).contains((String) wanted), value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return filter(fieldName, (field, wanted) -> field instanceof String
                && ((String) field).startsWith((String) wanted), value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Collections.sort(items, (a, b) -> sign * compare(read(a, fieldName), read(b, fieldName)));
        return this;
    }

    /** Keeps the first object of each value of the field, in the current order. */
    public RealmQuery<E> distinct(String fieldName) {
        Set<Object> values = new HashSet<>();
        for (Iterator<E> it = items.iterator(); it.hasNext(); ) {
            if (!values.add(read(it.next(), fieldName))) {
                it.remove();
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(items);
    }

    /** The first matching object, or null when there is none. */
    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    private interface Condition {
        boolean test(Object fieldValue, Object wanted);
    }

    private RealmQuery<E> filter(String fieldName, Condition condition, Object wanted) {
        boolean negate = negateNext;
        negateNext = false;
        for (Iterator<E> it = items.iterator(); it.hasNext(); ) {
            if (condition.test(read(it.next(), fieldName), wanted) == negate) {
                it.remove();
            }
        }
        return this;
    }

    private static Object read(Object object, String fieldName) {
        for (Field field : Realm.fieldsOf(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return Realm.valueOf(field, object);
            }
        }
        throw new RealmException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static boolean sameValue(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    /** Numbers by value, other values by their natural order; null comes first. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            boolean whole = !(a instanceof Double || a instanceof Float
                    || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(x.longValue(), y.longValue())
                    : Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
