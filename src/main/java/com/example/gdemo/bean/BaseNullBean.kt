/*
 * Wraps a single non-null isNull value, stored as a String rather than a Boolean.
 */
package com.example.gdemo.bean

data class BaseNullBean(val isNull: String)
