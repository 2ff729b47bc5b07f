/*
 * Keeps the screening settings (an enabled flag, allowed numbers, a forwarding flag and a ring-all
 * deadline in epoch milliseconds) under fixed keys in one private SharedPreferences file. Each
 * setter writes with apply(), and each reader reopens the file from the Context it is given, so
 * the object holds no state of its own.
 */
package expo.modules.callscreening

import android.content.Context

/** The module's settings, kept in the app's private SharedPreferences so that they outlive it. */
object ScreeningPrefs {
  private const val PREFS_NAME = "call_screening"
  private const val KEY_ENABLED = "enabled"
  private const val KEY_ALLOWED_NUMBERS = "allowed_numbers"
  private const val KEY_FORWARDING_ACTIVE = "forwarding_active"
  private const val KEY_RING_ALL_UNTIL = "ring_all_until"

  private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  fun isEnabled(context: Context) = prefs(context).getBoolean(KEY_ENABLED, false)

  fun setEnabled(context: Context, enabled: Boolean) {
    prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply()
  }

  fun setAllowedNumbers(context: Context, numbers: List<String>) {
    // toSet() drops duplicate numbers and their order before storing.
    prefs(context).edit().putStringSet(KEY_ALLOWED_NUMBERS, numbers.toSet()).apply()
  }

  fun setForwardingActive(context: Context, active: Boolean) {
    prefs(context).edit().putBoolean(KEY_FORWARDING_ACTIVE, active).apply()
  }

  fun setRingAllUntil(context: Context, epochMs: Long) {
    prefs(context).edit().putLong(KEY_RING_ALL_UNTIL, epochMs).apply()
  }

  /**
   * Reads 0 when no deadline has ever been stored.
   */
  fun ringAllUntil(context: Context) = prefs(context).getLong(KEY_RING_ALL_UNTIL, 0L)
}
