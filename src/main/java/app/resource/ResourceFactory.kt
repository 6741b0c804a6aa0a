/*
 * Factory extensions on Resource's companion, one per status; only error sets a message, and the
 * others pass null.
 */
@file:JvmName("ResourceFactory")

package app.resource

fun <T> Resource.Companion.success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

fun <T> Resource.Companion.error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

fun <T> Resource.Companion.loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
