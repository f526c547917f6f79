/*
 * Describes a writable single-receiver property whose setter takes the receiver and the value and
 * can be called as a function.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

interface MutableProperty2<T, V> : KProperty1<T, V>, KMutableProperty<V> {
    override val setter: Setter<T, V>

    fun set(receiver: T, value: V)
    
    interface Setter<T, V> : KMutableProperty.Setter<V>, (T, V) -> Unit
}
