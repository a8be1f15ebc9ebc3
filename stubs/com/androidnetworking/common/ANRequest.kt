// Stand-in for Fast Android Networking: downloads with java.net.URL.
package com.androidnetworking.common

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener

import java.io.File
import java.io.IOException
import java.net.URL

enum class Priority { HIGH }

class ANRequest(private val builder: DownloadBuilder) {

	/**
	 * Downloads synchronously in this stub, unlike Fast Android Networking, which runs
	 * asynchronously.
	 */
	fun startDownload(listener: DownloadListener) = with(builder) {
		try {
			File(dirPath, fileName).writeBytes(URL(url).readBytes())
			listener.onDownloadComplete()
		} catch (e: IOException) {
			listener.onError(ANError(e))
		}
	}

	class DownloadBuilder(val url: String, val dirPath: String, val fileName: String) {

		fun setTag(tag: Any) = this

		fun setPriority(priority: Priority) = this

		fun build() = ANRequest(this)
	}
}
