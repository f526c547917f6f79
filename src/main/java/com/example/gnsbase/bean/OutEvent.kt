/*
 * Plain holder for an error message and integer type, posted through EventBus.
 */
package com.example.gnsbase.bean

class OutEvent {
    var type: Int = 0
    var error: String = ""
}
