// Stand-in for Fast Android Networking.
package com.androidnetworking.interfaces

import com.androidnetworking.error.ANError

interface DownloadListener {

	fun onDownloadComplete()

	fun onError(error: ANError)
}
