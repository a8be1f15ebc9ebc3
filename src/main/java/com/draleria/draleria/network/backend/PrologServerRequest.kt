/*
 * Base for server requests: subclasses build a download with download() and attach
 * defineDownloadResponse, so onResponse gets the preset result on success or the ANError on
 * failure, never both.
 */
package com.draleria.draleria.network.backend

import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener

abstract class PrologServerRequest<T> {

	var onResponse: (T?, ANError?) -> Unit = { _, _ -> }

	abstract fun start()

	protected fun download(url: String, dir: String, fileName: String) = ANRequest.DownloadBuilder(url, dir, fileName)

	protected fun defineDownloadResponse(result: T) = object : DownloadListener {

		override fun onDownloadComplete() = onResponse(result, null)

		override fun onError(error: ANError) = onResponse(null, error)
	}
}
