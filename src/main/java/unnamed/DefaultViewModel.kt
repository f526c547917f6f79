/*
 * Declares a concrete BaseViewModel subclass with no members of its own.
 */
package unnamed

import com.example.gnsbase.kotlinextend.BaseViewModel

class DefaultViewModel : BaseViewModel() {
}
