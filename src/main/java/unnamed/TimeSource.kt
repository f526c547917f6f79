/*
 * An abstract nanosecond clock; each subclass decides where nanoTime values come from.
 */
package unnamed

public abstract class TimeSource {
    public abstract fun nanoTime(): Long
}
