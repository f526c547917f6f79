package unnamed

import java.util.regex.Pattern
import kotlin.text.toRegex as toKotlinRegex

/**
 * 将 [Pattern] 转为 [Regex]
 * @return Regex
 */
private fun Pattern.toRegex(): Regex {
    // Resolves to the kotlin.text alias, not this extension, so it does not recurse.
    return toKotlinRegex()
}
