// Stand-in for Realm (io.realm.RealmObject): base class of the records a Realm stores.
package io.realm;

public abstract class RealmObject {
}
