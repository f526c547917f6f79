/*
 * Collects initializers in insertion order; build copies them into an array, so later additions
 * never change a factory already built.
 */
package unnamed

import androidx.lifecycle.ViewModel

import java.util.ArrayList

import kotlin.reflect.KClass

internal class ViewModelFactoryBuilder {
    private val initializers = ArrayList<ViewModelInitializer<*>>()

    fun <VM : ViewModel> addInitializer(
        clazz: KClass<VM>,
        initializer: (CreationExtras) -> VM
    ) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory =
        InitializerViewModelFactory(*initializers.toTypedArray())
}
