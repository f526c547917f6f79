/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package com.example.gdemo.bean

class ArgEvent
