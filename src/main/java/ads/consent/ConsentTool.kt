/*
 * Maps each consent tool to a fixed integer code; fromCode throws on unknown codes, so check
 * isValidCode first.
 */
package ads.consent

import androidx.annotation.IntRange

enum class ConsentTool(val code: Int) {
  MAX(0),
  GOOGLE_UMP(1);

  companion object {
    fun isValidCode(code: Int): Boolean = values().any { it.code == code }

    fun fromCode(@IntRange(from = 0, to = 1) code: Int): ConsentTool = values().firstOrNull { it.code == code }!!
  }
}
