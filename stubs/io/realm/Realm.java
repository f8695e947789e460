// Stand-in for Realm (io.realm.Realm): an in-memory object store, one per configuration path, kept
// for the life of the process. Records are kept per class by their @PrimaryKey field; objects go in
// and come out as copies, so they stay valid after close(). A transaction holds the store's lock
// for the calling thread from beginTransaction() to commitTransaction().
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike Realm, instances here are not bound to their thread, close() releases nothing, and writes
 * need no open transaction, where Realm throws IllegalStateException.
 */
public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.path);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.path, store);
            }
            return new Realm(store);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store.lock.lock();
    }

    public void commitTransaction() {
        store.lock.unlock();
    }

    /**
     * Returns a detached copy, not an object bound to the store as Realm returns, so later edits
     * to it are not saved.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        E copy = copy(object);
        synchronized (store) {
            store.table(object.getClass()).put(read(primaryKey(object.getClass()), object), copy);
        }
        return copy(copy);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            store.table(clazz).clear();
        }
    }

    public void close() {
    }

    <E> List<E> all(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (store) {
            for (Object object : store.table(clazz).values()) {
                result.add(clazz.cast(copy(object)));
            }
        }
        return result;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no primary key");
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();

        Map<Object, Object> table(Class<?> clazz) {
            Map<Object, Object> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            return table;
        }
    }
}
