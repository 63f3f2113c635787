/*
 * Pairs an image file with a mutable index for identity verification.
 */
package app.android.seven.usermodule.response

import java.io.File

data class IdentityVerificationModel(
	val image: File,
	var index: Int
)
