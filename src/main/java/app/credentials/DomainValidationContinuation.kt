package app.credentials

import android.content.Context
import android.util.Patterns
import util.ResultChecks
import vc.g_2

/**
 * Resolves [value] when it looks like a domain name; IP addresses and
 * anything else are returned unchanged.
 */
suspend fun validateDomain(value: String, context: Context, resolver: g_2): String {
        // Android's DOMAIN_NAME pattern also accepts IP addresses, so those are excluded
        // explicitly.
        if (!Patterns.DOMAIN_NAME.matcher(value).matches() ||
            Patterns.IP_ADDRESS.matcher(value).matches()
        ) {
            return value
        }
        // Only host names reach resolution.
        return ResultChecks.resolveDomain(context, value, resolver)
    }
