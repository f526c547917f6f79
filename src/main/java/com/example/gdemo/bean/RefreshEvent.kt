/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.example.gdemo.bean

class RefreshEvent {

}
