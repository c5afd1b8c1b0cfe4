/*
 * Case-insensitive substring search over candidates that stops at the first match.
 */
package com.aldario.yourappstudio.extensions

fun String.containsAny(listOfStrings : Array<String>) : Boolean  {
	run loop@{listOfStrings.forEach {
		if(this@containsAny.contains(it, true)) {
			return true
		}
	}}

	return false
}
