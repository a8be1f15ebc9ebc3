/*
 * Course languages; each name is passed between screens and parsed back with valueOf.
 */
package com.draleria.draleria

enum class Languages {
	HEBREW, GERMAN, FRENCH, SPANISH, ITALIAN, CHINESE, RUSSIAN, JAPANESE, PORTUGUESE, ARABIC, KOREAN
}
