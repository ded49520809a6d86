/*
 * Resolves a StringProvider to its text by calling its text method.
 */
package app.launcher.theme

import text.StringProvider

object StringProviderMapper : (StringProvider) -> String {
	override fun invoke(it: StringProvider) = it.text()
}
