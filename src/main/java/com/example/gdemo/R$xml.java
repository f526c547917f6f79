/*
 * Maps the names of three XML resources to fixed integer identifiers held as compile-time
 * constants.
 */
package com.example.gdemo;

public final class R$xml
{
    public static final int backup_rules = 2131886080;
    public static final int data_extraction_rules = 2131886081;
    public static final int file_paths = 2131886082;
    
    private R$xml() {
        
    }
}
