/*
 * Declares a class with no members, so instances hold no data.
 */
package com.example.gdemo.bean

class GotoEvent {
}
