package unnamed

/** The right icon / text of the GNSTitle bar was tapped. */
fun interface RightClickListener {
    fun call()
}
