/*
 * A read-only property delegate that builds a view binding from the fragment's current view on
 * first read and caches it until that view is destroyed. The init block attaches an observer to
 * the fragment's own lifecycle. Between the fragment's onCreate and onDestroy, it watches
 * viewLifecycleOwnerLiveData. For each new view lifecycle, it registers a hook that clears the
 * cached binding, so a later read builds a fresh one.
 */
package app.android.seven.base.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                // Drop the cached binding once the fragment's view is destroyed
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // observeForever is not tied to any lifecycle, so without this removal the
                // observer would stay registered on the LiveData after the fragment is destroyed.
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cache is reused only while its root is still the fragment's current view; otherwise
        // a new binding is built from thisRef.view and stored, and a read while the fragment has
        // no view throws.
        return binding?.takeIf { it.root == thisRef.view } ?: run {
            thisRef.view?.let(viewBindingFactory)?.also { binding = it }
            ?: throw IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.")
        }
    }
}
