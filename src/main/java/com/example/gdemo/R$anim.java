/*
 * Holds one integer identifier as a compile-time constant in a class that cannot be instantiated.
 */
package com.example.gdemo;

public final class R$anim
{
    public static final int an = 2130771980;
    
    private R$anim() {
        
    }
}
