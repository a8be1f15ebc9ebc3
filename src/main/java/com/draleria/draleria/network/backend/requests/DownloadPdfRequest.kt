/*
 * Downloads a PDF from url into dir at high priority, tagged with source.
 */
package com.draleria.draleria.network.backend.requests

import com.androidnetworking.common.Priority
import com.draleria.draleria.network.backend.PrologServerRequest

class DownloadPdfRequest(
	private val dir: String,
	val url: String,
	private val source: String
) : PrologServerRequest<String>() {

	override fun start() {
		// The file is named after the text after the last slash, so ".../files/a.pdf" gives
		// "a.pdf"; a url with no slash is used whole.
		val fileName = url.substring(url.lastIndexOf("/") + 1)
		val pathToPdf = "$dir/$fileName"

		download(
			url,
			dir,
			fileName
		)
			.setTag(source)
			.setPriority(Priority.HIGH)
			.build()
			.startDownload(defineDownloadResponse(pathToPdf))
	}
}
