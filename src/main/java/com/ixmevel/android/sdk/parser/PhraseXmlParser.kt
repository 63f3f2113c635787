package com.ixmevel.android.sdk.parser

import org.xmlpull.v1.XmlPullParser

/**
 * Namespaced attributes become "namespace:name"; blank namespaces give the bare name. Duplicate
 * keys keep the last value.
 */
internal fun XmlPullParser.attributes(): Map<String?, String?> = (0 until attributeCount).associate { index ->
    val prefix = getAttributeNamespace(index).takeIf { !it.isNullOrBlank() }?.plus(":").orEmpty()
    "$prefix${getAttributeName(index)}" to getAttributeValue(index)
}
