/*
 * Function object that returns sha512 of the bundle's id, recomputed on every invoke.
 */
package com.ixmevel.android.sdk

class BundleIdHasher(private val bundle: LocaleBundle) : () -> String? {

    override fun invoke(): String? = sha512(bundle.id)
}
