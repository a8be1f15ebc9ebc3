package com.draleria.draleria.network.backend.requests

import java.io.File
import java.nio.file.Files

import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadPdfRequestTest {

	@Test
	fun downloadsIntoTheFolderOrReportsTheError() {
		val dir = Files.createTempDirectory("pdfs").toString()
		val pdf = File.createTempFile("lesson", ".pdf").apply { writeText("%PDF") }
		val results = mutableListOf<String?>()
		for (url in listOf("${pdf.toURI()}", "${pdf.toURI()}.missing")) {
			DownloadPdfRequest(dir, url, "test").apply { onResponse = { path, error -> results += path ?: error?.javaClass?.simpleName } }.start()
		}
		assertEquals(listOf("$dir/${pdf.name}", "ANError"), results)
		assertEquals("%PDF", File(dir, pdf.name).readText())
	}
}
