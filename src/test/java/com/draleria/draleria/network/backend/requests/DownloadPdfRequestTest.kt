/*
 * Runs DownloadPdfRequest on a local file URL and on a missing one: the first must report
 * dir/lesson.pdf and copy the content, and the second must report an ANError.
 */
package com.draleria.draleria.network.backend.requests

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DownloadPdfRequestTest {

	@get:Rule
	val folder = TemporaryFolder()

	@Test
	fun downloadsIntoTheFolderOrReportsTheError() {
		val dir = folder.newFolder().path
		val pdf = folder.newFile("lesson.pdf").apply { writeText("%PDF") }
		val results = mutableListOf<String?>()
		for (url in listOf("${pdf.toURI()}", "${pdf.toURI()}.missing")) {
			// Results are read right after start(), which relies on the download finishing
			// synchronously.
			DownloadPdfRequest(dir, url, "test").apply { onResponse = { path, error -> results += path ?: error?.javaClass?.simpleName } }.start()
		}
		assertEquals(listOf("$dir/lesson.pdf", "ANError"), results)
		assertEquals("%PDF", File(dir, "lesson.pdf").readText())
	}
}
