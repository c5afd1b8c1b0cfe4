/*
 * Small conversions for booleans and loosely formatted strings.
 */
package com.aldario.yourappstudio.extensions

fun Boolean.toInt() = if (this) 1 else 0

fun String.isInteger() : Boolean =
	try {
		Integer.parseInt(this)
		true
	} catch (e : Exception) {
		false
	}

/**
 * The literal text null, in any letter case, also counts as empty.
 */
fun String?.isNullOrEmptyString() : Boolean = this == null || this.isEmpty() || this.compareTo("null", true) == 0

fun String.toBooleanFromVariety(): Boolean = this.compareTo("1") == 0 || this.compareTo("true", true) == 0 || this.compareTo("on", true) == 0
