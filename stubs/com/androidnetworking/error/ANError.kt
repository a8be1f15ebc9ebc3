// Stand-in for Fast Android Networking.
package com.androidnetworking.error

class ANError(cause: Throwable) : Exception(cause)
