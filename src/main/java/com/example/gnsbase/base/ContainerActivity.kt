/*
 * Hosts one fragment picked at run time: the class named in the "fragment" extra is built by
 * reflection, given the "bundle" extra as its arguments and added into R.id.content.
 */
package com.example.gnsbase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.gnsbase.R

/**
 * Shows the fragment named by the "fragment" extra, with the "bundle" extra as its arguments.
 */
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // After the activity is recreated, the fragment manager restores the fragment itself, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            val name = intent.getStringExtra("fragment") ?: return
            // The named class needs a no-argument constructor. An unknown name throws
            // ClassNotFoundException, and a class that is not a Fragment fails the cast.
            val fragment = Class.forName(name).getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = intent.getBundleExtra("bundle")
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }
    }
}
