// Stands in for the SuspensionIndexBar library's index bean (not served by a registry): a list
// item that the country index sorts and groups by its target text.
package unnamed

abstract class BaseBean {
    abstract val target: String
}
