// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A handle on one in-memory database. Every instance of the same configuration shares one store
 * for the life of the process; the store holds the app's objects themselves, so changes made to
 * a queried object are what later queries see.
 */
public class Realm implements Closeable {

    /** Stores by database path (files dir + "/" + name), each mapping a class to its objects. */
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static String filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;

    /** A block of writes run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Map<Class<?>, List<Object>> store) {
        this.store = store;
    }

    /** Records the app's files dir, where the database files of later configurations live. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir().getPath();
    }

    static synchronized String filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration first");
        }
        Map<Class<?>, List<Object>> store = STORES.get(defaultConfiguration.getPath());
        if (store == null) {
            store = new HashMap<>();
            STORES.put(defaultConfiguration.getPath(), store);
        }
        return new Realm(store);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Runs the block inside a transaction; nothing is undone if it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    /** Runs the block at once, on the calling thread. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    /** Stores the object and, recursively, the objects in its RealmList fields. */
    public void insertOrUpdate(RealmObject object) {
        insertOrUpdate(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (store) {
            IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                put(object, seen);
            }
        }
    }

    /** Removes every stored object of this class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    /** Starts a query over the stored objects of this class, in the order they were stored. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> items = new ArrayList<>();
        synchronized (store) {
            List<Object> rows = store.get(clazz);
            if (rows != null) {
                for (Object row : rows) {
                    items.add(clazz.cast(row));
                }
            }
        }
        return new RealmQuery<>(items);
    }

    /** Nothing to release: the store lives on for the rest of the process. */
    @Override
    public void close() {
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Realm data can only be changed inside a transaction");
        }
    }

    /**
     * Adds the object, replacing the stored object of its class with the same primary key (or
     * the same instance), then stores the elements of its RealmList fields.
     */
    private void put(Object object, Map<Object, Boolean> seen) {
        if (object == null || seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        List<Object> rows = store.get(object.getClass());
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(object.getClass(), rows);
        }
        List<Field> fields = fieldsOf(object.getClass());
        Field key = null;
        for (Field field : fields) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        int at = -1;
        for (int i = 0; i < rows.size() && at < 0; i++) {
            Object row = rows.get(i);
            if (row == object
                    || key != null && Objects.equals(valueOf(key, row), valueOf(key, object))) {
                at = i;
            }
        }
        if (at >= 0) {
            rows.set(at, object);
        } else {
            rows.add(object);
        }
        for (Field field : fields) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<?> list = (RealmList<?>) valueOf(field, object);
                if (list != null) {
                    for (Object element : list) {
                        put(element, seen);
                    }
                }
            }
        }
    }

    /** The instance fields of a class and its superclasses, made readable. */
    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object valueOf(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
