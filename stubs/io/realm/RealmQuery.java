// Stand-in for Realm (io.realm.RealmQuery): filters one class's records by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /**
     * The first matching record (a copy), or null.
     */
    public E findFirst() {
        // The records searched are copies, so unlike a Realm result the one returned is detached
        // and edits to it are not stored.
        for (E object : realm.all(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                Object value = Realm.read(fields.get(i), object);
                match = values.get(i) == null ? value == null : values.get(i).equals(value);
            }
            if (match) {
                return object;
            }
        }
        return null;
    }
}
