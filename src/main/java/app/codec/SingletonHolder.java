/*
 * Creates one shared instance lazily, on the first getInstance call. The method is synchronized,
 * so two concurrent first calls cannot create two instances.
 */
package app.codec;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
