package expo.modules.callscreening

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class CallScreeningModule : Module() {
  private val context: Context
    get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

  /**
   * RoleManager exists only from Android Q, so null here means the device cannot grant the
   * call-screening role.
   */
  private val roleManager: RoleManager?
    get() =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getSystemService(RoleManager::class.java)
      } else {
        null
      }

  override fun definition() =
    ModuleDefinition {
      Name("CallScreening")

      /** Whether this app currently holds the call-screening role. */
      Function("isRoleHeld") {
        roleManager?.isRoleHeld(CALL_SCREENING_ROLE) ?: false
      }

      /** Open the system UI asking the user for the call-screening role. */
      Function("requestRole") {
        val rm = roleManager ?: return@Function false
        // Devices without this role report it unavailable, so no system prompt is launched.
        if (!rm.isRoleAvailable(CALL_SCREENING_ROLE)) return@Function false
        val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
        val intent = rm.createRequestRoleIntent(CALL_SCREENING_ROLE)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, REQUEST_ROLE_CODE)
        // True means the prompt was shown, not that the role was granted; the outcome arrives
        // under REQUEST_ROLE_CODE.
        true
      }

      /** Opt-in flag for call screening. */
      Function("isEnabled") {
        ScreeningPrefs.isEnabled(context)
      }

      Function("setEnabled") { enabled: Boolean ->
        ScreeningPrefs.setEnabled(context, enabled)
      }

      /** Explicit allowlist of phone numbers. */
      Function("setAllowedNumbers") { numbers: List<String> ->
        ScreeningPrefs.setAllowedNumbers(context, numbers)
      }

      /** Forwarding mode flag. */
      Function("setForwardingActive") { active: Boolean ->
        ScreeningPrefs.setForwardingActive(context, active)
      }

      /** Stores the "ring all" deadline. */
      Function("setRingAllUntil") { epochMs: Double ->
        ScreeningPrefs.setRingAllUntil(context, epochMs.toLong())
      }

      /** Current "ring all" deadline. */
      Function("ringAllUntil") {
        // Epoch milliseconds stay exact as a Double up to 2^53.
        ScreeningPrefs.ringAllUntil(context).toDouble()
      }

      /** Directly place a call to a dial code; false without the CALL_PHONE runtime permission. */
      Function("dialCode") { code: String ->
        val permitted =
          context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED
        // Without CALL_PHONE, starting ACTION_CALL would throw a SecurityException, so this
        // returns false instead.
        if (!permitted) return@Function false
        val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
        // Uri.encode turns '#' into %23; left raw, it would start a URI fragment and be cut from
        // the dialled code.
        val intent =
          Intent(Intent.ACTION_CALL, Uri.parse("tel:${Uri.encode(code)}"))
        activity.startActivity(intent)
        true
      }

      /** Open the default dialler pre-filled with a dial code (no permission needed). */
      Function("openDialerCode") { code: String ->
        val activity = appContext.currentActivity ?: return@Function false
        val intent =
          Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(code)}"))
        activity.startActivity(intent)
        true
      }

      /** SIM carrier info, falling back to the network operator when the SIM values are blank. */
      Function("getCarrierInfo") {
        try {
          val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
          val simMccMnc = tm?.simOperator ?: ""
          val simOperatorName = tm?.simOperatorName ?: ""
          val netMccMnc = tm?.networkOperator ?: ""
          val netOperatorName = tm?.networkOperatorName ?: ""
          // Each field falls back on its own, so mccMnc and operatorName can come from different
          // sources.
          mapOf(
            "mccMnc" to simMccMnc.ifBlank { netMccMnc },
            "operatorName" to simOperatorName.ifBlank { netOperatorName },
          )
        } catch (e: Exception) {
          // Any failure returns the same keys with blank values.
          mapOf("mccMnc" to "", "operatorName" to "")
        }
      }
    }

  companion object {
    const val REQUEST_ROLE_CODE = 0x101F

    /**
     * Only read after roleManager is non-null, which already implies Android Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    const val CALL_SCREENING_ROLE = RoleManager.ROLE_CALL_SCREENING
  }
}
