package app.android.seven.registration.view.activity

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import app.android.seven.registration.databinding.ActivityRegistrationBinding

/**
 * Factory for ActivityRegistrationBinding
 */
class RegistrationBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding { override fun invoke(): ViewBinding { return ActivityRegistrationBinding.inflate(activity.layoutInflater) } }
