/*
 * Reflection helpers that return null instead of throwing and make what they find accessible.
 */
package com.ixmevel.android.sdk.inject

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Recurses up the superclass chain, so private fields declared on ancestors are found; null after
 * Object.
 */
internal fun Class<*>.findField(name: String): Field? = try {
    getDeclaredField(name)
} catch (e: NoSuchFieldException) {
    superclass?.findField(name)
}?.apply { isAccessible = true }

internal fun Class<*>.findMethod(name: String): Method? = runCatching {
    getMethod(name)
}.getOrNull()?.apply { isAccessible = true }

internal fun Field.getOrNull(obj: Any): Any? = kotlin.runCatching { get(obj) }.getOrNull()
