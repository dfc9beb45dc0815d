package at.theengine.android.simple_rss2_android;

/**
 * Interface for copying objects into other ones of the same class.
 *
 */
public interface Copyable<T> {
    /**
     * Create a new item of this object class. Used for copy() as
     * helper to create an empty new object.
     *
     * @return a T type object
     */
    public T createForCopy();

    /**
     * Copy the whole this instance into the given
     * other object.
     *
     * @param other object to write this instance in
     */
    void copyTo(T other);

    /**
     * Create a new instance and copy all data from this
     * instance into this new one.
     *
     * @return a new instance of this object
     */
    T copy();
}
