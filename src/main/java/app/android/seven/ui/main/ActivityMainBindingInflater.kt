/*
 * Supplies the main layout binding on demand: each invoke inflates a fresh ActivityMainBinding
 * with the activity's layout inflater and returns it as a plain ViewBinding.
 */
package app.android.seven.ui.main

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import app.android.seven.databinding.ActivityMainBinding

internal class ActivityMainBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivityMainBinding.inflate(activity.layoutInflater)
    }
}
